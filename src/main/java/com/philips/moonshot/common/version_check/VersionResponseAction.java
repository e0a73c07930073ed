/*
 * Success handler for the version request. It stores the response on the checker and compares the
 * installed versionCode with the advertised version. The deadline is checked only when the
 * installed build is older and the response marks the update mandatory.
 */
package com.philips.moonshot.common.version_check;

import com.philips.moonshot.common.version_check.model.AppVersionResponse;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

final class VersionResponseAction implements rx.functions.Action1 {

    private final AppVersionChecker checker;

    private VersionResponseAction(final AppVersionChecker checker) {
        this.checker = checker;
    }

    public static rx.functions.Action1 create(final AppVersionChecker checker) {
        return new VersionResponseAction(checker);
    }

    @Override public void call(final Object value) {
        AppVersionResponse response = (AppVersionResponse) value;

        timber.log.Timber.d("value ", "" + response.toString());

        // The store link list of the previous response is emptied before that response is
        // replaced.
        if(checker.versionResponse != null && checker.versionResponse.getStoreLinksList().size() > 0) {
            checker.versionResponse.getStoreLinksList().clear();
        }
        checker.versionResponse = response;
        try {
            PackageInfo packageInfo = checker.context.getPackageManager().getPackageInfo(checker.context.getPackageName(), 0);
            // The app version must be numeric text: Integer.parseInt throws NumberFormatException
            // otherwise, and only NameNotFoundException is caught here. For example, versionCode
            // 41 against "42" goes on to the mandatory check.
            if (packageInfo.versionCode < Integer.parseInt(response.getAppVersion())) {
                // Boolean.valueOf is true only for "true" in any letter case; null or other text
                // counts as not mandatory.
                if (Boolean.valueOf(response.getMandatory())) {
                    checker.checkDeadline();
                }
            }
        } catch (PackageManager.NameNotFoundException nnfe) {
            timber.log.Timber.d(nnfe, "package not found");
        }
    }
}
