/*
 * Form element that shows a user's name in one TextView inflated into this frame. The name is set
 * either as a ready string or from a first and last name, and getFirstAndLastName returns whatever
 * text is currently shown.
 */
package com.philips.moonshot.user_managment.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.element.FormElement;
import com.philips.moonshot.common.ui.form.element.FormElementHelper;

public class ProfileNameFormElement extends FrameLayout implements FormElement {

    @InjectView(R.id.internal_profile_user_name) TextView userNameTextView;

    public ProfileNameFormElement(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context)
                .inflate(R.layout.view_profile_user_name, this, true);

        // Binds right after inflation, so userNameTextView is set before any setter runs.
        ButterKnife.inject(this);
    }

    public void setFormattedName(String firstName, String lastName, String language) {
        // A language ending in "zh" puts the last name first with no space: "Wei", "Zhang", "zh"
        // gives "ZhangWei", while any other language gives "Wei Zhang". A null language throws
        // here.
        if(language.endsWith("zh")) {
            userNameTextView.setText(String.format("%s%s", lastName, firstName));
        } else {
            userNameTextView.setText(String.format("%s %s", firstName, lastName));
        }
    }

    @Override
    public void onShown() {
        FormElementHelper.notifyShown(this);
    }

    @Override
    public void onHidden() {
        FormElementHelper.notifyHidden(this);
    }

    public String getFirstAndLastName() {
        return userNameTextView.getText().toString();
    }

    @Override
    public View getView() {
        return FormElementHelper.asView(this);
    }

    public void setFirstAndLastName(String s) {
        userNameTextView.setText(s);
    }
}
