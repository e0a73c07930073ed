/*
 * Form element that shows a circular profile picture, with an overlay button for adding, changing
 * or removing it. The picture comes from an image file path (setPhotoFile) or a Base64 string
 * (setPhotoUri). Both set hasPhoto and the overlay's text and remove option, and resetPhoto puts
 * back a default drawable. The path and Base64 survive recreation through SavedState, wrapped as a
 * Parcelable. The form value is the view itself, held by EditableImageValue, while the other form
 * hooks delegate to ValueFormElementUtils and FormElementHelper.
 */
package com.philips.moonshot.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterfork.Bind;
import butterfork.ButterFork;

import com.philips.moonshot.R.layout;
import com.philips.moonshot.R.drawable;
import com.philips.moonshot.R.string;
import com.philips.moonshot.R.styleable;
import com.philips.moonshot.common.PictureChangeListener;
import com.philips.moonshot.common.CommonApplication;
import com.philips.moonshot.common.app_util.BitmapBase64Converter;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.app_util.ImagePicker;
import com.philips.moonshot.common.ui.form.binding.FormBinder;
import com.philips.moonshot.common.ui.form.binding.FormDefaults;
import com.philips.moonshot.common.ui.form.element.FormElement;
import com.philips.moonshot.common.ui.form.element.FormElementHelper;
import com.philips.moonshot.common.ui.form.element.value.ValueFormElement;
import com.philips.moonshot.common.ui.form.element.value.ValueFormElementUtils;
import com.philips.moonshot.common.ui.form.validation.ValidationPresenter;
import com.philips.moonshot.common.ui.form.validation.ValidationResult;

import java.beans.ConstructorProperties;
import java.io.File;

import org.parceler.Parcel;
import org.parceler.Parcels;

public class EditableCircleImageView extends FrameLayout implements ValueFormElement<ViewGroup> {

    @Bind("internal_circle_image") CircleImageView circleImageView;

    @Bind("internal_edit_overlay") PictureEditOverlay editPictureEditOverlay;

    /**
     * This field and the next two are meant to be supplied by the component inject call in the
     * constructor, which is skipped in the layout editor.
     */
    DeviceInfo deviceInfo;

    BitmapBase64Converter bitmapConverter;

    ImagePicker imagePicker;

    /**
     * Path of the image file the photo is read from by getPhotoInBase64String and
     * getPhotoMimeType; null when no photo file is set.
     */
    String photoFilePath;

    /**
     * Base64 text last given to setPhotoUri. Within this class, only onSaveInstanceState reads it.
     */
    String photoBase64;

    boolean hasPhoto;

    private FormBinder<ViewGroup> valueHolder;

    public EditableCircleImageView(Context context,
                                   AttributeSet attrs) {
        super(context, attrs);
        // circle_size is required: when it is absent, getDimension returns the -1 default, which
        // becomes an IllegalStateException. The value is in pixels, as getDimension returns it.
        TypedArray a = context.obtainStyledAttributes(attrs, styleable.EditableCircleImageView, 0, 0);
        a.getString(styleable.EditableCircleImageView_circle_label);
        float sizeInDp = a.getDimension(styleable.EditableCircleImageView_circle_size, -1);
        if (sizeInDp == -1) {
            throw new IllegalStateException("Missing circle_size attribute on " + EditableCircleImageView.class.getSimpleName());
        }

        // Inflating with attachToRoot true makes the layout's views children of this FrameLayout.
        // ButterFork.bind must then run before the two @Bind fields are used below.
        LayoutInflater.from(context).inflate(layout.custom_view_editable_circle_image, this, true);
        ButterFork.bind(this);

        editPictureEditOverlay.setAllCaps(false);
        // Both children get the same square size, e.g. a circle_size of 96px gives each of them
        // 96x96.
        FrameLayout.LayoutParams params = new LayoutParams((int) sizeInDp, (int) sizeInDp);
        circleImageView.setLayoutParams(params);
        editPictureEditOverlay.setLayoutParams(params);

        if (hasPhoto()) {
            editPictureEditOverlay.setText(getResources()
                                                   .getString(string.edit_profile_a_change_profile_picture_text));
            editPictureEditOverlay.setRemoveItem(true);
        } else {
            editPictureEditOverlay.setText(getResources()
                                                   .getString(string.edit_profile_b_add_profile_picture_text));
            editPictureEditOverlay.setRemoveItem(false);
        }

        // In the layout editor, injection and the form value holder are both skipped.
        if (!isInEditMode()) {
            CommonApplication.getAppComponent()
                    .inject(this);
            setupValueHolder();
            a.recycle();
        }
    }

    public void setPictureChangeListener(PictureChangeListener listener) {
        editPictureEditOverlay.setPictureChangeListener(listener);
    }

    /**
     * Expects Base64 image text: it is decoded into the circle, and photoFilePath is pointed at
     * user_profile_picture.png in the app's files directory for later path-based reads. A null
     * argument clears the photo fields and overlay, but leaves the current bitmap shown.
     */
    public void setPhotoUri(String photo) {
        if (photo == null) {
            hasPhoto = false;
            photoFilePath = null;
            photoBase64 = null;
            editPictureEditOverlay.setText(getResources()
                                                   .getString(string.edit_profile_b_add_profile_picture_text));
            editPictureEditOverlay.setRemoveItem(false);
        } else {
            hasPhoto = true;
            photoBase64 = photo;
            circleImageView.setImageBitmap(bitmapConverter.decodeBase64ToBitmap(photo));
            photoFilePath = new File(getView().getContext()
                                                   .getFilesDir(), "user_profile_picture.png").getAbsolutePath();
            editPictureEditOverlay.setText(getResources()
                                                   .getString(string.edit_profile_a_change_profile_picture_text));
            editPictureEditOverlay.setRemoveItem(true);
        }
    }

