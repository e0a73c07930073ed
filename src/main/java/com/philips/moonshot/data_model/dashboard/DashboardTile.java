/*
 * Abstract tile whose major and minor texts come from subclass hooks. If a normal-text hook throws
 * a NullPointerException, the matching null-text hook supplies the text instead.
 */
package com.philips.moonshot.data_model.dashboard;

import android.content.Context;

public abstract class DashboardTile {

    public abstract Integer getFontIconResId();

    public final String getMajorText(Context context) {
        // Only NullPointerException is caught here; any other exception from the hook reaches the
        // caller.
        try {
            return getNormalMajorText(context);
        } catch (NullPointerException ex) {
            return getNullMajorText(context);
        }
    }

    protected abstract String getNormalMajorText(Context context);

    protected abstract String getNullMajorText(Context context);

    public final String getMinorText(Context context) {
        try {
            return getNormalMinorText(context);
        } catch (NullPointerException ex) {
            return getNullMinorText(context);
        }
    }

    protected abstract String getNormalMinorText(Context context);

    protected abstract String getNullMinorText(Context context);
}
