/*
 * Shows one pairing instruction screen: a title, text, one or two buttons and an optional GIF,
 * image or looping video, all described by a ConnectionSettings passed in the fragment arguments.
 * onCreateView binds the views and fills them from those arguments, and the getDeviceName string
 * picks the media type. For video, onResume creates a MediaPlayer and onPause releases it.
 * prepareVideoSurface attaches the player to the TextureView's surface once that surface exists.
 * Button clicks go to the PairingBaseFragment handlers.
 */
package com.philips.moonshot.new_pairing.ui;

import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterfork.Bind;
import butterfork.ButterFork;
import butterfork.OnClick;

import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.new_pairing.action.ConnectionSettings;
import com.philips.moonshot.pairing.R;

import java.io.FileDescriptor;
import java.io.IOException;

import pl.droidsonroids.gif.GifImageView;

public class UserInstructionFragment extends PairingBaseFragment implements TextureView.SurfaceTextureListener {

    @Bind("user_instruction_text")
    TextView instructionText;

    @Bind("button_1")
    Button primaryButton;

    @Bind("button_2")
    Button secondaryButton;

    @Bind("user_instruction_gif")
    GifImageView gifView;

    @Bind("user_instruction_image")
    ImageView imageView;

    @Bind("user_instruction_video")
    TextureView videoView;

    @Bind("user_instruction_text_placeholder")
    LinearLayout textLayout;

    private MediaPlayer mediaPlayer;
    private Surface surface;
    private boolean videoStarted;
    private ConnectionSettings screenContent;