    /**
     * Decodes the bitmap straight from the path. Null clears the flag and the path, but, like
     * setPhotoUri(null), leaves the shown bitmap in place.
     */
    public void setPhotoFile(final String photo) {
        if (photo == null) {
            hasPhoto = false;
            photoFilePath = null;
        } else {
            hasPhoto = true;
            photoFilePath = photo;
            circleImageView.setImageBitmap(BitmapFactory.decodeFile(photoFilePath));
        }
        updateOverlayText();
    }

    /**
     * Shows profile_default and clears the flag and Base64. setPhotoFile(null) then clears the
     * path and switches the overlay to the add text with no remove option.
     */
    public void resetPhoto() {
        hasPhoto = false;
        photoBase64 = null;
        circleImageView.setImageResource(drawable.profile_default);
        setPhotoFile(null);
    }

    public boolean hasPhoto() {
        return hasPhoto;
    }

    @Nullable
    public String getPhotoInBase64String() {
        // Re-encodes whatever is decoded from photoFilePath at call time, so the result does not
        // come from photoBase64.
        if (photoFilePath == null) {
            return null;
        }

        return bitmapConverter.encodeBitmapToBase64(BitmapFactory.decodeFile(photoFilePath));
    }

    @Nullable
    public String getPhotoMimeType() {
        // Null when no path is set; otherwise imagePicker derives the type from the path.
        return photoFilePath == null ? null : imagePicker.getMimeType(photoFilePath);
    }

    @Override
    public void disable() {
        // Hiding the overlay also detaches its click handler, so the picture can't be edited until
        // enable().
        editPictureEditOverlay.hide();
    }

    @Override
    public void enable() {
        editPictureEditOverlay.show();
    }

    private void setupValueHolder() {
        valueHolder = new EditableImageValue(this);
    }

    @Override
    public FormBinder<ViewGroup> getFormatter() {
        return valueHolder;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Parcelable superParcelable = super.onSaveInstanceState();
        // Parcels.wrap yields the SavedState$$Parcelable wrapper, which onRestoreInstanceState
        // reverses with Parcels.unwrap.
        return Parcels.wrap(new SavedState(superParcelable, photoFilePath, photoBase64));
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = Parcels.unwrap(state);
        String filePath = savedState.getFilePath();
        // A saved path wins; otherwise the Base64 string is applied, and null there clears the
        // photo. Because setPhotoUri also sets a path, a state saved after it is restored through
        // setPhotoFile.
        if (filePath != null) {
            setPhotoFile(filePath);
        } else {
            setPhotoUri(savedState.getPhotoBase64());
        }
        // The FrameLayout state saved alongside the photo is handed back to super after the photo
        // is restored.
        super.onRestoreInstanceState(savedState.getSuperParcelable());
    }


    public void updateOverlayText() {
        if (!hasPhoto()) {
            editPictureEditOverlay.setText(getResources()
                                                   .getString(string.edit_profile_b_add_profile_picture_text));
            editPictureEditOverlay.setRemoveItem(false);
        } else {
            editPictureEditOverlay.setText(getResources()
                                                   .getString(string.edit_profile_a_change_profile_picture_text));
            editPictureEditOverlay.setRemoveItem(true);
        }
    }

    @Override
    public void addListener(Listener listener) {
        ValueFormElementUtils.bindListener(this, listener);
    }

    @Override
    public FormElement getParentRow() {
        return ValueFormElementUtils.findParentRow(this);
    }

    @Override
    public View getView() {
        return FormElementHelper.asView(this);
    }

    public void setDefaultValueOnFocus(Object value) {
        ValueFormElementUtils.setDefaultValue(this, value);
    }

    @Override
    public void setOnUnitTypeChanged(final UnitTypeChangeListener unitTypeChangeListener) {
        ValueFormElementUtils.bindUnitTypeChangeListener(this, unitTypeChangeListener);
    }

    /**
     * Form value holder whose value is the view itself; validate always reports VALID.
     */
    public static class EditableImageValue implements FormBinder<ViewGroup> {

        EditableCircleImageView view;

        public EditableImageValue(final EditableCircleImageView view) {
            this.view = view;
        }

        @Override
        public ViewGroup getValue() {
            return view;
        }

        @Override
        public void setValue(final ViewGroup value) {

        }

        @Override
        public ValidationResult validate() {
            return ValidationResult.VALID;
        }

        @Override
        public ValidationPresenter getFeedback() {
            return FormDefaults.defaultFeedback(this);
        }

        @Override
        public boolean isEmpty() {
            return FormDefaults.hasError(this);
        }
    }

    @Parcel
    public static class SavedState {
        Parcelable superParcelable;
        String filePath;
        String photoBase64;

        @ConstructorProperties({"superParcelable",
                "filePath",
                "photoBase64"})
        public SavedState(Parcelable superParcelable, String filePath, String photoBase64) {
            this.superParcelable = superParcelable;
            this.filePath = filePath;
            this.photoBase64 = photoBase64;
        }

        SavedState() {
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public Parcelable getSuperParcelable() {
            return superParcelable;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getPhotoBase64() {
            return photoBase64;
        }



        public void setPhotoBase64(String photoBase64) {
            this.photoBase64 = photoBase64;
        }

        public void setSuperParcelable(Parcelable superParcelable) {
            this.superParcelable = superParcelable;
        }
    }
}
