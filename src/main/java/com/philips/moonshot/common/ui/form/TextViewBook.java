/*
 * TextView that applies a bundled typeface asset as its font, except in the layout editor where
 * isInEditMode skips the load.
 */
package com.philips.moonshot.common.ui.form;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

@Deprecated
public class TextViewBook extends TextView {

	public TextViewBook(Context context) {
		super(context);
		if (!isInEditMode()) {
			applyBookFont();
		}
	}

	public TextViewBook(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (!isInEditMode()) {
			applyBookFont();
		}
	}

	public TextViewBook(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		if (!isInEditMode()) {
			applyBookFont();
		}
	}

	private void applyBookFont() {
		// Each instance reads the asset into its own Typeface, and the NORMAL style asks for no
		// fake bold or italic.
		Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/CentraleSans-Book.otf");
		setTypeface(tf, Typeface.NORMAL);
	}

}
