package com.philips.moonshot.common.ui.form.element;

import android.content.Context;
import android.view.View;

import com.philips.moonshot.common.CommonApplication;
import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.ui.form.TextViewBook;
import com.philips.moonshot.common.units2.MeasureType;

/**
 * Text element showing the unit label for a measure type, taken from the injected locale info.
 */
public class FormUnitElement extends TextViewBook implements FormElement {

    DeviceInfo deviceInfo;

    public FormUnitElement(Context context, MeasureType measureType) {
        super(context, null, R.attr.formUnitStyle);
        // Skipped in the layout editor, where no unit text is set and deviceInfo stays null.
        if (!isInEditMode()) {
            CommonApplication.getAppComponent().inject(this);
            this.setUnit(measureType);
        }
    }

    /**
     * Needs deviceInfo to be injected first; before that this throws NullPointerException.
     */
    public void setUnit(MeasureType measureType) {
        setText(deviceInfo.getLocaleInfo().getLabelRes(measureType));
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
