/*
 * Shared no-op TopButtonListener behind TopButtonListener.DEFAULT; setTopListener uses it in place
 * of null, so a top click then only dismisses.
 */
package com.philips.moonshot.my_target.ui.dialog;

final class DefaultTopButtonListener implements AbsGoalAlertDialog.TopButtonListener {
    private static final DefaultTopButtonListener INSTANCE = new DefaultTopButtonListener();

    private DefaultTopButtonListener() {
    }

    public static AbsGoalAlertDialog.TopButtonListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick() {
    }
}
