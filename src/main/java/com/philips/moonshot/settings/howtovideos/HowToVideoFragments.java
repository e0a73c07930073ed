/*
 * Shows one tutorial: its numbered instruction lines, a looping video from the app assets on a
 * SurfaceView, and a next or done button. newInstance stores the tracker kind ordinal, the
 * tutorial number and the mode as arguments, and the TutorialCatalog built in onCreate turns the
 * first two into a TutorialItem. Each onResume creates a MediaPlayer and registers for surface
 * callbacks. surfaceCreated then opens the asset and prepares it asynchronously,
 * VideoPreparedListener starts playback, and onPause releases the player. The button reports to
 * the TutorialListener host: showNextTutorial, or onActivateNow on the last tutorial.
 */
package com.philips.moonshot.settings.howtovideos;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pair_devices.ui.InstructionItem;

import timber.log.Timber;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.HashMap;

public class HowToVideoFragments extends BaseFragment implements SurfaceHolder.Callback {

    /**
     * Created in each onResume and set to null in onPause, so it exists only while the fragment is
     * resumed.
     */
    MediaPlayer mediaPlayer;

    private TutorialCatalog tutorials;
    private TutorialListener listener;
    /**
     * Shared by releaseMediaPlayer and onVideoPrepared, which both overwrite the same two keys
     * before each tracking call.
     */
    HashMap<String, Object> analyticsData = new HashMap<String, Object>();

    @InjectView(R.id.how_to_video_surface) SurfaceView video;
    @InjectView(R.id.how_to_video_instruction) LinearLayout instruction;
    @InjectView(R.id.how_to_video_next_or_done_button) Button nextOrdoneButton;
    @InjectView(R.id.how_to_video_settins_text) TextView settingsText;

    /**
     * The listener lives in a field, not in the arguments, so only this path sets it; onCreate
     * falls back to the host activity otherwise.
     */
    public static HowToVideoFragments newInstance(DeviceKind trackerType, int currentTurorialNumber, boolean fromSettings, TutorialListener listener) {
        HowToVideoFragments fragment = new HowToVideoFragments();
        Bundle args = new Bundle();
        // Stored as an ordinal and mapped back by index in getTrackerType, so trackerType must not
        // be null here.
        args.putInt("TRACK_TYPE", trackerType.ordinal());
        args.putInt("TUTORIAL_NUMBER", currentTurorialNumber);
        args.putBoolean("SETTINGS_SCREEN", fromSettings);
        fragment.setArguments(args);
        fragment.setListener(listener);
        return fragment;
    }

    /**
     * Needs the arguments newInstance sets; reading them before that would fail.
     */
    private DeviceKind getTrackerType() {
        return DeviceKind.values()[getArguments().getInt("TRACK_TYPE")];
    }

    final int getTutorialNumber() {
        return getArguments().getInt("TUTORIAL_NUMBER");
    }

    private boolean isSettingsScreen() {
        return getArguments().getBoolean("SETTINGS_SCREEN");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MoonshotApp.daggerComponent.inject(this);
        super.onCreate(savedInstanceState);

        this.tutorials = new TutorialCatalog();
        // A fragment the system recreates (rotation, process restore) comes back without the
        // listener newInstance set; its host activity is the listener then.
        if (listener == null) {
            listener = (TutorialListener) getActivity();
        }
    }

    /**
     * True when number + 1 equals the list size. With three tutorials, number 2 is the last and
     * shows the done button.
     */
    private boolean isLastTutorial() {
        return tutorials.getTutorialCount(getTrackerType()) == getTutorialNumber() + 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_how_to_videos, container, false);

