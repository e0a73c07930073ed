/*
 * Shows a user's full name in one TextView inflated from view_profile_user_name. The name is
 * either built from first and last name by a language rule or set as one ready-made string.
 * getFirstAndLastName reads back whatever text is currently shown, whichever way it was set.
 */
package com.philips.moonshot.common.ui.form.element;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.philips.moonshot.R;

import butterfork.Bind;
import butterfork.ButterFork;

public class ProfileNameFormElement extends FrameLayout implements FormElement {

    @Bind("internal_profile_user_name") TextView userNameTextView;

    public ProfileNameFormElement(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_profile_user_name, this, true);
        // The single-argument bind targets this element and must come after inflate, so that the
        // bound id already exists among its children.
        ButterFork.bind(this);
    }

    public void setFormattedName(String firstName, String lastName, String languageCode) {
        // languageCode must be non-null. endsWith means "zh" uses the no-space order but "zh-CN"
        // does not. A null first or last name appears as the text null.
        if (languageCode.endsWith("zh")) { // last name then first name, no space
            userNameTextView.setText(String.format("%s%s", lastName, firstName));
        } else { // first name then last name, one space in between, no comma
            userNameTextView.setText(String.format("%s %s", firstName, lastName));
        }
    }

    public void setFirstAndLastName(String firstAndLastName) {
        userNameTextView.setText(firstAndLastName);
    }

    public String getFirstAndLastName() {
        return userNameTextView.getText().toString();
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
