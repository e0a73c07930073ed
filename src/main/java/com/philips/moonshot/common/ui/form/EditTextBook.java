/*
 * EditText that sets a bundled typeface asset as its font in each of its constructors, except in
 * the layout editor preview.
 */
package com.philips.moonshot.common.ui.form;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

@Deprecated
public class EditTextBook extends EditText {

    public EditTextBook(Context context) {
        super(context);
        // isInEditMode is true in the layout editor preview, so the preview skips the asset load
        // and keeps the default font.
        if (!isInEditMode()) {
            applyBookFont();
        }
    }

    public EditTextBook(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            applyBookFont();
        }
    }

    public EditTextBook(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            applyBookFont();
        }
    }

    private void applyBookFont() {
        // Each view built reads the asset into a new Typeface, and the NORMAL style asks for no
        // fake bold or italic.
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/CentraleSans-Book.otf");
        setTypeface(tf, Typeface.NORMAL);
    }

}
