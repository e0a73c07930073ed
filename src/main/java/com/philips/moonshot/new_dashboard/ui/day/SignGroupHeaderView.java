package com.philips.moonshot.new_dashboard.ui.day;

import android.content.Context;
import android.view.Gravity;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.TextViewBook;

/**
 * Title row above a group of signs on a day page (activity, heart, sleep, ...).
 */
public class SignGroupHeaderView extends TextViewBook {

    public SignGroupHeaderView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(getResources().getColor(R.color.philips_white));
    }

    public void setTitle(String title) {
        setText(title);
    }
}
