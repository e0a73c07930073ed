/*
 * Starts photo capture and gallery picking from a Fragment. Camera capture writes to a file from
 * PictureFileCreator and uses request code 1. Gallery picking first asks for storage permission
 * through PhotoPermissionCallback, which on success opens a chooser with request code 2. The
 * fragment receives both results.
 */
package com.philips.moonshot.common.app_util;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.webkit.MimeTypeMap;

import com.philips.moonshot.common.activity.MoonshotBaseActivity;
import com.philips.moonshot.common.permission.PermissionResultListener;
import com.philips.moonshot.common.permission.Permissions;

import java.io.File;

public class ImagePicker {
    private final PictureFileCreator fileProvider;

    public ImagePicker(PictureFileCreator fileProvider) {
        this.fileProvider = fileProvider;
    }

    public Uri startCameraCapture(Fragment fragment) {
        File image = fileProvider.createImageFile();
        Intent intent = createCaptureIntent(image);
        // This differs from the gallery chooser's code 2, so the fragment can tell the two results
        // apart.
        int requestCode = 1;
        fragment.startActivityForResult(intent, requestCode);
        // The camera writes to this file through EXTRA_OUTPUT, so the caller must keep this Uri to
        // read the photo once the result arrives.
        return Uri.fromFile(image);
    }

    public void requestPhotoPermission(Fragment fragment) {
        PermissionResultListener listener = PhotoPermissionCallback.create(this, fragment);
        // The fragment's host activity must be a MoonshotBaseActivity, or this cast throws a
        // ClassCastException.
        Permissions.requestStorage(listener, (MoonshotBaseActivity) fragment.getActivity(), null);
    }

    public String getMimeType(String imagePath) {
        // For "photo.jpg" the extension is "jpg" and the result is "image/jpeg". A path with no
        // recognised extension yields null.
        String extensionReplaced = MimeTypeMap.getFileExtensionFromUrl(imagePath);

        String type = null;
        if (extensionReplaced != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionReplaced);
        }
        return type;
    }

    private Intent createCaptureIntent(File image) {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(image));
        return captureIntent;
    }

    final Intent createGalleryIntent() {
        // An analytics event is recorded each time the gallery intent is built, even if the user
        // later cancels.
        AnalyticsTracker.trackEvent("sendData","exitLinkName","Gallery");
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        return intent;
    }
}
