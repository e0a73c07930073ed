/*
 * Runs a timed removal of one paired tracker. The tracker kind arrives in the intent as its enum
 * ordinal, and a spinning progress image runs while the removal waits. Six seconds after onStart,
 * completionRunnable disconnects the device through pairingFlowController, sets RESULT_OK, shows a
 * done message and posts a TrackerTypeHolder on the event bus. onStop cancels the pending
 * runnable, so the removal happens only while the screen stays started for the whole delay.
 * removedMessage doubles as the completed flag: it goes into the saved state, and after recreation
 * it sets the result again and stops a new delay from being posted.
 */
package com.philips.moonshot.settings.trackers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterfork.Bind;
import butterfork.ButterFork;
import butterfork.OnClick;

import com.squareup.otto.Bus;
import com.philips.moonshot.InjectableHelper;
import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.resources.R;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.activity.MoonshotWithToolbarSlidingActivity;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.new_pairing.action.PairingFlowController;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.settings.trackers.model.TrackerTypeHolder;

import java.util.concurrent.TimeUnit;

public class RemoveTrackerActivity extends MoonshotWithToolbarSlidingActivity {
    /**
     * Key under which start stores the tracker kind as an ordinal.
     */
    private static String TRACKER_TYPE_EXTRA = "TRACKER_TYPE";

    @Bind("remove_tracker_progress_image")
    ImageView progressImageView;

    @Bind("remove_tracker_cancel_button")
    Button cancelButton;

    @Bind("remove_tracker_progress_text")
    TextView progressTextView;

    PairingFlowController pairingFlowController;

    InjectableHelper logger;

    Bus eventBus;

    DeviceKind trackerType;

    private String removedMessage;

    /**
     * onCreate turns the ordinal back into a DeviceKind by its position in values(). The caller
     * gets the outcome back with requestCode.
     */
    public static void start(Activity activity, DeviceKind trackerType, int requestCode) {
        Intent intent = new Intent(activity, RemoveTrackerActivity.class);
        intent.putExtra(TRACKER_TYPE_EXTRA, trackerType.ordinal());
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before eventBus.register(this), and binding before the animation, which
        // needs progressImageView.
        PairingComponentBaseApplication.getComponent().inject(this);
        ButterFork.bind(this);

        Bundle extras = getIntent().getExtras();
        // A launch without the extra is refused outright, since every later step needs
        // trackerType.
        if (extras == null || !extras.containsKey(TRACKER_TYPE_EXTRA)) {
            throw new UnsupportedOperationException("You have to pass tracker type to RemoveTrackerActivity");
        }

        // An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException here.
        trackerType = DeviceKind.values()[extras.getInt(TRACKER_TYPE_EXTRA)];
        // The saved message is read here as well as in onRestoreInstanceState.
        // onRestoreInstanceState runs only after onStart, so reading it here is what lets onStart
        // skip the delay for a removal that has already completed.
        if (savedInstanceState != null)
            removedMessage = savedInstanceState.getString("REMOVED_MESSAGE_KEY");
        // A screen recreated after the removal has completed keeps reporting RESULT_OK.
        if (removedMessage != null)
            setRemovedResult();
        startProgressAnimation();
        eventBus.register(this);
    }

    @Override
    protected StringId getTitleId() {
        // The visible title comes from onStart, which sets it to the tracker's display name.
        return new StringId(-1);
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_remove_tracker);
    }

    @Override
    protected void onStart() {
        super.onStart();

        setTitle(trackerType.getDisplayInfo().getNameId());
        // 6 s is 6000 ms. This is reposted on every onStart until the removal has completed, so a
        // screen that is stopped and restarted before then waits the full delay again.
        if (removedMessage == null)
            handler.postDelayed(completionRunnable, TimeUnit.SECONDS.toMillis(6));
    }

    @Override
    protected void onResume() {
        AnalyticsTracker.trackPage("Remove Tracker Screen");
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen before the six seconds are up cancels the removal. The next onStart
        // reposts it, and the wait starts again.
        handler.removeCallbacks(completionRunnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call at the end of onCreate.
        eventBus.unregister(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores null while the removal is still pending, and a restored null counts as not
        // completed.
        if (outState != null)
            outState.putString("REMOVED_MESSAGE_KEY", removedMessage);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState == null || !savedInstanceState.containsKey("REMOVED_MESSAGE_KEY"))
            return;

        removedMessage = savedInstanceState.getString("REMOVED_MESSAGE_KEY");
        // Puts the done text back after recreation. progressTextView is already bound, because
        // onCreate binds the views first.
        if (removedMessage != null)
            progressTextView.setText(removedMessage);
    }

    private void startProgressAnimation() {
        Animation circleAnimation = AnimationUtils.loadAnimation(this, R.anim.sync_device_image_animation);
        progressImageView.startAnimation(circleAnimation);
    }

    /**
     * Created with the looper of the thread that builds the activity, the main thread, so
     * completionRunnable can update views.
     */
    Handler handler = new Handler();

    /**
     * The device is disconnected and the result set before the screen is updated. Setting
     * removedMessage here is what onStart and onSaveInstanceState later read as the completed
     * state.
     */
    Runnable completionRunnable = new Runnable() {
        @Override
        public void run() {
            logger.log("Un-pairing %s from user input", trackerType.name());
            pairingFlowController.disconnectDevice(trackerType);
            setRemovedResult();

            cancelButton.setText(R.string.ok_btn);
            progressImageView.clearAnimation();
            progressImageView.setImageDrawable(getResources().getDrawable(R.drawable.device_pairing_ok));
            // Fills the done text's placeholder with the tracker's display name and keeps it for
            // saving across recreation.
            removedMessage = String.format(getString(R.string.remove_tracker_done_deleted_text), getString(trackerType.getDisplayInfo().getNameId()));
            progressTextView.setText(removedMessage);
            AnalyticsTracker.trackEvent("sendData", "specialEvents", "removeDevice");
            // Announces the removed kind on the bus to registered subscribers, which include this
            // activity itself.
            eventBus.post(new TrackerTypeHolder(trackerType));
        }
    };

    @OnClick("remove_tracker_cancel_button")
    void onButtonClicked() {
        // Before completion no result has been set, so the caller receives Activity's default
        // RESULT_CANCELED. After completion it receives RESULT_OK.
        finish();
    }

    private void setRemovedResult() {
        Intent returnIntent = new Intent();
        // The extra carries the simple name of the activity's runtime class.
        returnIntent.putExtra("SET_RESULT_NAME", getClass().getSimpleName());
        setResult(RESULT_OK, returnIntent);
    }

}
