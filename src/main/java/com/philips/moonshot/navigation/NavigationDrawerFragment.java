/*
 * Drives the navigation drawer list, whose entries depend on which device kinds are paired and
 * active. While resumed, the fragment listens to PairedDevicesManager. Each change, and each
 * resume, calls refreshItems, which records the current selection, builds the new list and posts a
 * DrawerSelectionRunnable to the UI thread to apply it. Clicks open entries through the host
 * activity or the item's FragmentLauncher, and the checked index is kept in selectedPosition and
 * saved across recreation.
 */
package com.philips.moonshot.navigation;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithMenuActivity;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;

import java.util.ArrayList;
import java.util.Set;

public class NavigationDrawerFragment extends ListFragment {

    GoalProgressPrefs goalManager;
    PairedDevicesManager deviceRegistry;
    AuthTokenStore authTokenStore;

    /**
     * Index of the checked row in the adapter's current array; package-private so the runnables
     * can update it.
     */
    int selectedPosition = 0;
    NavigationAdapter adapter;
    /**
     * An item opened while absent from the list, to be checked once a later refresh contains it.
     */
    MainDrawerItem pendingItem;

    /**
     * Created with the fragment, and registered only between onResume and onPause.
     */
    private final PairedDevicesManager.PairedTypesListener deviceListener = DevicesChangedBridge.create(this);
    private DrawerItem.FragmentLauncher itemListener;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the injected fields; deviceRegistry must be set before onResume uses it.
        MoonshotApp.daggerComponent.inject(this);
        if (savedInstanceState != null) {
            // Restores the checked index saved by onSaveInstanceState.
            selectedPosition = savedInstanceState.getInt(SELECTED_ITEM_KEY);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_navigation_drawer, container);
    }
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        ImageView logo = new ImageView(getActivity());
        logo.setMinimumHeight(200);
        logo.setImageResource(R.drawable.philips_logo_menu);
        logo.setPadding(0, 160, 0, 0);
        logo.setEnabled(false);

        getListView().setFooterDividersEnabled(false);
        // The logo footer is added as not selectable, so clicks on it are ignored.
        getListView().addFooterView(logo, "Logo", false);


    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Starts with every item; the refresh in onResume narrows the list to what the paired
        // devices allow.
        adapter = new NavigationAdapter(MainDrawerItem.values());
        setListAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing before registering brings the list up to date with changes missed while
        // paused.
        refreshItems(deviceRegistry.getActiveTypes());
        deviceRegistry.addListener(deviceListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        deviceRegistry.removeListener(deviceListener);
    }

    public void setItemListener(DrawerItem.FragmentLauncher launcher) {
        itemListener = launcher;
    }

    @Override
    public void onListItemClick(ListView listView, View item, int which, long id) {
        // Clicks are ignored until a launcher is set; clicking the row that is already checked
        // only asks the host activity, which must be a MoonshotWithMenuActivity, to activate
        // later.
        if (itemListener != null) {
            if(selectedPosition == which){
                 ((MoonshotWithMenuActivity) getActivity()).onActivateLater();

            }else {
                DrawerItem selectedItem = (DrawerItem) listView.getAdapter().getItem(which);
                boolean isItemSelected = false;
                // The goal entry skips its own openWith: the activity replaces the content using
                // the stored goal progress, and the row counts as selected.
                if(selectedItem==MainDrawerItem.MY_GOAL){
                    ((MoonshotWithMenuActivity) getActivity()).replaceFragment(goalManager.getProgress());
                    isItemSelected = true;
                    ((MoonshotWithMenuActivity) getActivity()).onActivateLater();
                }else {
                    // Other entries open through the launcher, and the row is checked only when
                    // that call returns true.
                    isItemSelected = adapter.getItemAt(which).openWith(itemListener);
                }

                if (isItemSelected) {
                    selectPosition(which);
                }
            }
        }
    }

    void refreshItems(Set<DeviceKind> types) {
        // The current item is captured before the list changes, so the runnable can find it again
        // by identity.
        DrawerItem selectedItem = getSelectedItem();
        MainDrawerItem[] items = buildItems(types);
        if (getActivity() != null) {
            getActivity().runOnUiThread(DrawerSelectionRunnable.create(this, items, selectedItem));
        }
    }

    private MainDrawerItem[] buildItems(final Set<DeviceKind> types) {
        ArrayList<MainDrawerItem> itemList = new ArrayList<>(MainDrawerItem.values().length);
        // The dashboard appears for any paired type, and the goal entry only for the three listed
        // kinds; the other six always follow. For example, {SCALE} gives 8 entries starting with
        // DASHBOARD and MY_GOAL, and an empty set gives 6 starting with MY_DATA.
        if (types.size() > 0) {
            itemList.add(MainDrawerItem.DASHBOARD);
        }
        if (types.contains(DeviceKind.MOONSHINE) || types.contains(DeviceKind.SCALE) || types.contains(DeviceKind.MOONLIGHT)) {
            itemList.add(MainDrawerItem.MY_GOAL);
        }

        itemList.add(MainDrawerItem.MY_DATA);
        itemList.add(MainDrawerItem.NEWSFEED);
        itemList.add(MainDrawerItem.MY_PROFILE);
        itemList.add(MainDrawerItem.HELP);
        itemList.add(MainDrawerItem.CONTACT_US);
        itemList.add(MainDrawerItem.SETTINGS);

        return itemList.toArray(new MainDrawerItem[itemList.size()]);
    }

    public MainDrawerItem getDefaultItem() {
        return deviceRegistry.anyActive() ? MainDrawerItem.DASHBOARD : MainDrawerItem.SETTINGS;
    }

    public void selectItem(MainDrawerItem item) {
        int position = adapter.indexOfItem(item);
        // An item not yet listed is remembered so a later DrawerSelectionRunnable can check it;
        // the item is opened either way.
        pendingItem = position == -1 ? item : null;
        item.openWith(itemListener);
        if (position != -1) {
            selectPosition(position);
        }
    }

    public MainDrawerItem getSelectedItem() {
        // A negative index yields null; any other index must fall inside the adapter's array.
        return selectedPosition < 0 ? null : (MainDrawerItem) adapter.getItemAt(selectedPosition);
    }

    void selectPosition(int position) {
        selectedPosition = position;
        getListView().setSelection(position);
        getListView().setItemChecked(position, true);
        // Queues a redraw so the new checked state shows.
        getListView().postInvalidate();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(SELECTED_ITEM_KEY, selectedPosition);
    }

    private static final String SELECTED_ITEM_KEY = "SELECTED_ITEM_KEY";
}
