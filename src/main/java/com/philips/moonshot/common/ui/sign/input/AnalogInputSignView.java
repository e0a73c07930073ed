/*
 * Fills an input dial with the analog-value layout and shows a centre number and a title in it.
 */
package com.philips.moonshot.common.ui.sign.input;

import android.content.Context;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;

public class AnalogInputSignView extends InputSignView {

    @InjectView(R.id.sign_center_number)
    TextView centerNumberTextView;

    @InjectView(R.id.sign_title)
    TextView titleTextView;

    public AnalogInputSignView(Context context) {
        super(context);
    }

    @Override
    protected void setup() {
        // The base setup inflates the layout named by getContainerViewResId, so it must run before
        // the views are bound.
        super.setup();
        ButterKnife.inject(this);
    }

    @Override
    public int getContainerViewResId() {
        // Read during the base constructor, so it must not depend on this class's fields.
        return R.layout.sign_manual_input_analog_value;
    }

    public void setNumber(final String number) {
        centerNumberTextView.setText(number);
    }

    public void setTitle(final String title) {
        titleTextView.setText(title);
    }
}
