/*
 * Lets the user pick one device user from a list and returns the choice to the caller as an
 * activity result. IntentBuilder writes the title resource, the DeviceKind ordinal and the
 * Parceler-wrapped user list. onCreate reads them back, failing fast on any missing one, before
 * filling a RecyclerView. While resumed, the activity is bound to PairingService as its
 * PairingListener, and a pairing failure closes the screen. onUserSelected finishes at once for a
 * user with an empty name and sends any other user through an overwrite confirmation dialog first.
 */
package com.philips.moonshot.pair_devices.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import butterfork.Bind;
import butterfork.ButterFork;
import butterfork.OnClick;

import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.pair_devices.adapter.DeviceUserAdapter;
import com.philips.moonshot.pair_devices.association.PairingListener;
import com.philips.moonshot.pair_devices.mapping.PairingDeviceMapping;
import com.philips.moonshot.pair_devices.model.DeviceUser;
import com.philips.moonshot.pair_devices.model.PairedData;
import com.philips.moonshot.pair_devices.model.PairingStep;
import com.philips.moonshot.pair_devices.service.PairingService;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.R;
import com.philips.pins.shinelib.SHNResult;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class DeviceUserListActivity extends MoonshotWithoutToolbarCancelActivity implements
        ServiceConnection, PairingListener {

    @Inject protected PairingDeviceMapping pairingDeviceMapping;

    @Bind("user_list_title") protected TextView title;
    @Bind("user_list") protected RecyclerView list;

    protected PairingService pairingService;
    /**
     * Set when bindService succeeds in onResume. onPause clears it after unbinding, while
     * onServiceDisconnected clears only the service reference.
     */
    protected boolean bound;

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        bound = true;
        // The cast requires the binder returned for this bind to be a PairingService.LocalBinder.
        pairingService = ((PairingService.LocalBinder) iBinder).getService();
        // Registering here means pairing results reach onFailure and onSuccess only while
        // connected.
        pairingService.setPairingListener(this);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        pairingService = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Device User List Screen");

        Intent intent = new Intent(this, PairingService.class);
        // The result of bindService is stored so that onPause unbinds only when the bind was
        // accepted. BIND_AUTO_CREATE creates the service if it is not running.
        bound = bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (bound) {
            // Binding in onResume and unbinding here keeps one binding per resumed period.
            unbindService(this);
            bound = false;
            pairingService = null;
        }
    }

    @Override
    public void onFailure(DeviceKind deviceKind) {
        // A failure for any device kind closes the list without setting a result, so the caller
        // sees RESULT_CANCELED.
        finish();
    }

    @Override
    public void onFailureWithResult(DeviceKind deviceKind, SHNResult result) {
    }

    @Override
    public void onSuccess(DeviceKind deviceKind, PairingStep pairingStep, PairedData pairedData) {
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_user_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        PairingComponentBaseApplication.getComponent().inject(this);
        super.onCreate(savedInstanceState);
        ButterFork.bind(this);

        Intent intent = getIntent();
        // -1 marks a missing value for both int extras, so intents are expected to come from
        // IntentBuilder.createIntent.
        int title = intent.getIntExtra(IntentBuilder.TITLE_RES, -1);
        if (title == -1) {
            throw new IllegalArgumentException("Please set title resources e.x. " +
                    "#R.string.pairing_scale_all_user_slots_taken_text");
        }

        int deviceKindPosition = intent.getIntExtra(IntentBuilder.TRACKER_TYPE_TAG, -1);
        if (deviceKindPosition == -1) {
            throw new IllegalArgumentException("Please set tracker type as param");
        }

        Parcelable parcelable = intent.getParcelableExtra(IntentBuilder.DEVICE_USER_LIST);
        // Reverses the Parcels.wrap done in createIntent.
        List<DeviceUser> users = Parcels.unwrap(parcelable);
        if (users == null) {
            throw new IllegalArgumentException("Device users list can't be null");
        }

        DeviceKind deviceKind = DeviceKind.values()[deviceKindPosition];
        // Scales get the DIGITAL item view type; every other kind uses USER.
        DeviceUserAdapter.ViewType viewType = deviceKind == DeviceKind.SCALE ?
                DeviceUserAdapter.ViewType.DIGITAL : DeviceUserAdapter.ViewType.USER;

        this.title.setText(title);
        list.setLayoutManager(new LinearLayoutManager(this));
        DeviceUserAdapter adapter = new DeviceUserAdapter(viewType);
        list.setAdapter(adapter);

        // Converts 20 dp to pixels for the current screen density. At density 2.0 that is 40 px,
        // and the int cast drops any fraction.
        int dimension = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        list.addItemDecoration(new SpacingItemDecoration(dimension));

        // Users are added after the adapter is attached, and the click listener is set last with
        // the resolved device kind.
        adapter.addUsers(users);
        adapter.setClickListener(DeviceUserSelectListener.create(this, deviceKind));
    }

    // Finishes right away for a user with an empty name, otherwise asks for confirmation first.
    static void onUserSelected(DeviceUserListActivity activity, DeviceKind deviceKind, DeviceUser user) {
        // A null name fails the first check and so also goes to the confirmation dialog; only a
        // non-null empty name skips it.
        if (user.getName() != null && TextUtils.isEmpty(user.getName())) {
            activity.finishWithUser(user, deviceKind);
        } else {
            OverwriteConfirmDialogFragment dialog = OverwriteConfirmDialogFragment.newInstance();
            dialog.setConfirmListener(DeviceUserConfirmListener.create(activity, user, deviceKind));
            dialog.show(activity.getSupportFragmentManager(), "Dialog");
        }
    }

    /**
     * Returns the chosen user and device kind to the caller. The "TRACK_TYPE" key carries an
     * ordinal, as the pairing fragment's argument of the same name does.
     */
    protected void finishWithUser(DeviceUser user, DeviceKind deviceKind) {
        Intent intent = new Intent();
        intent.putExtra("USER_DATA", Parcels.wrap(user));
        intent.putExtra(IntentBuilder.DEVICE_USER_LIST_SUCCESS, true);
        intent.putExtra("TRACK_TYPE", deviceKind.ordinal());
        // getClass gives the runtime class, so a subclass reports its own simple name here.
        intent.putExtra("SET_RESULT_NAME", getClass().getSimpleName());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    @OnClick("cancel_button")
    protected void onCancelPressed() {
        // Closing without setResult leaves the caller with RESULT_CANCELED.
        finish();
    }

    /**
     * Builds the intent that onCreate expects; the constants are the extra keys shared by both
     * sides.
     */
    public static class IntentBuilder {
        static final public String TITLE_RES = "TITLE_RES";
        static final public String TRACKER_TYPE_TAG = "TRACKER_TYPE";
        static final public String DEVICE_USER_LIST_SUCCESS = "DEVICE_USER_LIST_SUCCESS";
        static final public String DEVICE_USER_LIST = "DEVICE_USER_LIST";

        public static Intent createIntent(Context context, int title,
                                          List<DeviceUser> users, DeviceKind deviceKind) {
            Intent intent = new Intent(context, DeviceUserListActivity.class);
            // Only the ordinal is stored, so it must be read back against the same DeviceKind
            // order.
            intent.putExtra(TRACKER_TYPE_TAG, deviceKind.ordinal());
            intent.putExtra(TITLE_RES, title);
            intent.putExtra(DEVICE_USER_LIST, Parcels.wrap(users));
            return intent;
        }
    }
}
