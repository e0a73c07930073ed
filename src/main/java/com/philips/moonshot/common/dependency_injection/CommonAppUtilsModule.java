/*
 * Supplies app-wide utilities: a clock and an age calculator built on it, image picking, cropping,
 * rotation and encoding helpers, an event bus, a calendar, a main-thread handler and an SMS
 * verification store. Several methods take their inputs as parameters, so those inputs are built
 * first. The clock comes before the age calculator, the picture file creator before the image
 * picker, and device info before the cropper. The SMS-qualified preferences come before
 * SmsVerificationPrefs. Each method except provideContext builds a new object per call.
 */
package com.philips.moonshot.common.dependency_injection;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.philips.moonshot.common.app_util.BitmapBase64Converter;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.app_util.ImageCropLauncher;
import com.philips.moonshot.common.app_util.ImagePicker;
import com.philips.moonshot.common.app_util.ImageRotator;
import com.philips.moonshot.common.app_util.PictureFileCreator;
import com.philips.moonshot.common.app_util.SmsVerificationPrefs;
import com.philips.moonshot.common.config3.IcpClientConfig;
import com.philips.moonshot.common.date.AgeCalculator;
import com.philips.moonshot.common.date.Clock;
import com.philips.moonshot.common.dependency_injection.qualifier.SMSSharedPref;

import java.util.Calendar;

public class CommonAppUtilsModule {

    /**
     * Protected so subclasses can reach the context passed at construction.
     */
    protected final Context context;

    public CommonAppUtilsModule(Context context) {
        this.context = context;
    }

    public Clock provideSystemDate() {
        return new Clock();
    }

    /**
     * The calculator takes the given clock, so a substitute clock changes every age it derives.
     */
    public AgeCalculator provideUserAgeCalculator(Clock systemDate) {
        return new AgeCalculator(systemDate);
    }

    public IcpClientConfig provideConfigurationParametersForKeyProvisioning() {
        return new IcpClientConfig();
    }

    public BitmapBase64Converter provideImageBase64Converter() {
        return new BitmapBase64Converter();
    }

    public ImagePicker providePictureProvider(PictureFileCreator pictureFileCreator) {
        return new ImagePicker(pictureFileCreator);
    }

    public ImageCropLauncher providePictureCropper(DeviceInfo deviceInfo) {
        return new ImageCropLauncher(deviceInfo);
    }

    public ImageRotator providePictureRotate(DeviceInfo deviceInfo) {
        return new ImageRotator();
    }

    /**
     * Each call makes a separate Bus, and events reach only subscribers registered on the same
     * instance, so posters and subscribers must share one.
     */
    public Bus provideBus() {
        return new Bus();
    }

    public PictureFileCreator provideFilesGenerator() {
        return new PictureFileCreator();
    }

    public Context provideContext() {
        return this.context;
    }

    /**
     * Calendar.getInstance captures the current time in the default zone and locale at the moment
     * of the call.
     */
    public Calendar provideCalendar() {
        return Calendar.getInstance();
    }

    /**
     * Bound to the main looper, so work posted to it runs on the UI thread whichever thread posts
     * it.
     */
    public Handler provideMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * Wraps whatever store is bound to the SMS qualifier; in the services module that is an
     * encrypted store.
     */
    public SmsVerificationPrefs provideSMSPreferencesManager(@SMSSharedPref SharedPreferences prefs) {
        return new SmsVerificationPrefs(prefs);
    }
}
