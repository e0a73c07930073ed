/*
 * Profile editing form view. After inflation it binds the photo, the name header and five value
 * rows, and it receives a connection checker from the app's object graph. setProfile copies a
 * stored profile into the rows, and fillProfile writes the rows back into a profile.
 * onSaveInstanceState and onRestoreInstanceState carry the row values across recreation through a
 * Parceler-wrapped UserProfileForm$SavedState. Every method needs onFinishInflate to have run,
 * since the views and the checker are null before it.
 */
package com.philips.moonshot.user_managment.ui;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.network.ConnectionChecker;
import com.philips.moonshot.common.util.DateUtils;
import com.philips.moonshot.common.measure.Height;
import com.philips.moonshot.common.model.database.user.DBUserProfile;
import com.philips.moonshot.common.units.MeasurementSystem;
import com.philips.moonshot.common.ui.EditableCircleImageView;
import com.philips.moonshot.common.ui.form.Form;
import com.philips.moonshot.common.ui.form.element.FormLabelValueRow;
import com.philips.moonshot.common.ui.form.element.value.FormStateListener;
import com.philips.moonshot.user_managment.model.Gender;

import java.math.BigDecimal;
import java.util.Date;

import javax.inject.Inject;

import org.parceler.Parcels;

public class UserProfileForm extends Form implements FormStateListener {

	@InjectView(R.id.custom_profile_user_image)
	EditableCircleImageView userImage;

	@InjectView(R.id.custom_profile_user_name)
	ProfileNameFormElement userName;

	@InjectView(R.id.form_row_edit_profile_first_name)
	FormLabelValueRow<String> firstNameFormRow;

	@InjectView(R.id.form_row_edit_profile_last_name)
	FormLabelValueRow<String> lastNameFormRow;

	@InjectView(R.id.form_row_profile_date_of_birth)
	FormLabelValueRow<Date> dateOfBirthFormRow;

	@InjectView(R.id.form_row_profile_height)
	FormLabelValueRow<Height> heightsFormRow;

	@InjectView(R.id.form_row_profile_sex)
	FormLabelValueRow<Gender> sexValueFormRow;

	/**
	 * Used only for its isConnected result when formatting the displayed name. It is set by the
	 * object-graph injection in onFinishInflate.
	 */
	@Inject ConnectionChecker nameProvider;

	public UserProfileForm(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * A null profile leaves the form untouched. The name header gets the first and last name plus
	 * the current connectivity state. The date string is parsed by the shared formatter, and the
	 * metric height is wrapped as a Height.
	 */
	public void setProfile(DBUserProfile profile) {
		if (profile != null) {
			userImage.setPhotoUri(profile.getPhoto());
			userName.setFormattedName(profile.getFirstName(), profile.getLastName(), nameProvider.isConnected());
			dateOfBirthFormRow.getFormValue().setValue(DateUtils.DateFormatter.parse(profile.getDateOfBirth()));
			firstNameFormRow.getFormValue().setValue(profile.getFirstName());
			lastNameFormRow.getFormValue().setValue(profile.getLastName());
			heightsFormRow.getFormValue().setValue(Height.fromMetric(profile.getHeight()));
			sexValueFormRow.getFormValue().setValue(profile.getGender());
		}
	}

	/**
	 * A null path is ignored; otherwise the image takes the new path and is refreshed so the
	 * change shows.
	 */
	public void setUserPhoto(String tempUserPhotoPath) {
		if (tempUserPhotoPath != null) {
			userImage.setPhotoPath(tempUserPhotoPath);
			userImage.refreshPhoto();
		}
	}

	/**
	 * Writes into and returns the same profile object, overwriting the photo, MIME type, height,
	 * names, date of birth and gender. Height is converted back to metric before being stored as a
	 * double, mirroring Height.fromMetric in setProfile.
	 */
	public DBUserProfile fillProfile(DBUserProfile profile) {
		profile.setPhoto(userImage.getPhotoInBase64String());
		profile.setPhotoMimeType(userImage.getPhotoMimeType());
		profile.setHeight(heightsFormRow.getFormValue().getValue().getValueIn(MeasurementSystem.METRIC).doubleValue());
		profile.setFirstName(firstNameFormRow.getFormValue().getValue());
		profile.setLastName(lastNameFormRow.getFormValue().getValue());
		profile.setDateOfBirth(dateOfBirthFormRow.getFormValue().getValue());
		profile.setGender(sexValueFormRow.getFormValue().getValue());
		return profile;
	}

	/**
	 * Removing the photo is followed by a refresh so the image view updates.
	 */
	public void clearUserPhoto() {
		userImage.removePhoto();
		userImage.refreshPhoto();
	}

	public EditableCircleImageView getUserImage() {
		return userImage;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Views are bound first, and then the object graph supplies the injected fields. Both must
		// be done before setProfile, which uses nameProvider.
		ButterKnife.inject(this, this);
		MoonshotApp.getGraph(getContext()).inject(this);
	}

	/**
	 * Bundles the superclass state with the current row values. Height is kept as metric
	 * centimetres in a Float, or null when no height is set.
	 */
	@Override protected Parcelable onSaveInstanceState() {
		Parcelable superParcelable = super.onSaveInstanceState();

		final UserProfileForm$SavedState state = new UserProfileForm$SavedState();
		state.setSuperParcelable(superParcelable);
		state.setUserFirstAndLastName(userName.getFirstAndLastName());
		state.setUserFirstName(firstNameFormRow.getFormValue().getValue());
		state.setUserLastName(lastNameFormRow.getFormValue().getValue());
		// The date is saved as epoch milliseconds and the gender as its ordinal, matching the
		// primitive fields of the state.
		state.setDateOfBirthTimestamp(dateOfBirthFormRow.getFormValue().getValue().getTime());
		Height height = heightsFormRow.getFormValue().getValue();
		state.setHeightInCm(height != null? height.getValueIn(MeasurementSystem.METRIC).floatValue() : null);
		state.setSexOrdinal(
				sexValueFormRow.getFormValue().getValue().ordinal());

		return Parcels.wrap(state);
	}

	/**
	 * Expects a parcelable made by onSaveInstanceState. The superclass gets its own saved state
	 * back first, and then each row is refilled.
	 */
	@Override protected void onRestoreInstanceState(Parcelable parcelable) {
		UserProfileForm$SavedState state = Parcels.unwrap(parcelable);

		super.onRestoreInstanceState(state.getSuperParcelable());

		userName.setFirstAndLastName(state.getUserFirstAndLastName());
		firstNameFormRow.getFormValue().setValue(state.getUserFirstName());
		lastNameFormRow.getFormValue().setValue(state.getUserLastName());
		dateOfBirthFormRow.getFormValue().setValue(new Date(state.getDateOfBirthTimestamp()));
		Float heightInCm = state.getHeightInCm();
		// With no saved height, the row keeps its current value rather than being cleared.
		// Example: a saved 180.0 becomes a metric Height of 180 through BigDecimal.
		if (heightInCm != null) {
			Height height = new Height(new BigDecimal(heightInCm), MeasurementSystem.METRIC);
			heightsFormRow.getFormValue().setValue(height);
		}
		int sexOrdinal = state.getSexOrdinal();
		// The ordinal indexes Gender.values(), so it relies on the same enum order as when it was
		// saved.
		sexValueFormRow.getFormValue().setValue(Gender.values()[sexOrdinal]);
	}

	/**
	 * Both FormStateListener callbacks do nothing in this form.
	 */
	@Override public void onUpdated() {
		// NOOP
	}

	@Override public void onReset() {
		// NOOP
	}


}
