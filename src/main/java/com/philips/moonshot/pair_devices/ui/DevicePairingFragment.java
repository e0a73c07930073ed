/*
 * Shows the pairing screen for one device kind. The kind's ordinal travels in the fragment
 * arguments, and the lifecycle steps resolve it again through the injected PairingDeviceMapping to
 * get the title, the instruction steps, and either a looping video or a still image. Video work is
 * split across callbacks: onResume creates the MediaPlayer and registers the surface callback,
 * surfaceCreated loads and prepares the asset, and onPause tears the player down. Tapping the pair
 * button disables it, shows a non-cancelable search dialog and tells the host through
 * PairingCallback. The dialog's cancel button re-enables the button and reports the cancellation.
 */
package com.philips.moonshot.pair_devices.ui;

import com.philips.moonshot.R;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterfork.Bind;
import butterfork.ButterFork;
import butterfork.OnClick;

import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.pair_devices.mapping.PairingDeviceMapping;
import com.philips.moonshot.pair_devices.model.PairingDevice;
import com.philips.moonshot.pairing.DeviceKind;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.HashMap;

import javax.inject.Inject;

import timber.log.Timber;

public class DevicePairingFragment extends BaseFragment implements DialogInterface.OnClickListener, SurfaceHolder.Callback {
    /**
     * Argument key holding the DeviceKind ordinal, written by newInstance and read by
     * getSyncDeviceInfo.
     */
    private static final String DEVICE_TYPE = "TRACK_TYPE";
    @Inject PairingDeviceMapping pairingDeviceMapping;
    @Bind("sync_device_sync_image") ImageView image;
    @Bind("sync_device_video") SurfaceView video;
    @Bind("sync_device_instruction") LinearLayout instruction;
    @Bind("sync_image") ImageView syncImage;
    @Bind("sync_device_button") Button syncButton;
    @Bind("sync_message_layout") LinearLayout pairingMessage;
    @Bind("sync_scroll") ScrollView scrollView;

    /**
     * Created on each pair tap, hidden by hideSearchDialog, and dismissed and cleared only in
     * onDestroy.
     */
    private AlertDialog searchDialog;
    /**
     * Non-null only between startVideo in onResume and stopVideo in onPause, and only when the
     * device has video enabled.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Set from the attached context in onAttach; it stays unset if that context does not implement
     * PairingCallback.
     */
    PairingCallback callback;
    /**
     * One map is reused for both the video start and video end analytics events.
     */
    HashMap<String, Object> analyticsData = new HashMap<>();

    public interface PairingCallback {
        void onPairingStarted(boolean start);

        void onPairingCancelled();
    }

    /**
     * Only the ordinal is stored, so reading it back depends on DeviceKind keeping the same
     * constant order. For example, a kind at index 2 is stored as 2 and read back as values()[2].
     */
    public static DevicePairingFragment newInstance(DeviceKind deviceKind) {
        DevicePairingFragment fragment = new DevicePairingFragment();
        Bundle args = new Bundle();
        args.putInt(DEVICE_TYPE, deviceKind.ordinal());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so pairingDeviceMapping is already set for every
        // later lifecycle callback that reads the device info.
        PairingComponentBaseApplication.getComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The hosting context must implement PairingCallback; otherwise the cast fails, the
            // error is logged, and callback is left as it was.
            callback = (PairingCallback) context;
        } catch (ClassCastException castException) {
            Timber.e("Can't be cast to IPairingOperatorCallback");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_sync_devices, container, false);
        // The fields must be bound before hidePairingMessage touches pairingMessage on the next
        // line.
        ButterFork.bind(this, view);
        hidePairingMessage();

