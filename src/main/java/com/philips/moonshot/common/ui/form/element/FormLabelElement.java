/*
 * A text label for forms, built from a title string. It is styled through the formLabelStyle theme
 * attribute, and enable, disable and getView all go through FormElementHelper, so they act on the
 * label itself.
 */
package com.philips.moonshot.common.ui.form.element;

import android.content.Context;
import android.view.View;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.TextViewBookCnd;

public class FormLabelElement extends TextViewBookCnd implements FormElement {

    public FormLabelElement(Context context, String title) {
        // There is no attribute set, so the look comes only from the theme attribute passed as the
        // default style.
        super(context, null, R.attr.formLabelStyle);
        setText(title);
    }

    @Override
    public void disable() {
        FormElementHelper.disable(this);
    }

    @Override
    public void enable() {
        FormElementHelper.enable(this);
    }

    @Override
    public View getView() {
        return FormElementHelper.asView(this);
    }

}
