/*
 * Second wizard step: collects personal details through UserPersonalInfoForm and lets the user add
 * a profile picture by camera or gallery, followed by cropping. The form's validator enables the
 * next button, and a tap saves the form into userDetails and opens the consent step. onTakePicture
 * and onChoosePicture start the picture flow, and onActivityResult handles request codes 1
 * (camera), 2 (gallery) and 3 (crop), with the crop written to a fixed file in the app's files
 * directory. On a listed set of devices the captured photo is first rotated on an IO thread, and
 * onResume shows a processing dialog while that runs. The capture URI and cropped path survive
 * recreation through the saved-state bundle.
 */
package com.philips.moonshot.create_account.state;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.PictureChangeListener;
import com.philips.moonshot.common.app_util.ImageCropLauncher;
import com.philips.moonshot.common.app_util.ImagePicker;
import com.philips.moonshot.common.app_util.ImageRotator;
import com.philips.moonshot.common.ui.form.validation.FormValidator;
import com.philips.moonshot.create_account.ui.UserPersonalInfoForm;

import java.io.File;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class PersonalInfoFragment extends PersonalInfoStep implements PictureChangeListener {

    /**
     * Bundle keys for the capture URI and cropped-image path written in onSaveInstanceState and
     * read in onCreate.
     */
    private static final String IMAGE_CAPTURE_URI_KEY = "IMAGE_CAPTURE_URI_KEY";
    private static final String CROPPED_IMAGE_PATH_KEY = "CROPPED_IMAGE_PATH_KEY";

    @InjectView(R.id.id_btn_personal_info_next) Button nextButton;
    @InjectView(R.id.m_id_form_personal_info) UserPersonalInfoForm userPersonalInfoForm;

    ImagePicker imagePicker;
    ImageRotator imageRotator;
    ImageCropLauncher imageCropLauncher;
    ProgressDialog progressDialog;

    Subscription subscription;
    /**
     * Posts the delayed show and dismiss of the processing dialog; onPause removes everything
     * still pending.
     */
    Handler handler = new Handler();
    /**
     * Where the camera writes the photo; it must survive until onActivityResult, so it is also
     * saved in the bundle.
     */
    Uri imageCaptureUri;
    /**
     * Path of the cropped picture file; null until a crop succeeds, which setUserImagePath
     * receives as is.
     */
    private String croppedImagePath;

    public PersonalInfoFragment() {
    }

    @Override
    protected int getTitleId() {
        return R.string.pw_reset_step_2_of_4;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wizard_create_account_step2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the subscription and handler across configuration changes,
        // while the bundle restore below covers a fresh instance.
        setRetainInstance(true);

     if (savedInstanceState != null) {
            String imageCaptureUriString = savedInstanceState.getString(IMAGE_CAPTURE_URI_KEY);
            // The URI is stored as null when no capture was started, so parsing only happens when
            // a value exists.
            if (imageCaptureUriString != null)
                imageCaptureUri = Uri.parse(imageCaptureUriString);

            croppedImagePath = savedInstanceState.getString(CROPPED_IMAGE_PATH_KEY);
        }

    }

    @Override public void onSaveInstanceState(Bundle outState) {
        // The form is null before a view exists. When present, the current input is copied into
        // userDetails before the state is saved.
        if (userPersonalInfoForm != null) {
            userPersonalInfoForm.savePersonalDetails(userDetails);
        }
        super.onSaveInstanceState(outState);
        // The URI is stored as a string, for example "file:/…/x.jpg", and onCreate parses it back
        // with Uri.parse.
        outState.putString(IMAGE_CAPTURE_URI_KEY, (imageCaptureUri != null) ? imageCaptureUri.toString() : null);
        outState.putString(CROPPED_IMAGE_PATH_KEY, croppedImagePath);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        MoonshotApp.daggerComponent.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The image widget reports take, choose and change actions back to this fragment through
        // PictureChangeListener.
        userPersonalInfoForm.getUserImage().setPictureChangeListener(this);

        // Details are loaded before the image path is set. The path may be null when no crop
        // exists yet.
        userPersonalInfoForm.loadPersonalDetails(userDetails);
        userPersonalInfoForm.setUserImagePath(croppedImagePath);

        // Initially on the Form Load the Next button
        // should be disabled until all the fields are populated.
        nextButton.setEnabled(false);

        // Adding listener to enable the Next button only when the form is valid
        userPersonalInfoForm.getValidator().setValidationCallback(nextButton::setEnabled);

        // One validation run on load lets the validator callback set the button at once for
        // preloaded details.
        userPersonalInfoForm.getValidator().validate(FormValidator.PresentationPolicy.NONEMPTY);

        // The radio group's change triggers a new validation run so the button state follows it.
        userPersonalInfoForm.getRadioElement().setOnCheckedChangeListener((group, checkedId) ->
                userPersonalInfoForm.getValidator().validate(FormValidator.PresentationPolicy.NONEMPTY));
    }

    @OnClick(R.id.id_btn_personal_info_next)
    public void onNextButtonClick() {
        // Saving before navigating hands the consent step the up-to-date details.
        userPersonalInfoForm.savePersonalDetails(userDetails);
        navigateTo(GetConsentFragment.newInstance(userDetails));
    }

    @Override
    public void onTakePicture() {
        // The returned URI is kept because onActivityResult needs it as the crop source.
        imageCaptureUri = imagePicker.startCameraCapture(this);
    }

    @Override
    public void onChoosePicture() {
        // Choosing a picture starts with the photo permission request instead of opening the
        // gallery directly.
        imagePicker.requestPhotoPermission(this);
    }

    @Override
    public void onPictureChanged() {
        userPersonalInfoForm.addSeparators();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. The same fixed file is both the crop output and what case
        // 3 reads back.
        if (resultCode == Activity.RESULT_OK) {
            File file = new File(getActivity().getFilesDir(), "user_profile_picture.png");
            Uri profileImageUri = Uri.fromFile(file);
            switch (requestCode) {
                case 1: // camera capture
                    String deviceManufacturer = android.os.Build.MANUFACTURER;
                    String deviceBrand = android.os.Build.BRAND;
                    String deviceModel = android.os.Build.MODEL;
                    // Only on these listed devices is the captured file rotated before cropping;
                    // every other device goes straight to the crop activity.
                    if ("nexus 5".equalsIgnoreCase(deviceModel) || "nexus 6p".equalsIgnoreCase(deviceModel) ||
                            "nexus 5x".equalsIgnoreCase(deviceModel) || ("samsung".equalsIgnoreCase(deviceManufacturer) || "samsung".equalsIgnoreCase(deviceBrand)) ||
                            ("sony".equalsIgnoreCase(deviceManufacturer) && "D6502".equalsIgnoreCase(deviceModel))) {
                        // Rotation runs on the IO scheduler and results arrive on the main thread.
                        // The subscription is kept so onResume can show the dialog and onDestroy
                        // can cancel it.
                        subscription = createImageObservable(imageCaptureUri).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(
                                result -> {
                                    // Cropping starts once rotation finishes; the boolean result
                                    // is not checked, so it starts even when rotation returns
                                    // false.
                                    imageCropLauncher.launchCropActivity(this, profileImageUri, imageCaptureUri);
                                    subscription.unsubscribe();
                                    // The 500 ms delay matches the delayed show in onResume.
                                    // isAdded stops a dismiss on a detached fragment.
                                    handler.postDelayed(() -> {
                                        if (progressDialog != null && isAdded()) {
                                            progressDialog.dismiss();
                                        }
                                    }, 500);
                                },
                                error -> {
                                    // On failure no crop is launched; the error is logged and the
                                    // dialog is closed.
                                    Timber.e(error, "Error while processing image");
                                    subscription.unsubscribe();
                                    handler.postDelayed(() -> {
                                        if (progressDialog != null && isAdded()) {
                                            progressDialog.dismiss();
                                        }
                                    }, 500);
                                });
                    } else {
                        imageCropLauncher.launchCropActivity(this, profileImageUri, imageCaptureUri);
                    }
                    break;
                case 2: // gallery pick
                    // The gallery result's data URI is the crop source; the output goes to the
                    // same profile file.
                    imageCropLauncher.launchCropActivity(this, profileImageUri, data.getData());
                    break;
                case 3: // cropped image
                    // The crop was written to the fixed file, so its path is stored for saved
                    // state and shown in the form.
                    croppedImagePath = file.getAbsolutePath();
                    userPersonalInfoForm.setUserImagePath(croppedImagePath);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        com.adobe.mobile.Analytics.trackState("Create Account 2 - Personal Information Screen", (Map) null);

        // onActivityResult runs before onResume, so a rotation started there is still subscribed
        // here, and the processing dialog appears after 500 ms.
        if ((subscription != null) && !subscription.isUnsubscribed() && isAdded()) {
            handler.postDelayed(() -> {
                // An existing dialog is reused so repeated resumes do not stack dialogs.
                if (progressDialog == null) {
                    progressDialog = ProgressDialog.show(getActivity(), null,
                            getActivity().getString(R.string.processing_image), true, false);
                }
                progressDialog.show();
            }, 500);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dropping pending callbacks stops a delayed show from firing after pause. The dialog
        // itself is also closed.
        handler.removeCallbacksAndMessages(null);
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops a rotation result from reaching a destroyed fragment.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    public Observable<Boolean> createImageObservable(final Uri imageCaptureUri) {
        // Rotation runs synchronously on the subscribing thread and emits one boolean, then
        // completes. Nothing is emitted if the subscriber has already unsubscribed.
        return Observable.create(subscriber -> {
            boolean rotated = imageRotator.rotateImageFile(imageCaptureUri.getPath());
            if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(rotated);
                subscriber.onCompleted();
            }
        });
    }

}
