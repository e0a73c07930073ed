/*
 * Runs one tracker pairing attempt while showing a video on a TextureView. onCreate binds
 * PairingService, and once it connects, pairing starts for the tracker kind; service callbacks
 * either store the device through PairedDevicesManager or post a failure event on the bus. The
 * surface drives playback: a looping video from the screen settings plays until pairing succeeds,
 * then a one-shot completion video, for the two kinds playCompletionVideo handles, whose end posts
 * the success event. Result failures, failed saves and the completion video all end in
 * finishPairing, and clearing serviceBound there makes later service callbacks no-ops.
 */
package com.philips.moonshot.new_pairing.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import butterfork.Bind;
import butterfork.ButterFork;

import com.squareup.otto.Bus;
import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.demo.UserState;
import com.philips.moonshot.new_pairing.action.ConnectionSettings;
import com.philips.moonshot.new_pairing.action.NamedEvent;
import com.philips.moonshot.new_pairing.action.PairingEvent;
import com.philips.moonshot.new_pairing.action.PairingState;
import com.philips.moonshot.pair_devices.association.PairingListener;
import com.philips.moonshot.pair_devices.model.PairedData;
import com.philips.moonshot.pair_devices.model.PairingStep;
import com.philips.moonshot.pair_devices.model.settings.PairedDevice;
import com.philips.moonshot.pair_devices.service.PairingService;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.R;
import com.philips.pins.shinelib.SHNResult;
import timber.log.Timber;

import java.io.FileDescriptor;
import java.io.IOException;

import javax.inject.Inject;

