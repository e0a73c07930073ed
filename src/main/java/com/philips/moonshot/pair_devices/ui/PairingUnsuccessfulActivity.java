/*
 * Screen shown after a failed pairing, with a failure text chosen by tracker kind. It gets the
 * kind from the launching Intent, registers on the event bus while it exists, and offers two
 * exits. Try again sets RESULT_OK and finishes, while cancel and back post a PairingContext on the
 * bus and finish without setting a result.
 */
package com.philips.moonshot.pair_devices.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterfork.Bind;
import butterfork.ButterFork;
import butterfork.OnClick;

import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.pair_devices.model.PairingContext;
import com.philips.moonshot.resources.R;
import com.philips.moonshot.pairing.DeviceKind;

/**
 * This activity implements pairing unsuccessful screen.
 *
 */
public class PairingUnsuccessfulActivity extends MoonshotWithoutToolbarCancelActivity {

    com.squareup.otto.Bus eventBus;
    @Bind("pairing_fail_text") TextView pairingErrorTextView;

    protected DeviceKind trackerType;

    public static class Launcher {

        public static Intent newIntent(Context context, DeviceKind trackerType) {
            Intent intent = new Intent(context, PairingUnsuccessfulActivity.class);
            // The kind travels as its ordinal number; onCreate turns it back into the constant by
            // indexing DeviceKind.values().
            intent.putExtra("TRACKER_TYPE_ORDINAL_KEY", trackerType.ordinal());
            return intent;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection is called before super.onCreate and before any use of eventBus below.
        PairingComponentBaseApplication.getComponent().inject(this);
        super.onCreate(savedInstanceState);
        ButterFork.bind(this);

        // A missing extra defaults to 0, the first DeviceKind constant; for example, ordinal 2
        // maps back to values()[2]. An ordinal outside the enum throws
        // ArrayIndexOutOfBoundsException.
        trackerType = DeviceKind.values()[getIntent().getIntExtra("TRACKER_TYPE_ORDINAL_KEY", 0)];
        pairingErrorTextView.setText(trackerType.getPairingFailedText());
        // Registration here is paired with unregister in onDestroy.
        eventBus.register(this);
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_pairing_unsuccessful);
    }

    @Override
    public void onBackPressed() {
        // Back takes the same path as the cancel button, so the PairingContext event is posted
        // here too.
        onCancelPressed();
    }

    @OnClick("pairing_unsuccessful_try_again")
    protected void onTryAgainButtonClick() {
        // This result is what tells the caller to retry; the cancel path sets no result.
        setResult(RESULT_OK);
        finish();
    }

    @OnClick("cancel_button")
    @Override
    protected void onCancelPressed() {
        eventBus.post(new PairingContext(this, trackerType));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Pairing Unsuccessful Screen");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }
}
