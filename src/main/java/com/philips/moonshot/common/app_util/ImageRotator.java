/*
 * Straightens images whose EXIF orientation says they are rotated. It reads the tag as 0, 90, 180
 * or 270 degrees, decodes the file, and rotates the bitmap by that angle, shrinking it on memory
 * errors. It then writes the result back over the same path as PNG or JPEG. Because the file is
 * rewritten through Bitmap.compress, no orientation tag is written, so a second call finds angle 0
 * and leaves the file alone.
 */
package com.philips.moonshot.common.app_util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

public class ImageRotator {
    public int getExifRotation(String imagePath) {
        int result = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(imagePath);
            // A missing tag counts as normal. Mirrored and other orientations fall through the
            // switch and give 0, the same as no rotation.
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    result = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    result = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    result = 270;
                    break;
            }
        } catch (IOException e) {
            // An unreadable file is logged and treated as needing no rotation.
            Timber.e(e, "IOException");
        }

        return result;
    }

    public boolean rotateImageFile(String imagePath) {

        int angle = getExifRotation(imagePath);
       Timber.i("angle : " + angle);
        if (angle == 0) {
            // no need to rotate
            return true;
        }

        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // outMimeType on these options is filled by decoding and later picks the output format.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        // An undecodable file is reported as a failure, and the file is not modified.
        if (bitmap == null) {
            return false;
        }

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        Bitmap oldBitmap = null;
        // This flag stays true until createBitmap succeeds.
        boolean imageProcessingInProgress = true;
        // on each OutOfMemoryError retry with a 5% smaller output size
        while (imageProcessingInProgress) {
            try {
                // Passing true enables filtering, which smooths the rotated and possibly scaled
                // pixels.
                oldBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
                imageProcessingInProgress = false;
            } catch (OutOfMemoryError e) {
               Timber.i("OutOfMemory : processing...");
                // For example, 4000x3000 becomes 3800x2850, then 3610x2707; the whole image is
                // scaled down, not cropped.
                matrix.postScale(0.95f, 0.95f);
            }
        }
        if (bitmap != null) {
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(imagePath);
                // Overwrites the source file in its decoded format; quality 100 is ignored
                // for lossless PNG.
                Bitmap.CompressFormat format = "image/png".equals(options.outMimeType)
                        ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
                oldBitmap.compress(format, 100, out);
                return true;
            } catch (Exception e) {
                Timber.e(e, "Exception!");
                // A write failure can leave the file partly overwritten, since the stream had
                // already truncated it.
                return false;
            } finally {
                try {
                    if (out != null) {
                        // The stream is closed whether the write succeeded or failed. A close
                        // error is only logged and does not change the returned value.
                        out.close();
                    }
                } catch (IOException e) {
                    Timber.e(e, "Exception!");
                }
            }
        }

        return false;
    }

}
