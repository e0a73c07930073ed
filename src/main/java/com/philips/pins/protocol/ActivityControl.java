/*
 * Activity log commands; ActivityChannel sends each as a tag 0x88 message.
 */
package com.philips.pins.protocol;

public interface ActivityControl {
	void requestSupportedDataFields();

	void setListener(ActivityListener responseListener);

	void startLogSynchronization(LogStore target, int value_u);

	void abortLogSynchronization();
}
