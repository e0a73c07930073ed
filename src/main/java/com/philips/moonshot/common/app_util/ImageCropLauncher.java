package com.philips.moonshot.common.app_util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

/**
 * Opens the crop screen for a picked or captured picture; the square crop is written to the
 * output file and the fragment gets request code 3 back.
 */
public class ImageCropLauncher {
    private static final int PICTURE_SIZE_DP = 300;

    private final DeviceInfo deviceInfo;

    public ImageCropLauncher(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void launchCropActivity(Fragment fragment, Uri output, Uri source) {
        int size = deviceInfo.dpToPx(PICTURE_SIZE_DP);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", size);
        intent.putExtra("outputY", size);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        fragment.startActivityForResult(intent, 3);
    }
}
