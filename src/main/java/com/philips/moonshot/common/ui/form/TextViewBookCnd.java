/*
 * TextView that loads a condensed bundled font asset in both constructors unless it is running in
 * the layout editor.
 */
package com.philips.moonshot.common.ui.form;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

@Deprecated
public class TextViewBookCnd extends TextView {

	/**
	 * Only the XML-inflation constructors exist, so this view cannot be created from code with
	 * just a Context.
	 */
	public TextViewBookCnd(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (!isInEditMode()) {
			applyCndFont();
		}
	}

	public TextViewBookCnd(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		if (!isInEditMode()) {
			applyCndFont();
		}
	}

	private void applyCndFont() {
		Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/CentraleSansCnd-Book.ttf");
		setTypeface(tf, Typeface.NORMAL);
	}

}
