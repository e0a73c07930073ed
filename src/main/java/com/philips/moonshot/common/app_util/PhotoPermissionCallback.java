/*
 * Receives the storage-permission result requested by ImagePicker. When permission is granted, it
 * opens a gallery chooser from the fragment with request code 2. When it is denied, it shows a
 * long toast explaining that the profile photo cannot be changed.
 */
package com.philips.moonshot.common.app_util;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.philips.moonshot.common.CommonApplication;
import com.philips.moonshot.R;
import com.philips.moonshot.common.permission.PermissionResultListener;

final class PhotoPermissionCallback implements PermissionResultListener {
    private final ImagePicker picker;
    private final Fragment fragment;

    private PhotoPermissionCallback(ImagePicker picker, Fragment fragment) {
        this.picker = picker;
        this.fragment = fragment;
    }

    public static PermissionResultListener create(ImagePicker picker, Fragment fragment) {
        return new PhotoPermissionCallback(picker, fragment);
    }

    @Override
    public void onResult(boolean successFul) {
        if (successFul) {
            // The gallery intent is built only after permission is granted, so its analytics event
            // fires only on this path.
            Intent pictureChooserIntent = picker.createGalleryIntent();
            Intent chooser = Intent.createChooser(pictureChooserIntent, fragment.getString(R.string.edit_profile_a_change_profile_picture_text));
            // This matches nothing in ImagePicker's camera path, which uses 1, so the fragment can
            // distinguish gallery results.
            int requestCode = 2;
            fragment.startActivityForResult(chooser, requestCode);
        } else {
            // The toast uses the application context from the app component, while the message
            // text still comes from the fragment's resources.
            Context context = CommonApplication.appComponent.provideContext();
            String message = fragment.getString(R.string.permission_denied_profile_photo);
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }
}
