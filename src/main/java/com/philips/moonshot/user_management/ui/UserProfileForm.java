/*
 * Edit-profile view that shows a DBUserProfile as a photo, a formatted name and rows for first
 * name, last name, date of birth, height and sex, and copies edited values back. onFinishInflate
 * binds the views and then gets deviceInfo through Dagger. setProfile pushes a profile into the
 * rows, and populateProfile reads the rows into a profile object. Across configuration changes,
 * onSaveInstanceState packs the row values and the superclass state into a SavedState wrapped by
 * Parceler, and onRestoreInstanceState unpacks it the other way.
 */
package com.philips.moonshot.user_management.ui;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.common.units.Height;
import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.common.ui.EditableCircleImageView;
import com.philips.moonshot.common.ui.Gender;
import com.philips.moonshot.common.ui.form.Form;
import com.philips.moonshot.common.ui.form.element.FormLabelValueRow;
import com.philips.moonshot.common.ui.form.element.ProfileNameFormElement;
import com.philips.moonshot.common.ui.form.element.value.ValueFormElement;
import com.philips.moonshot.data_model.database.user.DBUserProfile;

import java.beans.ConstructorProperties;
import java.math.BigDecimal;
import java.util.Date;

import org.parceler.Parcel;
import org.parceler.Parcels;

/**
 * Custom view which models the user's profile in the Edit profile view.
 */
public class UserProfileForm extends Form implements ValueFormElement.Listener {
    //region View Injections
    @InjectView(R.id.custom_profile_user_image)
    EditableCircleImageView userImage;

    @InjectView(R.id.custom_profile_user_name)
    ProfileNameFormElement userName;

    @InjectView(R.id.form_row_edit_profile_first_name)
    FormLabelValueRow<String> firstNameFormRow;

    @InjectView(R.id.form_row_edit_profile_last_name)
    FormLabelValueRow<String> lastNameFormRow;

    @InjectView(R.id.form_row_profile_date_of_birth)
    FormLabelValueRow<java.util.Date> dateOfBirthFormRow;

    @InjectView(R.id.form_row_profile_height)
    FormLabelValueRow<Height> heightsFormRow;

    @InjectView(R.id.form_row_profile_sex)
    FormLabelValueRow<Gender> sexValueFormRow;
    //endregion

    DeviceInfo deviceInfo;

