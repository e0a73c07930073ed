/*
 * Drives the profile-picture flow through MainActivity. editProfile signs in a fresh user on the
 * class's shared backend, grants storage reading, builds the main screen, opens the profile from
 * the drawer, switches to editing and finds the picture view. The tests then act as the gallery,
 * crop and camera apps. They pop each started-for-result intent from the shadow activity, write an
 * image where its EXTRA_OUTPUT points, and answer with receiveResult. The static main holds the
 * current screen so this works after editProfile returns.
 */
package com.philips.moonshot.common.ui;

import static com.philips.moonshot.my_data.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import com.philips.moonshot.R;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.my_data.SignedInUser;
import com.philips.moonshot.navigation.MainDrawerItem;
import com.philips.moonshot.navigation.NavigationDrawerFragment;
import com.philips.moonshot.profile.fragment.ProfileFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The profile picture on the profile screen: while editing, a picked photo goes to the square crop
 * and the cropped file becomes the picture, sent as Base64; on the devices that need it a camera
 * photo is first turned upright by its EXIF orientation.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfilePictureTest {

    private static SignedInUser user;
    /**
     * Reassigned by each editProfile call, so it always refers to the screen the current test
     * built.
     */
    private static FragmentActivity main;

    @BeforeClass
    public static void startBackend() throws IOException {
        user = new SignedInUser();
    }

    @AfterClass
    public static void stopBackend() {
        user.stop();
    }

    /** Signs in, opens the profile from the drawer and switches it to editing. */
    private static EditableCircleImageView editProfile(String phone) throws IOException {
        user.signIn(phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.IntentBuilder.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        ProfileFragment profile = openProfile(main);
        // Edit mode is entered from the activity's options menu; idling runs the UI updates it
        // posts.
        shadowOf(main).clickMenuItem(R.id.menu_profile_edit);
        idleMainLooper();
        // The picture view is found by type with a depth-first search of the profile's view tree.
        return (EditableCircleImageView) find(profile.getView(), EditableCircleImageView.class);
    }

    private static void writeImage(Uri file, int width, int height, Bitmap.CompressFormat format) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(file.getPath()))) {
            // A blank bitmap is enough because only the image's size is checked later.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(format, 100, out);
        }
    }

    @Test
    public void pickedPhotoIsCroppedAndBecomesThePicture() throws IOException {
        EditableCircleImageView picture = editProfile("+15550016101");
        PictureEditOverlay overlay = (PictureEditOverlay) find(picture, PictureEditOverlay.class);
        assertEquals("editing offers to change the picture", View.VISIBLE, overlay.getVisibility());
        // A RoboMenuItem carrying the menu id stands in for the overlay's popup choice.
        overlay.onMenuItemClick(new RoboMenuItem(R.id.menu_take_picture_choose_existing_photo));

        // The gallery pick arrives wrapped in a chooser intent.
        ShadowActivity.IntentForResult gallery = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, gallery.intent.getAction());
        // The picked URI is never read by the test; it must simply be handed on unchanged as the
        // crop's input.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));

        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(picked, crop.intent.getData());
        // The crop app writes the square picture to the output file.
        writeImage((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), 48, 48, Bitmap.CompressFormat.PNG);
        // The crop's result carries no data, since the picture is read from the output file
        // written above.
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, null);

        assertTrue(picture.hasPhoto());
        String base64 = picture.getPhotoInBase64String();
        assertNotNull(base64);
        // Decoding the Base64 back to a bitmap shows the cropped 48-pixel width survived into what
        // is sent.
        byte[] png = Base64.decode(base64, Base64.DEFAULT);
        Bitmap sent = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(48, sent.getWidth());
    }

    @Test
    public void photoTakenSidewaysIsTurnedUprightBeforeTheCrop() throws Exception {
        // With this model the rotation path for the devices that need it is taken.
        ShadowBuild.setModel("Nexus 5");
        EditableCircleImageView picture = editProfile("+15550016102");
        ((PictureEditOverlay) find(picture, PictureEditOverlay.class))
                .onMenuItemClick(new RoboMenuItem(R.id.menu_take_picture_capture_photo));

        ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera writes its photo to the output URI the app supplied.
        Uri shot = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera stores a 60x30 frame that EXIF says to show turned by 90 degrees.
        writeImage(shot, 60, 30, Bitmap.CompressFormat.JPEG);
        ExifInterface exif = new ExifInterface(shot.getPath());
        // ORIENTATION_ROTATE_90 is written into the JPEG's EXIF, the tag the app must honour
        // before cropping.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null);

        // A one-element array lets the lambda store the intent it finds.
        final Intent[] crop = new Intent[1];
        // Rotation finishes asynchronously, so started intents are polled until the crop appears.
        // Any other intents popped on the way are dropped.
        waitFor("the crop screen", () -> {
            ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
            if (next != null && "com.android.camera.action.CROP".equals(next.intent.getAction())) {
                crop[0] = next.intent;
            }
            return crop[0] != null;
        });
        // The crop works on the same file, now rewritten upright.
        assertEquals(shot, crop[0].getData());
        Bitmap upright = BitmapFactory.decodeFile(shot.getPath());
        // A 60x30 frame turned by 90 degrees becomes 30 wide and 60 tall.
        assertEquals(30, upright.getWidth());
        assertEquals(60, upright.getHeight());
    }

    /**
     * Opens the profile through the drawer, then commits transactions and idles the looper so the
     * fragment exists when searched.
     */
    private static ProfileFragment openProfile(FragmentActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavigationDrawerFragment) {
                ((NavigationDrawerFragment) fragment).selectItem(MainDrawerItem.MY_PROFILE);
            }
        }
        main.getSupportFragmentManager().executePendingTransactions();
        idleMainLooper();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProfileFragment) {
                return (ProfileFragment) fragment;
            }
        }
        throw new AssertionError("the drawer opens the profile");
    }

    /**
     * Depth-first in child order. Returns the first view of the type, or null when the subtree has
     * none.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
