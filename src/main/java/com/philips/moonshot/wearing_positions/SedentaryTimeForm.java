/*
 * A form view that holds one numeric element for the sedentary minutes and exposes its value. The
 * element is bound once inflation finishes. Callers read and write the minutes through
 * getTimeValue.
 */
package com.philips.moonshot.wearing_positions;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.Form;
import com.philips.moonshot.common.ui.form.element.value.NumericValueFormElement;
import com.philips.moonshot.common.ui.form.model.FormValue;

import java.math.BigDecimal;

public class SedentaryTimeForm extends Form {

    @InjectView(R.id.sedentary_time_minutes)
    NumericValueFormElement sedentaryTimeElement;

    public SedentaryTimeForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the element's own value object, so setValue on it changes what the form shows. It
     * throws NullPointerException if called before onFinishInflate.
     */
    public FormValue<BigDecimal> getTimeValue() {
        return sedentaryTimeElement.getFormValue();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child views exist only after inflation completes, so the binding has to happen here
        // and not in the constructor.
        ButterKnife.inject(this, this);
    }
}
