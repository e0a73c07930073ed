/*
 * Button over a profile picture that, when tapped, opens a PictureMenu with a cancel option and,
 * when removeItem is set, a remove option. It passes the chosen action to a PictureChangeListener.
 * show() and hide() attach or detach the click handler together with the visibility. Choosing
 * remove resets the photo of the enclosing EditableCircleImageView before the listener is
 * notified.
 */
package com.philips.moonshot.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewParent;
import android.widget.Button;

import com.philips.moonshot.R.id;
import com.philips.moonshot.common.PictureChangeListener;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.ui.menus.PictureMenu;

public class PictureEditOverlay extends Button implements View.OnClickListener {
    /**
     * Starts as NO_OP, so onMenuItemClick can call it without a null check.
     */
    PictureChangeListener pictureChangeListener = PictureChangeListener.NO_OP;
    /**
     * Controls the menu's remove entry; EditableCircleImageView sets it true only while it has a
     * photo.
     */
    boolean removeItem;

    public PictureEditOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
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
                .setItemClickListener(PictureEditMenuClickListener.create(this))
                .show();
    }

    /**
     * Each known id logs an analytics event and then calls the listener; other ids do nothing, and
     * the result is always false.
     */
    boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == id.menu_take_picture_choose_existing_photo) {
            AnalyticsTracker.trackEvent("sendData", "profileEditPicture", "profileEditPictureChoose");
            pictureChangeListener.onChoosePicture();
        } else if (item.getItemId() == id.menu_take_picture_capture_photo) {
            AnalyticsTracker.trackEvent("sendData", "profileEditPicture", "profileEditPictureCapture");
            pictureChangeListener.onTakePicture();
        } else if (item.getItemId() == id.menu_remove_picture_photo) {
            AnalyticsTracker.trackEvent("sendData", "profileEditPicture", "profileEditPictureRemove");
            // The overlay need not be a direct child, so ancestors are walked until an
            // EditableCircleImageView is found. If there is none, only the listener is notified.
            ViewParent parent = getParent();
            while (parent != null && !(parent instanceof EditableCircleImageView)) {
                parent = parent.getParent();
            }
            if (parent != null) {
                ((EditableCircleImageView) parent).resetPhoto();
            }
            pictureChangeListener.onPictureChanged();
        }
        return false;
    }

    public void setPictureChangeListener(PictureChangeListener pictureChangeListener) {
        this.pictureChangeListener = pictureChangeListener;
    }

    public void setRemoveItem(boolean removeItem) {
        this.removeItem = removeItem;
    }
}
