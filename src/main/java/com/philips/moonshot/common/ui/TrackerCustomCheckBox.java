/*
 * A row made of a check box, an icon text and a description text, whose colours follow the checked
 * state. Its view fields are set by ButterKnife injection, so every method here needs that
 * injection to have run first.
 */
package com.philips.moonshot.common.ui;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.philips.moonshot.R;

public class TrackerCustomCheckBox extends LinearLayout {

    @InjectView(R.id.checkbox) CheckBox checkBox;
    @InjectView(R.id.checkbox_icon) TextView checkboxIcon;
    @InjectView(R.id.checkbox_textview) TextView checkboxDescriptionText;

    public void setCheckBoxFontIcon(String icon) {
        checkboxIcon.setText(icon);
    }

    public void setCheckboxDescriptionText(String description){
        checkboxDescriptionText.setText(description);
    }

    /**
     * Keeps the text colours in step with the box; calling checkBox.setChecked directly would
     * leave the colours unchanged.
     */
    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
        setBackgroundColour(checked);
    }

    /**
     * Changes the text colour of the description and the icon: dark blue when checked, grey
     * otherwise. The layout's own background is not touched.
     */
    public void setBackgroundColour(boolean checked) {
        if(checked) {
            checkboxDescriptionText.setTextColor(getResources().getColor(R.color.philips_dark_blue));
            checkboxIcon.setTextColor(getResources().getColor(R.color.philips_dark_blue));
        } else {
            checkboxDescriptionText.setTextColor(getResources().getColor(R.color.grey));
            checkboxIcon.setTextColor(getResources().getColor(R.color.grey));
        }
    }

    public boolean getCheckboxState(){
        return checkBox.isChecked();
    }

    protected TrackerCustomCheckBox() {
        super(null);
    }
}
