/*
 * Declares a sign control that can also show a text label.
 */
package com.philips.moonshot.common.ui.sign.decoration;

import com.philips.moonshot.common.ui.sign.standard.SignControl;

public interface LabeledSign extends SignControl {

	public void setLabel(final String text);
}
