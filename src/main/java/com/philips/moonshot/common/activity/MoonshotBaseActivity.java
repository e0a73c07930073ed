package com.philips.moonshot.common.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.hook.ActionHandler;
import com.philips.moonshot.common.network.NetworkEventSink;
import com.philips.moonshot.common.permission.PermissionResultListener;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Root of every screen: applies the app font, leaves screens that need a login once the user
 * logs out, shows pushed in-app messages, hands Bluetooth state changes on, routes activity
 * results to handleActivityResult and runtime permission answers to their listeners.
 */
public abstract class MoonshotBaseActivity extends AppCompatActivity {

    /** Shows a pushed message that arrives while the app is in the foreground. */
    ActionHandler alertHandler;
    /** Receives Bluetooth adapter state changes. */
    NetworkEventSink bluetoothStateHandler;
    /** The login state. */
    AuthTokenStore authTokenStore;

    private final AuthTokenStore.AuthListener authListener = BaseActivityCallback.create(this);
    private final SparseArray<PermissionResultListener> permissionListeners = new SparseArray<>();
    private int nextPermissionRequest = 1;
    private boolean resumed;

    private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (alertHandler != null) {
                alertHandler.handle(MoonshotBaseActivity.this, intent.getStringExtra("message"));
            }
        }
    };

    private final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (bluetoothStateHandler != null) {
                bluetoothStateHandler.onNetworkEvent(context, intent.getAction(),
                        intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR));
            }
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Screens that show user data return true (the default); they close once the user logs out,
     * and the one in front restarts the app at its launcher, which leads to signing in.
     */
    protected boolean requiresLogin() {
        return true;
    }

    void onAuthChanged(boolean serverRequested) {
        if (requiresLogin()) {
            Intent start = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (resumed && start != null) {
                startActivity(start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (authTokenStore != null) {
            authTokenStore.addAuthListener(authListener);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, new IntentFilter("sendMessageToAlertDialog"));
        registerReceiver(bluetoothReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    @Override
    protected void onPause() {
        resumed = false;
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        unregisterReceiver(bluetoothReceiver);
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (authTokenStore != null) {
            authTokenStore.removeAuthListener(authListener);
        }
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns whether the result was handled.
     */
    protected boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Asks for a runtime permission; the listener hears at once when it is already granted. The
     * rationale, when given, is shown if the user declined before.
     */
    public void requestPermission(String permission, String rationale, PermissionResultListener listener) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            listener.onResult(true);
            return;
        }
        if (rationale != null && ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            Toast.makeText(this, rationale, Toast.LENGTH_LONG).show();
        }
        int requestCode = nextPermissionRequest++ & 0xff;
        permissionListeners.put(requestCode, listener);
        ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionResultListener listener = permissionListeners.get(requestCode);
        if (listener != null) {
            permissionListeners.remove(requestCode);
            listener.onResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }
}
