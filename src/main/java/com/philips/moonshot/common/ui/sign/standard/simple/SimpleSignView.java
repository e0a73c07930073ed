/*
 * Draws a round badge with centered text in the largest circle that fits the view. Color setters
 * resolve resource ids to ARGB ints and request a redraw. onDraw rebuilds the fill circle, the
 * outline ring and the text from these fields on every pass, reusing one shared Paint. Symbol,
 * minor text and progress are accepted through SignControl but ignored.
 */
package com.philips.moonshot.common.ui.sign.standard.simple;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.sign.standard.SignControl;

public class SimpleSignView extends View implements SignControl {

    /**
     * Stroke width and text size are fractions of the shorter view side, so the badge scales with
     * its layout size.
     */
    float strokeRatio = 0.037f;
    float fontSizeRatio = 0.24f;
    private String majorText;
    int strokeColor;
    int backgroundColor;
    int fontColor;
    private Paint paint = new Paint();

    public SimpleSignView(final Context context) {
        this(context, null);
    }

    public SimpleSignView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleSignView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        // The default typeface is loaded from the assets path held in a string resource.
        // setFontPathResId swaps it the same way.
        paint.setTypeface(Typeface.createFromAsset(getResources().getAssets(), getResources()
                .getString(R.string.font_centrale_sans_cnd_x_bold_otf)));
        backgroundColor = getResources().getColor(R.color.philips_very_dark_blue);
        strokeColor = getResources().getColor(R.color.philips_very_dark_blue_alpha_15);
        fontColor = getResources().getColor(R.color.philips_white);
    }

    @Override public void setSignSymbol(final String symbol) {
        //not needed for this implementation
    }

    @Override
    public void setMajorText(final String majorText) {
        this.majorText = majorText;
        invalidate();
    }

    @Override public void setMinorText(String minorText) {
        //not needed for this implementation
    }

    @Override public void setProgress(Float progress) {
        //not needed for this implementation
    }

    @Override public void setSize(SignSize size) {
        // X_SMALL uses a thicker ring (6% of the side instead of 3.7%), which keeps the outline
        // visible at small sizes.
        if (size == SignSize.X_SMALL) {
            strokeRatio = 0.06f;
        } else {
            strokeRatio = 0.037f;
        }
        invalidate();
    }

    /**
     * No invalidate here or in setFontRelativeSize; the new font or size shows at the next draw.
     */
    public void setFontPathResId(final int fontResId) {
        paint.setTypeface(Typeface.createFromAsset(getResources().getAssets(), getResources().getString(fontResId)));
    }

    public void setFontRelativeSize(final float fontSize) {
        this.fontSizeRatio = fontSize;
    }

    @Override public void setBackgroundColorResId(final int backgroundColorResId) {
        backgroundColor = getResources().getColor(backgroundColorResId);
        // The stroke is derived as the background color at alpha 51 of 255 (20%). A later
        // setStrokeColorResId call overrides it, so callers that want a custom stroke must set the
        // background first.
        strokeColor = Color.argb(51, Color.red(backgroundColor), Color.green(backgroundColor), Color.blue(backgroundColor));
        invalidate();
    }

    @Override public void setStrokeColorResId(final int strokeColorResId) {
        strokeColor = getResources().getColor(strokeColorResId);
        invalidate();
    }

    @Override public void setFontColorResId(final int fontColorResId) {
        fontColor = getResources().getColor(fontColorResId);
        invalidate();
    }

    @Override protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // Example: a 100x80 view gives size 80, stroke 2.96, radius 40, and text size 80 * 0.24 =
        // 19.2.
        final float size = Math.min(width, height);
        final float strokeWidth = strokeRatio * size;
        paint.setStrokeWidth(strokeWidth);
        float radius = size / 2f;
        paint.setColor(backgroundColor);
        paint.setStyle(Paint.Style.FILL);
        // The fill stops at radius minus the full stroke width (37.04 in the example), so it sits
        // inside the ring.
        canvas.drawCircle(width / 2f, height / 2f, radius - strokeWidth, paint);
        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        // A stroke is centered on its path, so a radius of radius minus half the width (38.52)
        // places the ring between 37.04 and 40, touching the view edge.
        canvas.drawCircle(width / 2f, height / 2f, radius - strokeWidth / 2f, paint);
        if (majorText != null) {
            paint.setColor(fontColor);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(size * fontSizeRatio);
            // ascent is negative, so subtracting half of descent + ascent moves the baseline down
            // until the glyph box is centered vertically on the view.
            float y = height / 2f - (paint.descent() + paint.ascent()) / 2f;
            // draw the text centered
            canvas.drawText(majorText, width / 2f, y, paint);
        }
    }
}