    public UserInstructionFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PairingComponentBaseApplication.getComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Enables the options menu so that PairingBaseFragment's help item is added.
        setHasOptionsMenu(true);
        final View view = inflater.inflate(R.layout.fragment_user_instruction, container, false);
        // Views must be bound before setupScreenContent, which writes into them.
        ButterFork.bind(this, view);
        setupScreenContent();
        return view;
    }

    /**
     * Stores the settings in the arguments under SCREEN_CONTENT; setupScreenContent reads them
     * back with the same key.
     */
    public static UserInstructionFragment newInstance(ConnectionSettings connectionSettings) {
        UserInstructionFragment userInstructionFragment = new UserInstructionFragment();
        Bundle args = new Bundle();
        args.putSerializable("SCREEN_CONTENT", connectionSettings);
        userInstructionFragment.setArguments(args);
        return userInstructionFragment;
    }


    public void setupScreenContent() {
        // getArguments must be non-null here, so the fragment is expected to come from
        // newInstance.
        screenContent = (ConnectionSettings) getArguments().getSerializable("SCREEN_CONTENT");
        getActivity().setTitle(screenContent.getRetryCount());
        instructionText.setText(getTextFromResources(screenContent.getChannels()));
        primaryButton.setText(screenContent.getMaxAttempts());
        primaryButton.setVisibility(View.VISIBLE);
        // A getPriority value of -1 means there is no secondary button. Otherwise the value is a
        // string resource id: the second button shows it as HTML-parsed text, and the primary
        // button switches to the bordered transparent style.
        if (screenContent.getPriority() != -1) {
            primaryButton.setBackground(getResources().getDrawable(R.drawable.btn_transparent_philips_blue_border));
            primaryButton.setTextColor(getResources().getColorStateList(R.drawable.button_transparent_text_color_changer));
            secondaryButton.setText(Html.fromHtml(getString(screenContent.getPriority())));
            secondaryButton.setVisibility(View.VISIBLE);
        }
        updateMediaView();
    }

    private void updateMediaView() {

        // Matches the exact strings MEDIA_GIF, MEDIA_IMAGE and MEDIA_VIDEO; for GIF and image,
        // getInterval is the drawable resource shown.
        switch (screenContent.getDeviceName()) {
            case "MEDIA_GIF":
                gifView.setImageResource(screenContent.getInterval());
                gifView.setVisibility(View.VISIBLE);
                break;

            case "MEDIA_IMAGE":
                imageView.setImageResource(screenContent.getInterval());
                imageView.setVisibility(View.VISIBLE);
                break;

            // Video is not set up here; it starts in onResume and stops in onPause.
            case "MEDIA_VIDEO":
                break;

            // With no media view, the text area's height is set to wrap its content; the cast
            // requires the text layout's parent to be a RelativeLayout.
            default:
                timber.log.Timber.i("Not a supported media type");
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textLayout.getLayoutParams();
                layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                textLayout.setLayoutParams(layoutParams);
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume builds a fresh MediaPlayer, matching the release done in onPause.
        if ("MEDIA_VIDEO".equalsIgnoreCase(screenContent.getDeviceName())) {
            startVideoPlayer();
            videoView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if ("MEDIA_VIDEO".equalsIgnoreCase(screenContent.getDeviceName())) {
            videoView.setVisibility(View.GONE);
            releaseVideoPlayer();
        }
    }

    /**
     * If the TextureView already has its surface, preparation runs now; otherwise it runs from
     * onSurfaceTextureAvailable once the surface is created.
     */
    private void startVideoPlayer() {
        mediaPlayer = new MediaPlayer();
        videoView.setSurfaceTextureListener(this);
        if (videoView.isAvailable()) {
            prepareVideoSurface(videoView.getSurfaceTexture());
        }
    }

    /**
     * Clearing videoStarted lets the next startVideoPlayer prepare again. This must follow
     * startVideoPlayer, because mediaPlayer is used without a null check.
     */
    private void releaseVideoPlayer() {
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
        mediaPlayer = null;
        if (surface != null) {
            surface.release();
            surface = null;
        }
        videoStarted = false;
    }

    @OnClick("button_1")
    @Override
    public void primaryButtonClicked() {
        super.primaryButtonClicked();
    }

    @OnClick("button_2")
    @Override
    public void secondaryButtonClicked() {
        super.secondaryButtonClicked();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        prepareVideoSurface(surfaceTexture);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
    }

    /**
     * Invoked when the specified {@link SurfaceTexture} is about to be destroyed.
     * If returns true, no rendering should happen inside the surface texture after this method
     * is invoked. If returns false, the client needs to call {@link SurfaceTexture#release()}.
     * Most applications should return true.
     *
     * @param surfaceTexture The surface about to be destroyed
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        // Called for every new frame; after the first call, the videoStarted check in
        // prepareVideoSurface makes these calls do nothing.
        prepareVideoSurface(surfaceTexture);
    }

    private void prepareVideoSurface(SurfaceTexture surfaceTexture) {
        // the player is set up only once until it is released again
        if (!videoStarted) {
            try {
                // The flag is set before the asset is opened, so after an IOException it stays
                // true, and later texture callbacks do not retry until releaseVideoPlayer clears
                // it.
                videoStarted = true;
                // getAddress names a file in the app's assets; the start offset and length let the
                // player read just that entry.
                AssetFileDescriptor afd = getActivity().getAssets().openFd(screenContent.getAddress());
                try {
                    FileDescriptor fileDescriptor = afd.getFileDescriptor();
                    mediaPlayer.setDataSource(fileDescriptor, afd.getStartOffset(), afd.getLength());
                    mediaPlayer.setOnPreparedListener(AudioStartListener.getInstance());
                    // prepareAsync returns at once; the prepared listener set just before it is
                    // called when the player is ready.
                    mediaPlayer.prepareAsync();
                    mediaPlayer.setLooping(true);
                    // The Surface is kept in a field so that releaseVideoPlayer can release it
                    // along with the player.
                    surface = new Surface(surfaceTexture);
                    mediaPlayer.setSurface(surface);
                } finally {
                    afd.close();
                }
            } catch (IOException exception) {
                timber.log.Timber.e(exception, "Failed to create surface to display video");
            }
        }
    }
}
