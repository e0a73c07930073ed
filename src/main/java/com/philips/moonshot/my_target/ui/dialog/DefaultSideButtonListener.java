/*
 * Shared no-op SideButtonListener behind SideButtonListener.DEFAULT; setSideListener uses it in
 * place of null, so a side click then only dismisses.
 */
package com.philips.moonshot.my_target.ui.dialog;

final class DefaultSideButtonListener implements AbsGoalAlertDialog.SideButtonListener {
    private static final DefaultSideButtonListener INSTANCE = new DefaultSideButtonListener();

    private DefaultSideButtonListener() {
    }

    public static AbsGoalAlertDialog.SideButtonListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onSideButtonClick() {
    }
}
