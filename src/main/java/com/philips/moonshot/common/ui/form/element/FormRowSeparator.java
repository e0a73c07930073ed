/*
 * A full-width divider view for forms. The constructor injects displayHelper through the
 * application component and then uses it to size the view. The inject call must come first,
 * because displayHelper stays null until it runs. In the layout editor both steps are skipped and
 * the view keeps its default layout params.
 */
package com.philips.moonshot.common.ui.form.element;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.philips.moonshot.common.CommonApplication;
import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.DeviceInfo;

public class FormRowSeparator extends FrameLayout implements FormElement {

    /**
     * Assigned by FormRowSeparatorMembersInjector, which sets it directly, so the field cannot be
     * private.
     */
    DeviceInfo displayHelper;

    public FormRowSeparator(Context context) {
        super(context, null, R.attr.formRowSeparatorStyle);
        if (!isInEditMode()) {
            CommonApplication.getAppComponent().inject(this);
            // Full width and a height of 1 dp converted to pixels for the device.
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, displayHelper.dpToPx(1.0F)));
        }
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