        ButterKnife.inject(this, rootView);
        // In onboarding mode the settings hint is shown and the button starts enabled only if the
        // listener allows it. onVideoPrepared's completion handler enables a disabled button after
        // the first full play.
        if (!isSettingsScreen()) {
            settingsText.setVisibility(View.VISIBLE);
            nextOrdoneButton.setEnabled(listener.isTutorialEnabled(getTutorialNumber()));
        }
        if (isLastTutorial()) {
            nextOrdoneButton.setText(R.string.done_btn);
        } else {
            nextOrdoneButton.setText(R.string.next_btn);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after ButterKnife.inject in onCreateView, so instruction is already bound here.
        showInstructions(getCurrentTutorial());
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(getCurrentTutorial().getTitleResId());

        // Must come before the direct surfaceCreated call below, which loads the video into this
        // new player.
        initMediaPlayer();
        AnalyticsTracker.trackPage("how-to video " + getTutorialNumber());
        // A surface that stayed valid across the pause does not fire surfaceCreated again when the
        // callback is re-added, so in that case the setup is called directly.
        if (video != null) {
            if (video.isAttachedToWindow()) {
                Surface surface = video.getHolder().getSurface();
                if (surface != null && surface.isValid()) {
                    surfaceCreated(video.getHolder());
                }
            }
        }
        // In onboarding mode the up arrow appears from the second tutorial on. The first tutorial
        // has none, matching onBackPressed doing nothing there.
        if (!isSettingsScreen()) {
            HowToVideoActivity activity = (HowToVideoActivity) getActivity();
            if (null != activity.getSupportActionBar()) {
                activity.getSupportActionBar().setDisplayHomeAsUpEnabled(getTutorialNumber() != 0);
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        releaseMediaPlayer();

    }

    private void initMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        video.getHolder().addCallback(this);
    }

    /**
     * Stops, resets and releases the player, then drops it and sends a tracking event under this
     * tutorial number. It needs onResume to have created the player, or stop() throws
     * NullPointerException.
     */
    private void releaseMediaPlayer() {
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
        mediaPlayer = null;


        analyticsData.put("videoName", "how-to video " + getTutorialNumber());
        analyticsData.put("videoStart", "how-to video " + getTutorialNumber());
        AnalyticsTracker.trackWithData("sendData", analyticsData);
    }

    private TutorialItem getCurrentTutorial() {
        return tutorials.getTutorial(getTrackerType(), getTutorialNumber());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * Implemented by HowToVideoActivity. Each method receives this fragment's tutorial number.
     */
    interface TutorialListener {
        void showNextTutorial(int currentTutorialNumber);

        void markTutorialCompleted(int currentTutorialNumber);

        boolean isTutorialEnabled(int tutorialNumber);

        void onActivateNow();
    }

    /**
     * Adds one InstructionItem per text resource, numbered from 1. For example, the second
     * moonshine tutorial has five texts and yields items 1 to 5, while a null text array yields
     * none.
     */
    private void showInstructions(TutorialItem tutorial) {
        int textCount = tutorial.getTextCount();
        for (int i = 0; i < textCount; i++) {
            InstructionItem learnItem = new InstructionItem(getActivity());
            learnItem.setNumber(i + 1);
            learnItem.setTextResources(tutorial.getTextResId(i));
            instruction.addView(learnItem);
        }

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * Order: title, asset descriptor, data source by start offset and length (an asset descriptor
     * can cover more than the one file), asynchronous prepare with its prepared listener, display,
     * then closing the descriptor.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            TutorialItem tutorial = getCurrentTutorial();
            getActivity().setTitle(tutorial.getTitleResId());
            AssetFileDescriptor descriptor = getActivity().getAssets().openFd(tutorial.getVideoPath());
            FileDescriptor fileDescriptor = descriptor.getFileDescriptor();

            mediaPlayer.setDataSource(fileDescriptor, descriptor.getStartOffset(), descriptor.getLength());
            mediaPlayer.setOnPreparedListener(VideoPreparedListener.create(this));
            mediaPlayer.prepareAsync();
            mediaPlayer.setLooping(false);
            mediaPlayer.setDisplay(holder);

            // Reached only after setDataSource; if openFd throws IOException, no video is loaded
            // and the error is only logged.
            descriptor.close();
        } catch (IOException e) {
            Timber.e(e, "Failed to create surface to display pairing video");
        }
    }

    // starts playback and replays the video endlessly, unlocking the button after the first run
    static void onVideoPrepared(final HowToVideoFragments fragment, MediaPlayer player) {
        fragment.analyticsData.put("videoName", "how-to video " + fragment.getTutorialNumber());
        fragment.analyticsData.put("videoStart", "how-to video " + fragment.getTutorialNumber());
        AnalyticsTracker.trackWithData("sendData", fragment.analyticsData);

        player.start();
        // Only a button that is still disabled at the first completion is enabled and reported
        // through markTutorialCompleted. Every completion then restarts the video from position 0.
        fragment.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer completedPlayer) {
                if (!fragment.nextOrdoneButton.isEnabled()) {
                    fragment.nextOrdoneButton.setEnabled(true);
                    fragment.listener.markTutorialCompleted(fragment.getTutorialNumber());
                }
                fragment.mediaPlayer.seekTo(0);
                fragment.mediaPlayer.start();
            }
        });
    }

    /**
     * On the last tutorial, control passes to onActivateNow; otherwise the host shows the tutorial
     * after this one.
     */
    @OnClick(R.id.how_to_video_next_or_done_button)
    public void onNextButtonClicked() {
        if (isLastTutorial()) {
            listener.onActivateNow();
        } else {
            listener.showNextTutorial(getTutorialNumber());
        }
    }

    private void setListener(TutorialListener listener) {
        this.listener = listener;
    }

    /**
     * Pairs with addCallback in initMediaPlayer, which adds the callback again on each resume.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        holder.removeCallback(this);
    }
}
