package com.philips.moonshot.common.app_util;

import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Names a new file in the public pictures folder for a camera capture.
 */
public class PictureFileCreator {

    public File createImageFile() {
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        directory.mkdirs();
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        return new File(directory, "JPEG_" + timeStamp + ".jpg");
    }
}
