package com.philips.moonshot.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.philips.moonshot.common.AppResources.ViewIds;
import com.philips.moonshot.common.Callback2;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.ui.menus.PictureMenu;

/**
 * Button over the picture that opens the picture menu. Clicks are wired only while it is shown.
 */
public class PictureEditOverlay extends Button implements View.OnClickListener {
    /**
     * Starts as NO_OP, so clicks before a listener is set still do nothing rather than fail.
     */
    Callback2 pictureChangeListener = Callback2.NO_OP;
    boolean removeItem;

    public PictureEditOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        // The click listener is attached only when visible, and hide() detaches it again.
        setOnClickListener(this);
        setVisibility(VISIBLE);
    }

    public void hide() {
        setOnClickListener(null);
        setVisibility(GONE);
    }

    @Override
    public void onClick(final View view) {
        new PictureMenu.PictureMenuBuilder(getContext(), this).withCancelOption()
                .withRemoveOption(removeItem)
                .setItemClickListener(item -> {
                    // Each menu choice is tracked as an analytics event before the callback runs.
                    // Unknown item ids are ignored.
                    if (item.getItemId() == ViewIds.menu_take_picture_choose_existing_photo) {
                        AnalyticsTracker.trackEvent("sendData", "profileEditPicture", "profileEditPictureChoose");
                        pictureChangeListener.onChoosePhoto();
                    } else if (item.getItemId() == ViewIds.menu_take_picture_capture_photo) {
                        AnalyticsTracker.trackEvent("sendData", "profileEditPicture", "profileEditPictureCapture");
                        pictureChangeListener.onCapturePhoto();
                    } else if (item.getItemId() == ViewIds.menu_remove_picture_photo) {
                        AnalyticsTracker.trackEvent("sendData", "profileEditPicture", "profileEditPictureRemove");
                        pictureChangeListener.onRemovePhoto();
                    }
                    return false;
                }).show2();
    }

    public void setPictureChangeListener(Callback2 pictureChangeListener) {
        this.pictureChangeListener = pictureChangeListener;
    }

    public void setRemoveItem(boolean removeItem) {
        this.removeItem = removeItem;
    }
}
