/*
 * Text span that replaces the paint's typeface with one loaded from assets through Calligraphy's
 * TypefaceUtils. It applies the typeface both when measuring and when drawing, so the laid-out
 * widths match the drawn glyphs.
 */
package com.philips.moonshot.common.ui.typography;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class TypefaceSpan extends MetricAffectingSpan {

    Typeface typeface;

    public TypefaceSpan(AssetManager assetManager, String typefaceFileName) {
        typeface = TypefaceUtils.load(assetManager, typefaceFileName);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        applyTypeface(textPaint);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        applyTypeface(textPaint);
    }

    /**
     * Replaces the whole typeface, so bold or italic from other spans is not merged into it.
     */
    private void applyTypeface(TextPaint textPaint) {
        textPaint.setTypeface(typeface);
    }
}