    public UserProfileForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this, this);
        // Dagger runs after view injection and supplies deviceInfo. deviceInfo stays null until then, and
        // setProfile depends on it.
        MoonshotApp.daggerComponent.inject(this);
    }

    /**
     * Set the user profile to the view
     *
     * @param profile user profile
     */
    public void setProfile(DBUserProfile profile) {
        // A null profile leaves every row unchanged.
        if (profile != null) {
            userImage.setPhotoUri(profile.getPhoto());
            userName.setFormattedName(profile.getFirstName(), profile.getLastName(), deviceInfo.getLanguageCode());
            // The stored date string must be in the format DateFormatter.DATE parses.
            dateOfBirthFormRow.getValue().setValue(DateFormatter.DATE.parse(profile.getDateOfBirth()));
            firstNameFormRow.getValue().setValue(profile.getFirstName());
            lastNameFormRow.getValue().setValue(profile.getLastName());
            // The stored height is a double, which Height.fromDouble turns into a Height.
            heightsFormRow.getValue().setValue(Height.fromDouble(profile.getHeight()));
            sexValueFormRow.getValue().setValue(profile.getGender());
        }
    }

    /**
     * populates a {@link DBUserProfile}
     *
     * @param dbUserProfile object that will be populated
     * @return a {@link DBUserProfile} based on input values.
     */
    public DBUserProfile populateProfile(DBUserProfile dbUserProfile) {
        // Fills the caller's object in place and returns that same instance. Height is written as
        // its metric value converted to a double.
        dbUserProfile.setPhoto(userImage.getPhotoInBase64String());
        dbUserProfile.setPhotoMimeType(userImage.getPhotoMimeType());
        dbUserProfile.setHeight(heightsFormRow.getValue().getValue().getValueIn(
                UnitSystem.METRIC).doubleValue());
        dbUserProfile.setFirstName(firstNameFormRow.getValue().getValue());
        dbUserProfile.setLastName(lastNameFormRow.getValue().getValue());
        dbUserProfile.setDateOfBirth(dateOfBirthFormRow.getValue().getValue());
        dbUserProfile.setGender(sexValueFormRow.getValue().getValue());
        return dbUserProfile;
    }

    /**
     * A null string is ignored; otherwise the photo is set and the overlay text is refreshed to
     * match it.
     */
    public void setUserImage(String photoBase64String) {
        if (photoBase64String != null) {
            userImage.setPhotoFile(photoBase64String);
            userImage.updateOverlayText();
        }
    }

    /**
     * Clears the photo, then refreshes the overlay text so it follows the reset.
     */
    public void resetUserImage() {
        userImage.resetPhoto();
        userImage.updateOverlayText();
    }

    /**
     * Listener callbacks with no action: value events change nothing in this form.
     */
    @Override
    public void onValueSet() {

    }

    @Override
    public void onValueChanged() {

    }

    public EditableCircleImageView getUserImage() {
        return userImage;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Keeps the superclass state so onRestoreInstanceState can hand it back to super.
        final Parcelable superParcelable = super.onSaveInstanceState();
        String userFirstAndLastName = userName.getFirstAndLastName();
        String userFirstName = firstNameFormRow.getValue().getValue();
        String userLastName = lastNameFormRow.getValue().getValue();
        // The date of birth is saved as milliseconds since the epoch, and restore rebuilds it with
        // new Date(millis).
        long dateOfBirthTimestamp = dateOfBirthFormRow.getValue().getValue().getTime();
        Height height = heightsFormRow.getValue().getValue();
        // A missing height is stored as null rather than a number; restore then leaves the height
        // row as it is.
        Float heightInMetric = height != null ? height.getValueIn(UnitSystem.METRIC).floatValue() : null;
        // Sex is stored as its enum ordinal, and restore maps it back through Gender.values(), so
        // the order of the enum's constants must be the same at restore time.
        int sexOrdinal = sexValueFormRow.getValue().getValue().ordinal();
        return Parcels.wrap(new SavedState(superParcelable, userFirstAndLastName, userFirstName, userLastName, dateOfBirthTimestamp, heightInMetric, sexOrdinal));
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState savedStates = Parcels.unwrap(state);
        // The superclass gets back exactly the Parcelable it returned from onSaveInstanceState,
        // not the Parceler wrapper that this method receives.
        super.onRestoreInstanceState(savedStates.getSuperParcelable());
        userName.setFirstAndLastName(savedStates.getUserFirstAndLastName());
        firstNameFormRow.getValue().setValue(savedStates.getUserFirstName());
        lastNameFormRow.getValue().setValue(savedStates.getUserLastName());
        dateOfBirthFormRow.getValue().setValue(new Date(savedStates.getDateOfBirthTimestamp()));
        Float metricHeight = savedStates.getHeightInCm();
        if (metricHeight != null) {
            // Rebuilds the saved float as a metric Height through BigDecimal. new BigDecimal of a
            // float keeps the float's exact binary value, so 175.5f stays 175.5 but 170.3f becomes
            // a long decimal expansion.
            Height height = new Height(new BigDecimal(metricHeight), UnitSystem.METRIC);
            heightsFormRow.getValue().setValue(height);
        }
        int sexOrdinal = savedStates.getSexOrdinal();
        // An ordinal outside 0 to Gender.values().length - 1 throws
        // ArrayIndexOutOfBoundsException.
        sexValueFormRow.getValue().setValue(Gender.values()[sexOrdinal]);
    }

    /**
     * Plain state holder serialized by Parceler. Its fields are package-private, so the parcel
     * wrapper in this package reads and writes them directly.
     */
    @Parcel
    public static class SavedState {

        Parcelable superParcelable;
        String userFirstAndLastName;
        String userFirstName;
        String userLastName;
        long dateOfBirthTimestamp;
        /**
         * Holds the metric height written by onSaveInstanceState, or null when no height was set.
         */
        Float heightInCm;
        int sexOrdinal;

        /**
         * ConstructorProperties names each parameter after the field it sets.
         */
        @ConstructorProperties({"superParcelable", "userFirstAndLastName", "userFirstName",
                "userLastName", "dateOfBirthTimestamp", "heightInCm", "sexOrdinal"})
        public SavedState(Parcelable superParcelable, String userFirstAndLastName, String userFirstName, String userLastName, long dateOfBirthTimestamp, Float heightInCm, int sexOrdinal) {
            this.superParcelable = superParcelable;
            this.userFirstAndLastName = userFirstAndLastName;
            this.userFirstName = userFirstName;
            this.userLastName = userLastName;
            this.dateOfBirthTimestamp = dateOfBirthTimestamp;
            this.heightInCm = heightInCm;
            this.sexOrdinal = sexOrdinal;
        }

        /**
         * The empty constructor lets the parcel wrapper create an instance before it fills the
         * fields one by one.
         */
        public SavedState() {
        }

        public void setDateOfBirthTimestamp(long dateOfBirthTimestamp) {
            this.dateOfBirthTimestamp = dateOfBirthTimestamp;
        }

        public void setHeightInCm(Float heightInCm) {
            this.heightInCm = heightInCm;
        }

        public void setSexOrdinal(int sexOrdinal) {
            this.sexOrdinal = sexOrdinal;
        }

        public void setSuperParcelable(Parcelable superParcelable) {
            this.superParcelable = superParcelable;
        }

        public void setUserFirstAndLastName(String userFirstAndLastName) {
            this.userFirstAndLastName = userFirstAndLastName;
        }

        public void setUserFirstName(String userFirstName) {
            this.userFirstName = userFirstName;
        }

        public void setUserLastName(String userLastName) {
            this.userLastName = userLastName;
        }

        public Parcelable getSuperParcelable() {
            return superParcelable;
        }

        public String getUserFirstAndLastName() {
            return userFirstAndLastName;
        }

        public String getUserFirstName() {
            return userFirstName;
        }

        public String getUserLastName() {
            return userLastName;
        }

        public long getDateOfBirthTimestamp() {
            return dateOfBirthTimestamp;
        }

        public Float getHeightInCm() {
            return heightInCm;
        }

        public int getSexOrdinal() {
            return sexOrdinal;
        }
    }
}
