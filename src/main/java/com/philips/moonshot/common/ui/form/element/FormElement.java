/*
 * The common contract that lets form code turn an element on or off and reach its View.
 */
package com.philips.moonshot.common.ui.form.element;

import android.view.View;

public interface FormElement {

    void disable();

    void enable();

    View getView();
}
