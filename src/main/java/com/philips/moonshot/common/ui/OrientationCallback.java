/*
 * Receives rotation events from the orientation listener; NO_OP ignores both calls and serves as a
 * non-null default.
 */
package com.philips.moonshot.common.ui;

public interface OrientationCallback {
    OrientationCallback NO_OP = new OrientationCallback() {
        @Override
        public void setRotationLocked(boolean locked) {

        }

        @Override
        public void onOrientationRestored() {
        }
    };

    void setRotationLocked(boolean locked);

    void onOrientationRestored();
}
