/*
 * OK button handler for upgrade dialogs. It opens the upgrade screen through the checker it was
 * created with.
 */
package com.philips.moonshot.common.version_check;

import android.content.DialogInterface;

final class UpgradeDialogClickListener implements DialogInterface.OnClickListener {

    private final AppVersionChecker checker;
    private final boolean mandatory;

    private UpgradeDialogClickListener(final AppVersionChecker appVersionChecker, final boolean mandatory) {
        this.checker = appVersionChecker;
        this.mandatory = mandatory;
    }

    public static DialogInterface.OnClickListener create(final AppVersionChecker checker, boolean mandatory) {
        return new UpgradeDialogClickListener(checker, mandatory);
    }

    @Override public void onClick(final DialogInterface dialog, final int which) {
        // A mandatory dialog passes 0 days with the expired flag. An optional one passes the
        // checker's current daysUntilDeadline, the same value that chose the reminder.
        if (mandatory) {
            checker.launchForceUpgrade(0, true);
        } else {
            checker.launchForceUpgrade(checker.daysUntilDeadline, false);
        }
    }
}
