/*
 * Runs one user-data step of device pairing. newInstance packs the screen content, screen name and
 * tracker kind into the arguments. onCreate unpacks them, picks the paired device for that kind
 * and registers as its listener. onCreateView binds the views, fills them from ConnectionSettings
 * and hides the unused layout. onResume restores the saved wrist and handedness into the button
 * groups. Taps on those buttons set wearingPosition or handedness and may enable the primary
 * button. A primary tap either applies the settings to a connected device and then checks the
 * profile, or saves height and weight. Both paths end in the base class's primaryButtonClicked.
 */
package com.philips.moonshot.new_pairing.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterfork.Bind;
import butterfork.ButterFork;
import butterfork.OnClick;

import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.common.ui.form.Form;
import com.philips.moonshot.common.ui.form.element.value.HeightValueFormElement;
import com.philips.moonshot.common.ui.form.element.value.WeightValueFormElement;
import com.philips.moonshot.common.ui.form.validation.FormValidator;
import com.philips.moonshot.common.units.Height;
import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.data_model.database.user.DBUserProfile;
import com.philips.moonshot.demo.UserProfileRepository;
import com.philips.moonshot.new_pairing.action.ConnectionSettings;
import com.philips.moonshot.new_pairing.action.NamedEvent;
import com.philips.moonshot.new_pairing.action.PairingEvent;
import com.philips.moonshot.new_pairing.action.PairingState;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;
import com.philips.moonshot.R;
import com.philips.pins.shinelib.SHNCapabilityType;
import com.philips.pins.shinelib.SHNCentral;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.SHNUserConfiguration;
import com.philips.pins.shinelib.capabilities.SHNCapabilityConfigWearingPosition;

/**
 * Serves two screens, chosen by screenName. BAND_SETUP_2 collects wrist and handedness and pushes
 * them to the device. Any other screen collects height and weight. As SHNDevice.SHNDeviceListener it
 * is registered on the device with device.registerSHNDeviceListener(this) and removed with
 * device.unregisterSHNDeviceListener(this) in onPause.
 */
public class UserInputFragment extends PairingBaseFragment implements SHNDevice.SHNDeviceListener {

    /**
     * These injected collaborators are filled by the component's inject call in onCreate and are
     * null before that call.
     */
    @Inject PairedDevicesManager deviceManager;
    @Inject AuthTokenStore userSession;
    @Inject UserProfileRepository userProfileService;
    @Inject SHNCentral central;
    @Inject NotificationDialogs errorDialogHelper;
    @Inject MoonshinePreferences moonshineSettings;
    @Inject MoonlightPreferences moonlightSettings;

    /**
     * These view fields are assigned by ButterFork.bind in onCreateView and set to null again by
     * the binder's unbind.
     */
    @Bind("user_input_text") TextView userInputText;
    @Bind("user_input_image") ImageView userInputImage;
    @Bind("user_input_button_1") Button primaryButton;
    @Bind("left_wrist") Button leftWrist;
    @Bind("right_wrist") Button righttWrist;
    @Bind("left_handed") Button leftHanded;
    @Bind("either_handed") Button eitherHanded;
    @Bind("right_handed") Button rightHanded;
    @Bind("wrist_layout") LinearLayout wristLayout;
    @Bind("height_weight_layout") LinearLayout heightWeightLayout;
    @Bind("form_row_weight_input") WeightValueFormElement weight;
    @Bind("form_row_height_input") HeightValueFormElement height;
    @Bind("insert_user_input_form") Form form;
    @Bind("wearing_position_text") TextView wearingPositionText;

    /**
     * This is the paired device for trackerType. It stays null when the manager has none or the
     * kind is neither of the two handled kinds, and every use checks for null.
     */
    protected SHNDevice device;
    /**
     * wearingPosition and handedness hold the current choice. onResume seeds them from
     * preferences, the click handlers change them, and applySettings sends them to the device.
     */
    SHNCapabilityConfigWearingPosition.SHNWearingPosition wearingPosition;
    private SHNUserConfiguration.Handedness handedness;
    String screenName;
    /**
     * Created lazily by showProgress and reused for every later show.
     */
    ProgressDialog progressDialog;
    DeviceKind trackerType;

