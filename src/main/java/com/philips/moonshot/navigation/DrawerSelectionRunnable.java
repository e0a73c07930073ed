/*
 * Swaps a rebuilt item list into the drawer's adapter and then settles which entry is checked,
 * writing straight into the fragment's package-private state.
 */
package com.philips.moonshot.navigation;

final class DrawerSelectionRunnable implements Runnable {
    private final NavigationDrawerFragment fragment;
    private final MainDrawerItem[] items;
    private final DrawerItem selectedItem;

    private DrawerSelectionRunnable(NavigationDrawerFragment fragment, MainDrawerItem[] items, DrawerItem selectedItem) {
        this.fragment = fragment;
        this.items = items;
        this.selectedItem = selectedItem;
    }

    public static Runnable create(NavigationDrawerFragment fragment, MainDrawerItem[] items, DrawerItem selectedItem) {
        return new DrawerSelectionRunnable(fragment, items, selectedItem);
    }

    @Override
    public void run() {
        fragment.adapter.setItems(items);
        for (int i = 0; i < items.length; ++i) {
            // Items are matched by identity; if the previous selection is absent from the new
            // list, selectedPosition keeps its old index.
            if (items[i] == selectedItem) {
                fragment.selectedPosition = i;
                fragment.getListView().setSelection(fragment.selectedPosition);
                fragment.getListView().setItemChecked(i, true);
                break;
            }
        }
        // With no active device, the drawer falls back to the settings entry unless that entry is
        // already selected.
        if (!fragment.deviceRegistry.anyActive() && fragment.getSelectedItem() != MainDrawerItem.SETTINGS) {
            fragment.selectItem(MainDrawerItem.SETTINGS);
        }
        // An item opened earlier while it was missing from the list is now checked at its new
        // index; the pending item is cleared afterward in every case.
        if (fragment.pendingItem != null) {
            fragment.selectPosition(fragment.adapter.indexOfItem(fragment.pendingItem));
        }
        fragment.pendingItem = null;
    }
}
