/*
 * Popup menu for picture actions that can be created only through PictureMenuBuilder. The builder
 * inflates the picture menu resource and shows the capture item only when the device reports a
 * camera. Callers can then switch the cancel and remove items on or off and set a click listener
 * before calling build or show. The builder holds a single menu, so each call to build returns the
 * same object.
 */
package com.philips.moonshot.common.ui.menus;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import com.philips.moonshot.R;
import com.philips.moonshot.common.CommonApplication;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.DeviceInfo;

public class PictureMenu extends PopupMenu {

    private PictureMenu(final Context context, final View anchor) {
        super(context, anchor);
    }

    public static class PictureMenuBuilder {
        private final PictureMenu menu;
        /**
         * Fetched from the application component when the builder is created. Field initializers
         * run before the constructor body, so this value is ready for the camera check.
         */
        DeviceInfo deviceInfo = CommonApplication.getAppComponent().provideDeviceInfoProvider();

        public PictureMenuBuilder(final Context context, final View anchor) {
            menu = new PictureMenu(context, anchor);
            menu.getMenuInflater().inflate(R.menu.menu_take_picture, menu.getMenu());
            setItemVisible(R.id.menu_take_picture_capture_photo, deviceInfo.hasCamera());
        }

        private void setItemVisible(int resId, boolean visible) {
            // The id must be present in the inflated menu resource, because the result of findItem
            // is used directly.
            menu.getMenu().findItem(resId).setVisible(visible);
        }

        public PictureMenuBuilder withCancelOption() {
            // The analytics event is sent when this option is added to the menu, not when the user
            // picks cancel.
            AnalyticsTracker.trackEvent("sendData", "profileEditPicture", "profileEditPictureCancel");
            setItemVisible(R.id.menu_take_picture_cancel, true);
            return this;
        }

        public PictureMenuBuilder withRemoveOption(boolean pictureVisible) {
            // Sets visibility either way, so passing false hides the remove item.
            setItemVisible(R.id.menu_remove_picture_photo, pictureVisible);
            return this;
        }

        public PictureMenuBuilder setItemClickListener(OnMenuItemClickListener listener) {
            menu.setOnMenuItemClickListener(listener);
            return this;
        }

        public PictureMenu build() {
            return menu;
        }

        public void show() {
            build().show();
        }

    }
}