    /**
     * The tracker kind is stored as its ordinal, so onCreate can only rebuild it correctly while
     * DeviceKind keeps the same constant order.
     */
    public static UserInputFragment newInstance(ConnectionSettings connectionSettings, String screenName, DeviceKind trackerType) {
        UserInputFragment fragment = new UserInputFragment();

        Bundle args = new Bundle();
        args.putSerializable("SCREEN_CONTENT", connectionSettings);
        args.putSerializable("SCREEN_NAME", screenName);
        args.putInt("TRACKER_TYPE", trackerType.ordinal());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the fields are already set by the time the base
        // class's onCreate runs.
        PairingComponentBaseApplication.getComponent().inject(this);
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        screenName = (String) bundle.getSerializable("SCREEN_NAME");
        int trackerTypeOrdinal = getArguments().getInt("TRACKER_TYPE");
        // values()[ordinal] undoes the ordinal packing done in newInstance. An ordinal outside the
        // enum's range throws ArrayIndexOutOfBoundsException.
        trackerType = DeviceKind.values()[trackerTypeOrdinal];

        showConnectionPopups();
    }

    /**
     * The two ifs are mutually exclusive. Any other trackerType leaves device unchanged, which
     * after onCreate means null.
     */
    public void showConnectionPopups() {

        if (trackerType == DeviceKind.MOONSHINE) {
            device = deviceManager.getDevice(DeviceKind.MOONSHINE);
        }

        if (trackerType == DeviceKind.MOONLIGHT) {
            device = deviceManager.getDevice(DeviceKind.MOONLIGHT);
        }

        if (device != null) {
            device.registerSHNDeviceListener(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The primary button starts disabled on every screen. On BAND_SETUP_2 it is enabled by
        // updatePrimaryButtonState, and on BAND_SETUP_3 by the validation callback below.
        primaryButton.setEnabled(false);

        if (PairingState.BAND_SETUP_3.label.equalsIgnoreCase(screenName)) {
            // The validation result only counts once both height and weight have been entered
            form.getValidator().setValidationCallback(isValid -> {
                if (weight != null && weight.getText().length() > 0 && height != null
                        && height.getText().length() > 0) {
                    primaryButton.setEnabled(isValid);
                } else {
                    primaryButton.setEnabled(false);
                }
            });
            // The NONEMPTY policy and setSkipOptional(true) are passed to the form's validator,
            // along with the callback above.
            form.setFormValidatorErrorVisibility(FormValidator.PresentationPolicy.NONEMPTY);
            form.getValidator().setSkipOptional(true);
        }
    }

    /**
     * True when any button of the handedness group is selected. selectButton keeps at most one of
     * them selected.
     */
    private boolean isHandednessSelected() {
        return leftHanded.isSelected() || rightHanded.isSelected() || eitherHanded.isSelected();
    }

    private boolean isWristSelected() {
        return leftWrist.isSelected() || righttWrist.isSelected();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View rootView = layoutInflater.inflate(R.layout.fragment_user_input, viewGroup, false);
        // Binding runs before bindScreenContent because that method writes to the bound views.
        ButterFork.bind(this, rootView);

        bindScreenContent();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering again here pairs with the unregister in onPause, so events reach this
        // fragment again once it is back in the foreground.
        if (device != null) {
            device.registerSHNDeviceListener(this);
        }

        // The order matters. Each restore selects through selectButton, and the primary button
        // only becomes enabled once both groups have a selection, which here is when
        // restoreWristPosition finishes.
        if (PairingState.BAND_SETUP_2.label.equalsIgnoreCase(screenName)) {
            restoreHandedness();
            restoreWristPosition();
        }
    }

    /**
     * If trackerType matches neither kind, handedness keeps its previous value.
     */
    private void restoreHandedness() {
        if (trackerType == DeviceKind.MOONSHINE) {
            handedness = moonshineSettings.getTrackerPositionHandedness();
        } else if (trackerType == DeviceKind.MOONLIGHT) {
            handedness = moonlightSettings.getTrackerPositionHandedness();
        }

        // Switching on a null handedness throws NullPointerException, so the stored preference
        // must not be null and trackerType must be one of the two handled kinds. Restoring clears
        // the group first and then selects through the click handlers.
        clearHandednessSelection();
        // Example: the stored value is LeftHanded. The group is cleared, onLeftHanded runs, and
        // selectButton finds leftHanded unselected, so it selects it and checks whether the
        // primary button can be enabled. Without the clear, an already-selected button would be
        // toggled off instead.
        switch (handedness) {
            case RightHanded:
                onRightHanded();
                break;
            case LeftHanded:
                onLeftHanded();
                break;
            case MixedHanded:
                onEitherHanded();
                break;
            default:
                timber.log.Timber.d("Not a valid hand unless you grow a third!");
                break;
        }
    }

    private void restoreWristPosition() {
        if (trackerType == DeviceKind.MOONSHINE) {
            wearingPosition = moonshineSettings.getTrackerPosition();
        } else if (trackerType == DeviceKind.MOONLIGHT) {
            wearingPosition = moonlightSettings.getTrackerPosition();
        }

        // Same rules as restoreHandedness: wearingPosition must be non-null here, and restoring
        // clears the group and selects through the click handlers.
        clearWristSelection();
        // As with handedness, this relies on the group having just been cleared, so that the
        // handler selects the button rather than toggling it off.
        switch (wearingPosition) {
            case RightWrist:
                onRightWrist();
                break;
            case LeftWrist:
                onLeftWrist();
                break;
            default:
                timber.log.Timber.d("Not a valid wrist unless you grow a third!");
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (device != null) {
            device.unregisterSHNDeviceListener(this);
        }
        // Runs on every pause, whichever screen is shown.
        hideKeyboard();
    }

    public void bindScreenContent() {
        // The stored ConnectionSettings supplies the title, body text, image and button label.
        // Each getter's value is passed straight to the matching Android setter.
        ConnectionSettings screenContent = (ConnectionSettings) getArguments().getSerializable("SCREEN_CONTENT");
        getActivity().setTitle(screenContent.getRetryCount());
        userInputText.setText(getTextFromResources(screenContent.getChannels()));
        userInputImage.setImageResource(screenContent.getInterval());
        primaryButton.setText(screenContent.getMaxAttempts());

        if (PairingState.BAND_SETUP_2.label.equalsIgnoreCase(screenName)) {
            heightWeightLayout.setVisibility(View.GONE);
            // A window value of -1 skips setText, so wearingPositionText keeps the text from the
            // layout.
            if (screenContent.getWindow() != -1) {
                wearingPositionText.setText(screenContent.getWindow());
            }
        } else {
            // Every screen other than BAND_SETUP_2 keeps only the height and weight layout.
            wristLayout.setVisibility(View.GONE);
        }
    }

    // view event handlers

    @OnClick("left_wrist")
    public void onLeftWrist() {
        // The field is set before selectButton runs. If the tap toggles the button off,
        // wearingPosition still holds LeftWrist while the primary button is disabled.
        wearingPosition = SHNCapabilityConfigWearingPosition.SHNWearingPosition.LeftWrist;
        selectButton(leftWrist, true);
    }

    @OnClick("right_wrist")
    public void onRightWrist() {
        wearingPosition = SHNCapabilityConfigWearingPosition.SHNWearingPosition.RightWrist;
        selectButton(righttWrist, true);
    }

    @OnClick("left_handed")
    public void onLeftHanded() {
        handedness = SHNUserConfiguration.Handedness.LeftHanded;
        selectButton(leftHanded, false);
    }

    @OnClick("either_handed")
    public void onEitherHanded() {
        handedness = SHNUserConfiguration.Handedness.MixedHanded;
        selectButton(eitherHanded, false);
    }

    @OnClick("right_handed")
    public void onRightHanded() {
        handedness = SHNUserConfiguration.Handedness.RightHanded;
        selectButton(rightHanded, false);
    }

    /**
     * This method can only enable the button. Disabling happens in selectButton when a selected
     * button is tapped again.
     */
    void updatePrimaryButtonState() {
        if (PairingState.BAND_SETUP_2.label.equalsIgnoreCase(screenName) && isHandednessSelected() && isWristSelected()) {
            primaryButton.setEnabled(true);
        }
    }

    /**
     * Acts as a toggle within a single-choice group. isWristSelected picks which group to clear.
     * Example: leftWrist is selected and rightWrist is tapped. Both wrist buttons are cleared,
     * rightWrist is selected, and the primary button is enabled if a handedness is also selected.
     * Tapping rightWrist again deselects it and disables the primary button.
     */
    void selectButton(Button button, boolean isWristSelected) {
        if (button.isSelected()) {
            button.setSelected(false);
            primaryButton.setEnabled(false);
        } else {
            if (isWristSelected) {
                clearWristSelection();
            } else {
                clearHandednessSelection();
            }

            button.setSelected(true);
            updatePrimaryButtonState();
        }
    }

    void clearWristSelection() {
        leftWrist.setSelected(false);
        righttWrist.setSelected(false);
    }

    void clearHandednessSelection() {
        leftHanded.setSelected(false);
        rightHanded.setSelected(false);
        eitherHanded.setSelected(false);
    }

    private void saveHeightWeight() {
        Height heightObj = height.getFormatter().getValue();
        // intValue truncates the metric height, so 175.9 cm is stored as 175 cm.
        Integer heightCentimeter = heightObj.getValueIn(UnitSystem.METRIC).intValue();
        Double weightKilogramms = weight.getWeightFormatter().getMeasurement().getValueIn(UnitSystem.METRIC).doubleValue();

        // updateUserProfile completes asynchronously. The device-side user configuration below is
        // set straight away, without waiting for it.
        updateUserProfile(heightCentimeter, weightKilogramms);

        SHNUserConfiguration shnUserConfiguration = central.getUserConfiguration();
        shnUserConfiguration.setWeightInKg(weightKilogramms);
        shnUserConfiguration.setHeightInCm(heightCentimeter);
        hideProgress();
    }

    @OnClick("user_input_button_1")
    void onClickNext() {
        // Every branch below ends with hideProgress, either directly or inside saveHeightWeight.
        showProgress();
        if (PairingState.BAND_SETUP_2.label.equalsIgnoreCase(screenName)) {

            if (device != null) {
                // When the device is not connected, only device.connect() is called. The settings
                // are not applied on this tap, so the user has to tap again.
                if (device.getState() == SHNDevice.State.Connected) {
                    // The wearing position is sent asynchronously, so hideProgress runs next,
                    // before the device has replied.
                    applySettings();
                } else {
                    device.connect();
                }
                hideProgress();
            } else {
                hideProgress();
                errorDialogHelper.showMessage(getActivity(), R.string.wearing_position_error);
            }
        } else {
            // Saving, closing the keyboard and advancing happen in this order on the same tap. The
            // profile update is still running when primaryButtonClicked is called.
            saveHeightWeight();
            hideKeyboard();
            super.primaryButtonClicked();
        }
    }

    /**
     * This method and the other two listener callbacks below only log. Connection progress does
     * not change the screen.
     */
    @Override
    public void onStateUpdated(SHNDevice device) {
        timber.log.Timber.d("onStateUpdated");
    }

    @Override
    public void onFailedToConnect(SHNDevice shnDevice, SHNResult shnResult) {
        timber.log.Timber.d("onFailedToConnect %s", shnResult);
    }

    @Override
    public void onReadRssi(int rssi) {
        timber.log.Timber.d("onReadRSSI");
    }

    protected void showProgress() {
        // Creates one dialog for the fragment's activity and reuses it. The message is set again
        // on every show.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
        }
        progressDialog.setMessage(getResources().getString(R.string.sync_backend_in_progress_text));
        progressDialog.show();
    }

    protected void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    protected void applySettings() {
        // getCapabilityForType returns null when the device lacks the wearing-position capability,
        // and that case goes to the else branch with an error message.
        SHNCapabilityConfigWearingPosition configWearingPosition = (SHNCapabilityConfigWearingPosition) device.getCapabilityForType(SHNCapabilityType.WEARING_POSITION);
        if (configWearingPosition != null) {
            // The callback reads the wearingPosition field when it runs, not when it was passed.
            // It saves that value to the preferences of the matching kind only on SHNOk, and then
            // checks the profile.
            configWearingPosition.setWearingPosition(wearingPosition, result -> {
                if (result == SHNResult.SHNOk) {
                    if (trackerType == DeviceKind.MOONSHINE) {
                        moonshineSettings.setTrackerPosition(wearingPosition);
                    }
                    if (trackerType == DeviceKind.MOONLIGHT) {
                        moonlightSettings.setTrackerPosition(wearingPosition);
                    }
                    fetchUserProfile();
                } else {
                    hideProgress();
                    errorDialogHelper.showMessage(getActivity(), R.string.wearing_position_error);
                }
            });
        } else {
            errorDialogHelper.showMessage(getActivity(), R.string.wearing_position_error);
        }

        // Handedness is applied and saved right away, on every call, whether or not the
        // wearing-position step succeeds or is even attempted.
        central.getUserConfiguration().setHandedness(handedness);
        if (trackerType == DeviceKind.MOONSHINE) {
            moonshineSettings.setTrackerPositionHandedness(handedness);
        }
        if (trackerType == DeviceKind.MOONLIGHT) {
            moonlightSettings.setTrackerPositionHandedness(handedness);
        }
        hideProgress();
    }

    /**
     * This is only reached after the wearing position has been applied. It decides whether to
     * advance or to post a request for height and weight.
     */
    final void fetchUserProfile() {
        // Without height and weight on the profile, ask for them before moving on
        this.userProfileService.getProfile(userSession.getUserId(), false)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(profile -> {
                    Double profileHeight = profile.getHeight();
                    Double profileWeight = profile.getWeight();
                    // Both values must be present. A profile that has a height but no weight still
                    // triggers EVENT_HEIGHT_WEIGHT_REQUEST.
                    if (profileHeight != null && profileWeight != null) {
                        // super. calls the base class's primaryButtonClicked.
                        super.primaryButtonClicked();
                    } else {
                        eventBus.post(new NamedEvent(PairingEvent.EVENT_HEIGHT_WEIGHT_REQUEST));
                    }
                }, error -> errorDialogHelper.showMessage(getActivity(), R.string.technical_errors_an_error_happened_text));
    }

    /**
     * Writes both values through the update function given to getProfileWithUpdate. For example,
     * height 175 becomes 175.0 on the profile. The subscriber only logs, so a failed update is not
     * shown to the user.
     */
    void updateUserProfile(final int height, final double weight) {
        userProfileService.getProfileWithUpdate(userSession.getUserId(), profile -> {
            profile.setWeight(Double.valueOf(weight));
            profile.setHeight(Double.valueOf(height));
            return profile;
        }).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<DBUserProfile>() {
            @Override
            public void onCompleted() {
                timber.log.Timber.d("onCompleted: update user profile completed");
            }

            @Override
            public void onError(Throwable error) {
                timber.log.Timber.e("onError %s", error);
            }

            @Override
            public void onNext(DBUserProfile user) {
                timber.log.Timber.d("onNext: update user profile");
            }
        });
    }
}