public class NewPairingFragment extends PairingBaseFragment implements ServiceConnection, Handler.Callback,
        TextureView.SurfaceTextureListener, PairingListener {

    @Bind("new_pairing_video")
    TextureView videoView;

    @Inject
    UserState loginState;

    @Inject
    Bus pairingEventBus;

    @Inject
    CountryPreferences appSettings;

    @Inject
    PairedDevicesManager pairedDevicesManager;

    private MediaPlayer mediaPlayer;
    private Surface videoSurface;
    protected PairingService pairingService;
    protected boolean serviceBound;

    /**
     * The Message.what code used to move a failed save onto the handler and to recognise it in
     * handleMessage.
     */
    int failureMessageId = 1;
    /**
     * Bound to the looper of the thread that constructs the fragment, and delivers to
     * handleMessage.
     */
    Handler handler = new Handler(this);
    private ConnectionSettings screenContent;
    private DeviceKind trackerType;
    /**
     * True once playVideo has been started for the current media player; applySurface checks it so
     * one player gets only one video from surface events.
     */
    private boolean videoReleased;
    /**
     * Lets applySurface restart the completion video instead of the loop when the surface returns
     * after a pause.
     */
    boolean devicePaired;
    /**
     * Allows at most one voucher broadcast per fragment instance.
     */
    boolean voucherRedeemed;

    /**
     * The tracker kind travels as its ordinal and is turned back into a DeviceKind in onResume, so
     * trackerType is unset until the first resume.
     */
    public static NewPairingFragment newInstance(ConnectionSettings screenContent, DeviceKind trackerType) {
        final NewPairingFragment newPairingFragment = new NewPairingFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("SCREEN_CONTENT", screenContent);
        bundle.putInt("TRACKER_TYPE", trackerType.ordinal());

        newPairingFragment.setArguments(bundle);
        return newPairingFragment;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // setHasOptionsMenu in onCreateView makes this run; clearing drops any items other menu
        // owners added while this screen shows.
        menu.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection fills the @Inject fields before anything else here touches them.
        PairingComponentBaseApplication.getComponent().inject(this);
        super.onCreate(savedInstanceState);
        // The binding lasts until onDestroy or until finishPairing ends the attempt.
        bindPairingService();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View rootView = inflater.inflate(R.layout.fragment_new_pairing, container, false);
        ButterFork.bind(this, rootView);
        showConnectionPopups();
        return rootView;
    }

    public void showConnectionPopups() {
        Bundle bundle = getArguments();
        // Also caches screenContent, which applySurface later reads for the looping video's asset
        // path.
        screenContent = (ConnectionSettings) bundle.getSerializable("SCREEN_CONTENT");
        // A retry count of -1, or no settings at all, leaves the activity title unchanged.
        if (null != screenContent && -1 != screenContent.getRetryCount()) {
            getActivity().setTitle(screenContent.getRetryCount());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume gets a fresh player because onPause released the previous one.
        initMediaPlayer();
        videoView.setVisibility(View.VISIBLE);
        int index = getArguments().getInt("TRACKER_TYPE");
        trackerType = DeviceKind.values()[index];
        operatorCallback.onPairingStateChanged(false, PairingState.PAIRING_1);
    }

    @Override
    public void onPause() {
        super.onPause();
        videoView.setVisibility(View.GONE);
        // The view is hidden first, then the player and its Surface are freed.
        releaseMediaPlayer();
    }

    @Override
    public void onDestroy() {
        unbindPairingService();
        super.onDestroy();
    }

    private void initMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        videoView.setSurfaceTextureListener(this);
        // A surface kept from before the pause reports no new availability and, with the old
        // player released, no frames; the new player is set up on it here.
        if (videoView.isAvailable()) {
            applySurface(videoView.getSurfaceTexture());
        }
    }

    private void releaseMediaPlayer() {
        // After release the field is nulled, so playVideo does nothing until the next onResume
        // creates a player.
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
        mediaPlayer = null;
        if (videoSurface != null) {
            videoSurface.release();
            videoSurface = null;
        }
        // Clearing the flag lets the next player start a video on the first surface it gets.
        videoReleased = false;
    }

    private void playVideo(String filePath, boolean loop) {
        if (mediaPlayer == null) {
            return;
        }
        try {
            // Set before the asset is opened, so even an attempt that fails with IOException
            // counts as this player's one video.
            videoReleased = true;
            AssetFileDescriptor afd = getActivity().getAssets().openFd(filePath);
            FileDescriptor fd = afd.getFileDescriptor();
            // Reset clears any earlier source, so calling this while the loop plays swaps in the
            // completion video.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(fd, afd.getStartOffset(), afd.getLength());
            mediaPlayer.setOnPreparedListener(PlayerStartListener.getInstance());
            mediaPlayer.setOnCompletionListener(PlaybackCompletionListener.create(this));
            // Preparation runs asynchronously; the prepared listener, not this method, starts
            // playback.
            mediaPlayer.prepareAsync();
            mediaPlayer.setLooping(loop);
            // Closing the asset descriptor after setDataSource ends this method's use of it.
            afd.close();
        } catch (IOException e) {
            Timber.e(e, "Failed to create surface to display video");
        }
    }

    protected void abortPairing() {
        if (pairingService != null) {
            pairingService.abort();
        } else {
            Timber.d("no pairingService to abort()");
        }
    }

    public void bindPairingService() {
        Intent intent = new Intent(getActivity(), PairingService.class);
        // serviceBound records whether the bind request succeeded, independent of when the
        // connection callback arrives.
        serviceBound = getActivity().bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Timber.d("onServiceConnected");
        // serviceBound is already set when bindService succeeds, so onDestroy also releases a
        // binding whose connection has not arrived yet.
        // The cast works only for the in-process binder that PairingService returns.
        PairingService.LocalBinder binder = (PairingService.LocalBinder) service;
        pairingService = binder.getService();
        pairingService.setPairingListener(this);
        // Pairing starts with whatever trackerType onResume set.
        pairingService.startPairing(trackerType);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Timber.d("onServiceDisconnected");
        // serviceBound stays true, so onDestroy still unbinds after a disconnect.
        pairingService = null;
    }

    private void unbindPairingService() {
        if (serviceBound) {
            getActivity().unbindService(this);
            // Clearing the flag stops a second unbind from finishPairing followed by onDestroy,
            // and makes onSuccess and onFailureWithResult ignore later callbacks.
            serviceBound = false;
            pairingService = null;
        }
    }

    @Override
    public void onSuccess(final DeviceKind trackerType, PairingStep stepSkipped, PairedData pairedData) {
        if (serviceBound) {
            // Only the paired-success step stores the device; its data is expected to be a
            // PairedDevice.
            if (stepSkipped == PairingStep.ON_DEVICE_PAIRED_SUCCESS) {
                pairDevice(trackerType, (PairedDevice) pairedData.getData());
            }
        }
    }

    protected void pairDevice(DeviceKind trackerType, final PairedDevice trackerData) {
        // When logged in, the device is marked paired and the completion video starts without
        // waiting for the save result; otherwise both wait for success.
        if (loginState.isLoggedIn()) {
            pairedDevicesManager.pair(trackerType, trackerData,
                    success -> Timber.d("%s paired successfully", trackerType.name()));
            devicePaired = true;
            playCompletionVideo(trackerType);
        } else {
            pairedDevicesManager.pair(trackerType, trackerData, success -> {
                if (success) {
                    AnalyticsTracker.trackEngagement("sendData", "specialEvents", "deviceAdded");
                    // Trackers of these kinds may come with a voucher, offered once per fragment
                    if ((trackerType == DeviceKind.MOONSHINE || trackerType == DeviceKind.MOONLIGHT)
                            && !voucherRedeemed && appSettings.isVoucherSupported()) {
                        // Flag set before the broadcast, so a second successful save in this
                        // fragment sends nothing.
                        voucherRedeemed = true;
                        // Receivers must listen for the app's package name followed by
                        // ".REDEEM_VOUCHER"; only this app's package gets it.
                        Intent intent = new Intent(getActivity().getPackageName() + ".REDEEM_VOUCHER");
                        intent.setPackage(getActivity().getPackageName());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("TRACKER_TYPE", trackerType);
                        bundle.putSerializable("DEVICE_DATA", trackerData);
                        intent.putExtras(bundle);
                        getActivity().sendBroadcast(intent);
                    }
                    devicePaired = true;
                    playCompletionVideo(trackerType);
                } else {
                    // The failure goes through the handler, so onPairingFailed runs from
                    // handleMessage on the handler's looper rather than inside this callback.
                    handler.sendEmptyMessage(failureMessageId);
                }
            });
        }
    }

    private void onPairingFailed() {
        // Drops any further queued failure messages, so one failure unpairs and posts the failed
        // event once.
        handler.removeMessages(failureMessageId);
        pairedDevicesManager.unpair(trackerType, false);
        pairingEventBus.post(new NamedEvent(PairingEvent.EVENT_PAIRING_FAILED));
        finishPairing();
    }

    final void playCompletionVideo(DeviceKind kind) {
        // The state change is reported for every kind, but only the two kinds below get a video,
        // and so a success event from onVideoCompleted.
        operatorCallback.onPairingStateChanged(true, PairingState.PAIRING_1);
        if (kind == DeviceKind.MOONLIGHT) {
            playVideo("video/moonlight_pair_device_complete.mp4", false);
        } else if (kind == DeviceKind.MOONSHINE) {
            playVideo("video/moonshine_pair_device_complete.mp4", false);
        }
    }

    @Override
    public void onFailure(DeviceKind trackerType) {
    }

    @Override
    public void onFailureWithResult(DeviceKind trackerType, SHNResult result) {
        if (serviceBound) {
            // Timeout and association failure get their own events; every other result is reported
            // as data not read.
            switch (result) {
                case SHNErrorTimeout:
                    pairingEventBus.post(new NamedEvent(PairingEvent.EVENT_TIMEOUT));
                    break;

                case SHNErrorAssociationFailed:
                    pairingEventBus.post(new NamedEvent(PairingEvent.EVENT_SHN_ASSOCIATION_FAILED));
                    break;

                default:
                    pairingEventBus.post(new NamedEvent(PairingEvent.EVENT_SHN_ERROR_DATA_NOT_READ));
            }
            // Runs for every result, so a failure always aborts the service and unbinds.
            finishPairing();
        }
    }

    public void onVideoCompleted(MediaPlayer mediaPlayer) {
        // A looping player is restarted; a non-looping one is the completion video, whose end
        // reports success.
        if (mediaPlayer.isLooping()) {
            mediaPlayer.start();
        } else {
            pairingEventBus.post(new NamedEvent(PairingEvent.EVENT_PAIRING_SUCCESSFUL));
            finishPairing();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        applySurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true leaves the release of the SurfaceTexture to the TextureView, as the
        // listener contract defines.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        // Runs on every frame, but videoReleased makes repeated calls return without doing
        // anything once a video has started.
        applySurface(texture);
    }

    private void applySurface(SurfaceTexture texture) {
        // Start a video only once per media player
        if (!videoReleased) {
            if (videoSurface != null) {
                // The Surface wrapper from an earlier texture is freed before a new one is made.
                videoSurface.release();
            }
            videoSurface = new Surface(texture);
            mediaPlayer.setSurface(videoSurface);
            if (devicePaired) {
                playCompletionVideo(trackerType);
            } else {
                // The looping instruction video comes from the asset path that screenContent
                // supplies.
                playVideo(screenContent.getAddress(), true);
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == failureMessageId) {
            onPairingFailed();
        }
        // Returning true marks every message as handled, including ones with other codes.
        return true;
    }

    private void finishPairing() {
        // Abort must come first: unbindPairingService nulls pairingService, after which
        // abortPairing would only log.
        abortPairing();
        unbindPairingService();
    }
}
