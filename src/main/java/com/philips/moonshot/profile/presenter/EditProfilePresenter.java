/*
 * Drives profile editing. Binding locks the drawer, shows the save controls and installs
 * FormValidityListener, which keeps saveEnabled and the save menu item in step with validation. A
 * valid save hands off to CreateProfilePresenter, while isValid reloads the local profile and
 * returns to the view state. Photos arrive through activity results: camera captures on some
 * devices are first rotated on an io thread, each photo goes through the crop activity, and the
 * cropped file is set on the form.
 */
package com.philips.moonshot.profile.presenter;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.PictureChangeListener;
import com.philips.moonshot.common.activity.MoonshotWithMenuActivity;
import com.philips.moonshot.common.app_util.ImagePicker;
import com.philips.moonshot.common.app_util.ImageCropLauncher;
import com.philips.moonshot.common.app_util.ImageRotator;
import com.philips.moonshot.common.ui.form.validation.FormValidator;
import com.philips.moonshot.data_model.database.user.DBUserProfile;
import com.philips.moonshot.profile.fragment.ProfileFragment;
import com.philips.moonshot.user_management.session.UserProfileRepository;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

import java.io.File;
import java.util.EnumSet;

import javax.inject.Inject;

public class EditProfilePresenter extends BaseProfilePresenter
        implements PictureChangeListener {

    @Inject
    ImagePicker pictureHelper;
    @Inject
    ImageCropLauncher imageSaver;
    @Inject
    ImageRotator imageRotator;
    @Inject
    UserProfileRepository userManager;

    /**
     * Camera capture URI set by onTakePicture; it is also written to the activity intent, and the
     * processing branch of handleActivityResult reads it back from there.
     */
    Uri imageUri;
    MenuItem saveMenuItem;
    /**
     * Last validity reported by FormValidityListener; it starts false, so a save requested before
     * any validation result starts nothing.
     */
    boolean saveEnabled = false;
    /**
     * Non-null and still subscribed only while a captured photo is being rotated; onResume checks
     * this to decide whether to show the progress dialog.
     */
    Subscription saveSubscription;
    private ProgressDialog progressDialog;

    /**
     * new Handler() binds to the Looper of the thread that builds the presenter, and the delayed
     * dialog Runnables run there.
     */
    Handler handler = new Handler();

    @Override
    public void bindFragment(ProfileFragment fragment) {
        super.bindFragment(fragment);
        // Fields must be injected before the picture listener and validator callback below can
        // call back into this presenter.
        MoonshotApp.daggerComponent.inject(this);
        this.form.getUserImage().setPictureChangeListener(this);
        this.form.hideErrors();
        // ViewProfilePresenter selects child 0 of the same switcher; this state selects child 1.
        this.boundFragment.getButtonsSwitcher().setDisplayedChild(1);
        this.boundFragment.setTitle(R.string.edit_profile_a_title);
        if (this.boundFragment.getActivity() instanceof MoonshotWithMenuActivity) {
            ((MoonshotWithMenuActivity) this.boundFragment.getActivity()).lockDrawer();
        }
        this.form.setFormValidatorErrorVisibility(FormValidator.PresentationPolicy.ALL);
        // From now on, each validation run updates saveEnabled and the save menu item through
        // FormValidityListener.
        this.form.getValidator().setValidationCallback(FormValidityListener.create(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch(item.getItemId()) {
            case R.id.menu_profile_save:
                this.submitForm();
                result = true;
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        // The item is kept so validation results can enable or disable it; the validate call below
        // then reports the current validity.
        this.saveMenuItem = menu.findItem(R.id.menu_profile_save);
        this.saveMenuItem.setVisible(true);
        this.form.setFormValidatorErrorVisibility(FormValidator.PresentationPolicy.ALL);
        this.form.getValidator().validate(FormValidator.PresentationPolicy.ALL);
    }

    private void submitForm() {
        // Validation runs with every error shown, so an invalid form displays its messages, and a
        // false saveEnabled starts no save.
        this.form.getValidator().validate(FormValidator.PresentationPolicy.ALL);
        if (this.saveEnabled) {
            // Switching to CreateProfilePresenter is what performs the save, because its
            // bindFragment submits the form right away.
            this.boundFragment.setProfileState(new CreateProfilePresenter());
        }
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Every crop writes to this one file in the app files directory, and request 3 reads it
        // back, so a new picture overwrites the previous one.
        File savedPhoto = new File(boundFragment.getActivity().getFilesDir(), "user_profile_picture.png");
        Uri tempPhotoUri = Uri.fromFile(savedPhoto);
        boolean result;
        switch(requestCode) {
            // photo taken with the camera
            case 1:
                String manufacturer = Build.MANUFACTURER;
                String brand = Build.BRAND;
                String model = Build.MODEL;
                Timber.v("photo_capture model " + model);
                // On the listed devices the captured image is processed in the background before cropping
                if ("nexus 5".equalsIgnoreCase(model)
                    || "nexus 6p".equalsIgnoreCase(model)
                    || "nexus 5x".equalsIgnoreCase(model)
                    || "samsung".equalsIgnoreCase(manufacturer)
                    || "samsung".equalsIgnoreCase(brand)
                    || ("sony".equalsIgnoreCase(manufacturer) && "D6502".equalsIgnoreCase(model))) {
                    // The capture URI comes back from the intent extra that onTakePicture writes when
                    // capture starts.
                    this.imageUri = Uri.parse(boundFragment.getActivity().getIntent()
                            .getStringExtra("imageUri"));
                    // processImage rotates the file on an io thread; on success, PhotoSaveAction
                    // launches the crop with the same two URIs the else branch passes directly.
                    this.saveSubscription = this.processImage(imageUri)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(PhotoSaveAction.create(this, tempPhotoUri), PhotoErrorAction.create(this));
                } else {
                    // Other devices crop right away, using the imageUri field set by
                    // onTakePicture.
                    imageSaver.launchCropActivity(boundFragment, tempPhotoUri, imageUri);
                }
                result = true;
                break;
            // photo picked from the device
            case 2:
                // For a picked photo the source URI comes from the result intent, not from
                // imageUri.
                this.imageSaver.launchCropActivity(this.boundFragment, tempPhotoUri, data.getData());
                result = true;
                break;
            // cropped photo saved
            case 3:
                this.form.setUserImage(savedPhoto.getAbsolutePath());
                result = true;
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    static void onPhotoProcessed(final EditProfilePresenter presenter, Uri uri, Boolean rotated) {
        presenter.imageSaver.launchCropActivity(presenter.boundFragment, uri, presenter.imageUri);
        // Unsubscribing marks processing as finished, so later onResume calls no longer schedule
        // the progress dialog.
        presenter.saveSubscription.unsubscribe();
        // isAdded stops the dialog from being dismissed after the fragment has left its activity.
        presenter.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (presenter.progressDialog != null && presenter.boundFragment.isAdded()) {
                    presenter.progressDialog.dismiss();
                }
            }
        }, 500);
    }

    static void onPhotoProcessingFailed(final EditProfilePresenter presenter, Throwable error) {
        Timber.e(error, "Error while processing image");
        presenter.saveSubscription.unsubscribe();
        presenter.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (presenter.progressDialog != null && presenter.boundFragment.isAdded()) {
                    presenter.progressDialog.dismiss();
                }
            }
        }, 500);
    }

    @Override
    public void onTakePicture() {
        // The URI is also stored in the activity intent, where the processing branch of
        // handleActivityResult reads it back.
        this.imageUri = this.pictureHelper.startCameraCapture(this.boundFragment);
        boundFragment.getActivity().getIntent().putExtra("imageUri", imageUri.toString());
    }

    @Override
    public void onChoosePicture() {
        this.pictureHelper.requestPhotoPermission(this.boundFragment);
    }

    @Override
    public void onPictureChanged() {
        this.form.onValueChanged();
    }

    @Override
    public boolean isValid() {
        // Only LOCAL is read, so unsaved edits are replaced by the last stored profile without a
        // network fetch.
        Observable<DBUserProfile> observable = this.userManager.getProfile(this.boundFragment.getUserSession().getUserId(), EnumSet.of(UserProfileRepository.FetchSource.LOCAL));
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(ProfileLoadedAction.create(this));
        // Returns true at once; the switch to the view state happens later, in onProfileReloaded,
        // when the load emits.
        return true;
    }

    static void onProfileReloaded(EditProfilePresenter presenter, DBUserProfile profile) {
        presenter.form.setProfile(profile);
        // Error display is set to HIDE before the state leaves editing, so the reloaded values
        // show no validation messages.
        presenter.form.setFormValidatorErrorVisibility(FormValidator.PresentationPolicy.HIDE);
        presenter.form.getValidator().validate(FormValidator.PresentationPolicy.HIDE);
        presenter.boundFragment.setProfileState(new ViewProfilePresenter());
    }

    @Override
    public void onResume() {
        // A dialog is scheduled only while a rotation subscription is active, for example when the
        // screen resumes after the camera returns.
        if (boundFragment.isAdded() && saveSubscription != null && !saveSubscription.isUnsubscribed() && boundFragment.isAdded()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The dialog is built once, indeterminate and not cancelable, and later
                    // resumes show the same instance again.
                    if (progressDialog == null) {
                        progressDialog = ProgressDialog.show(boundFragment.getActivity(), null, boundFragment.getString(R.string.processing_image), true, false);
                    }
                    progressDialog.show();
                }
            }, 500);
        }
    }

    /**
     * The Observable is cold: nothing is rotated until something subscribes, and the work runs on
     * the scheduler chosen by subscribeOn.
     */
    public Observable<Boolean> processImage(final Uri tempphotoUri) {
        return Observable.create(PhotoFileOnSubscribe.create(this, tempphotoUri));
    }
}
