/*
 * Forwards PopupMenu item clicks to a PictureEditOverlay and returns the overlay's result, which
 * tells the menu whether the click was handled. It holds the overlay strongly for as long as it
 * lives.
 */
package com.philips.moonshot.common.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

final class PictureEditMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    private final PictureEditOverlay overlay;

    private PictureEditMenuClickListener(PictureEditOverlay overlay) {
        this.overlay = overlay;
    }

    public static PopupMenu.OnMenuItemClickListener create(PictureEditOverlay overlay) {
        return new PictureEditMenuClickListener(overlay);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return overlay.onMenuItemClick(item);
    }
}
