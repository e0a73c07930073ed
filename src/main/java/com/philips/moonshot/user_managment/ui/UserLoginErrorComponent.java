/*
 * Text view that collects validation errors per form element and shows them one per line, hiding
 * itself when none remain. Each onValidationChanged call first updates the map and then rebuilds
 * the whole text.
 */
package com.philips.moonshot.user_managment.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.philips.moonshot.common.ui.form.validation.FormErrorListener;
import com.philips.moonshot.common.ui.form.validation.FormValidationResult;
import com.philips.moonshot.common.ui.form.element.value.FormElementKey;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserLoginErrorComponent extends TextView implements FormErrorListener {

	/**
	 * Insertion order keeps messages in the order the elements first became invalid. Re-putting an
	 * existing key replaces its result without moving it.
	 */
	private Map<FormElementKey, FormValidationResult> errors = new LinkedHashMap<>();

	public UserLoginErrorComponent(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Example: errors "A" and "B" build "A\nB\n", and dropping the final newline gives "A\nB". An
	 * empty map leaves the builder empty, and the view hides.
	 */
	private void updateErrorText() {
		StringBuilder stringBuilder = new StringBuilder();
		for (FormValidationResult result : errors.values()) {
			stringBuilder.append(result.getMessage()).append('\n');
		}
		if (stringBuilder.length() > 0) {
			showMessage(stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString());
		} else {
			hide();
		}
	}

	/**
	 * INVISIBLE keeps the view's layout space, so the views around it do not shift.
	 */
	public void hide() {
		setVisibility(View.INVISIBLE);
	}

	@Override
	public void onValidationChanged(FormElementKey elementKey, FormValidationResult validationResult) {
		if (validationResult.isValid()) {
			errors.remove(elementKey);
		} else {
			errors.put(elementKey, validationResult);
		}
		updateErrorText();
	}

	public void showMessage(String message) {
		// TODO Add animation for appear and hide.
		setText(message);
		int visibility = getVisibility();
		// Visibility is only changed when the view is hidden in one of these ways; the text is set
		// regardless.
		if (visibility == View.INVISIBLE || visibility == View.GONE || getAlpha() == 0) {
			setVisibility(View.VISIBLE);
		}
	}
}