        return view;
    }

    protected void hidePairingMessage() {
        pairingMessage.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs once per view creation, so the instruction list is filled once for each new
        // view hierarchy.
        PairingDevice device = getSyncDeviceInfo();
        setupInstructions(device);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Device Pairing Screen - " + 1);
        PairingDevice device = getSyncDeviceInfo();
        getActivity().setTitle(device.titleRes);
        // The same videoEnabled flag gates stopVideo in onPause, which keeps creating and
        // releasing the player paired.
        if (device.videoEnabled) {
            startVideo();
        } else {
            video.setVisibility(View.GONE);
            syncImage.setVisibility(View.VISIBLE);
            syncImage.setBackground(getResources().getDrawable(R.drawable.thermometer_pairing));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        PairingDevice device = getSyncDeviceInfo();
        if (device.videoEnabled) {
            stopVideo();
        }
    }

    private void startVideo() {
        mediaPlayer = new MediaPlayer();
        // Nothing is loaded yet; loading waits for surfaceCreated on the registered callback,
        // which relies on the player created on the line above.
        video.getHolder().addCallback(this);
    }

    private void stopVideo() {
        // The player is stopped, reset and released, then the field is cleared, so the next
        // onResume has to create a new one through startVideo.
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
        mediaPlayer = null;

        // Reports the end of the pairing video through the same analytics map used for the start
        // event.
        analyticsData.put("videoName", "Pairing video");
        analyticsData.put("videoEnd", "Pairing video");
        AnalyticsTracker.trackWithData("sendData", analyticsData);
    }

    /**
     * Throws UnsupportedOperationException when the argument is absent (the -1 default), and
     * IllegalArgumentException when the mapping has no entry for the kind.
     */
    private PairingDevice getSyncDeviceInfo() {
        int type = getArguments().getInt(DEVICE_TYPE, -1);
        if (-1 == type) {
            throw new UnsupportedOperationException("Please pass track type as argument.");
        }
        // An ordinal outside the enum's range would throw ArrayIndexOutOfBoundsException here.
        DeviceKind deviceKind = DeviceKind.values()[type];

        PairingDevice device = pairingDeviceMapping.getPairingDevice(deviceKind);

        if (device == null) {
            throw new IllegalArgumentException("Sync device info is necessary to display this screen");
        }
        return device;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound view fields are cleared by unbind, so none of them may be used until the view
        // is created again.
        ButterFork.unbind(this);
    }

    /**
     * Adds one InstructionItem per step, numbered from one while step texts are read by zero-based
     * index. For three steps, the items show 1, 2 and 3 with texts from indices 0, 1 and 2. A
     * device with zero steps adds nothing.
     */
    private void setupInstructions(PairingDevice device) {
        int stepCount = device.getStepCount();
        for (int i = 0; i < stepCount; i++) {
            InstructionItem instructionItem = new InstructionItem(getActivity());
            instructionItem.setNumber(i + 1);
            instructionItem.setTextResources(device.getStepText(i));
            instruction.addView(instructionItem);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // An IOException from opening the asset or setting the data source is logged and leaves
        // the player unprepared.
        try {
            PairingDevice device = getSyncDeviceInfo();
            getActivity().setTitle(device.titleRes);

            // An AssetFileDescriptor covers a region inside the app package, which is why its
            // start offset and length are passed to setDataSource below.
            AssetFileDescriptor afd = getActivity().getAssets().openFd(device.videoPath);
            FileDescriptor descriptor = afd.getFileDescriptor();

            analyticsData.put("videoName", "Pairing video");
            analyticsData.put("videoStart", "Pairing video");
            AnalyticsTracker.trackWithData("sendData", analyticsData);


            mediaPlayer.setDataSource(descriptor, afd.getStartOffset(), afd.getLength());
            mediaPlayer.setOnPreparedListener(PlaybackStartListener.getInstance());
            // prepareAsync returns at once; the prepared listener set above is called when
            // preparation finishes.
            mediaPlayer.prepareAsync();
            mediaPlayer.setLooping(true);
            mediaPlayer.setDisplay(surfaceHolder);

            // Closing the descriptor is allowed as soon as setDataSource has returned.
            afd.close();
        } catch (IOException e) {
            Timber.e(e, "Failed to create surface to display pairing video");
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Removing the callback stops further surface events until startVideo registers it again
        // on the next onResume.
        surfaceHolder.removeCallback(this);
    }

    @OnClick("sync_device_button")
    protected void onPairButtonClicked() {
        // Disabling the button blocks another pairing start until the dialog's cancel button
        // re-enables it in onClick.
        syncButton.setEnabled(false);
        showSearchDialog();
        notifyPairingStarted(true);

    }

    private void showSearchDialog() {
        ImageView imageView = new ImageView(getContext());
        Drawable drawable = getResources().getDrawable(R.drawable.device_sync_new);
        imageView.setImageDrawable(drawable);
        // The dialog is not cancelable, so back presses and outside taps do not close it. The
        // cancel button, with this fragment as listener, is the only way out it offers.
        searchDialog = new AlertDialog.Builder(getContext())
                .setNegativeButton(R.string.cancel_btn, this)
                .setCancelable(false)
                .setMessage(R.string.searching_for_device_text)
                .setView(imageView)
                .create();
        searchDialog.show();
        imageView.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.sync_device_image_animation));

        // Sends the dialog message and its button label as the in-app notification and response
        // pair.
        HashMap<String, Object> dataToSend = new HashMap<>();
        dataToSend.put("inAppNotification", getText(R.string.searching_for_device_text).toString());
        dataToSend.put("inAppNotificationResponse", getText(R.string.cancel_btn).toString());
        AnalyticsTracker.trackWithData("sendData", dataToSend);
    }

    protected void hideSearchDialog() {
        if (searchDialog != null) {
            // hide keeps the dialog object, so onDestroy can still dismiss it.
            searchDialog.hide();
        }
    }

    /**
     * Passes the flag straight to the host; onPairButtonClicked always sends true.
     */
    private void notifyPairingStarted(boolean b) {
        callback.onPairingStarted(b);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Only the negative button is set on the search dialog, so every call here is a cancel.
        syncButton.setEnabled(true);
        callback.onPairingCancelled();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dismiss rather than hide releases the dialog window along with the fragment.
        if (searchDialog != null) {
            searchDialog.dismiss();
        }
        searchDialog = null;
    }
}
