/*
 * Runs the consent and profile steps of sign-in against the backend for a signed-in phone account.
 * The consent step sends a consent model and finishes, then starts the date-of-birth and gender
 * step, whose values are read back from the profile. A second test checks that this step leaves a
 * previously stored photo unchanged. A third test checks that the existing-account step stores the
 * terms version. Each step's result is judged by reading the backend after the activity finishes.
 */
package com.philips.moonshot.user_management.activity;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.philips.moonshot.R;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.common.ui.Gender;
import com.philips.moonshot.consent_mds.model.ConsentStatusModel;
import com.philips.moonshot.my_data.SignedInUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * The steps sign-in opens for an account with consent pending and an incomplete profile
 * (SendConsentActivity.newIntent, then UpdateMyPhilipsUserInfoActivity): the consent is stored on
 * the backend where sign-in reads it back, then the date of birth and gender entered are saved to
 * the profile and the main screen follows. The existing-account step (UpdateExistingAccountActivity)
 * records the accepted terms on the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class SendConsentActivityTest {

    /**
     * Signed-in account whose userId builds the backend paths read back by each test.
     */
    private SignedInUser user;

    @Before
    public void signIn() throws IOException {
        user = new SignedInUser();
        user.signIn("+15550001003");
    }

    /** ButterKnife's click debouncer re-enables clicks on the main looper; run it before the next test. */
    @After
    public void stop() {
        idleMainLooper();
        user.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void consentThenBirthDateAndGenderAreSaved() throws IOException {
        // The status "A" given here is what the backend must return for the stored consent.
        ConsentStatusModel consent = new ConsentStatusModel("A", "US", "1.0", "1", "en-US", new Date());
        SendConsentActivity consentStep = Robolectric.buildActivity(SendConsentActivity.class, SendConsentActivity.newIntent(
                RuntimeEnvironment.getApplication(), true, false, consent)).setup().get();
        consentStep.updateAccountButton.performClick();
        SignedInUser.waitFor("the consent to be sent", consentStep::isFinishing);
        // The consent is read from a path ending in 6, and the local consent store must hold "6"
        // as well after the send.
        JsonObject stored = user.call("GET", "/api/users/" + user.userId + "/consent/6", null).getAsJsonObject();
        assertEquals("A", stored.get("status").getAsString());
        assertEquals("6", consentStep.consentStore.getConsentStatus());

        // After the consent step finishes, its next started activity must be the profile info
        // step; it is built from that same intent.
        Intent next = shadowOf(consentStep).getNextStartedActivity();
        assertEquals(UpdateMyPhilipsUserInfoActivity.class.getName(), next.getComponent().getClassName());
        UpdateMyPhilipsUserInfoActivity infoStep = Robolectric.buildActivity(UpdateMyPhilipsUserInfoActivity.class, next)
                .setup().get();
        // Marks the date of birth as missing before the values are entered; after saving,
        // getBoolean with a default of true only returns false if the key was written as false, so
        // the check at the end fails whether the flag stays true or is removed.
        infoStep.defaultPrefs.edit().putBoolean("isDobMissing", true).apply();
        idleMainLooper();
        // Calendar months count from zero, so JUNE with 15 gives the date the backend returns as
        // 1975-06-15.
        infoStep.dateOfBirthFormRow.getValue().setValue(new GregorianCalendar(1975, Calendar.JUNE, 15).getTime());
        infoStep.sexValueFormRow.getValue().setValue(Gender.Male);
        idleMainLooper();
        // Update must be enabled once both the date of birth and the gender are set.
        assertTrue(infoStep.updateButton.isEnabled());
        infoStep.updateButton.performClick();
        SignedInUser.waitFor("the profile to be saved", infoStep::isFinishing);

        JsonObject profile = user.call("GET", "/api/users/" + user.userId, null).getAsJsonObject();
        assertEquals("1975-06-15", profile.get("dateOfBirth").getAsString());
        assertEquals("Male", profile.get("gender").getAsString());
        assertFalse(infoStep.defaultPrefs.getBoolean("isDobMissing", true));
        // After the profile is saved the main screen is started.
        assertEquals(MainActivity.class.getName(),
                shadowOf(infoStep).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A photo and its MIME type are stored on the profile first; the info step is opened with a
     * plain intent, saves a date and gender, and the photo endpoint must still return both values
     * as stored.
     */
    @Test
    public void birthDateStepLeavesTheProfilePhotoAsItIs() throws IOException {
        JsonObject photo = new JsonObject();
        photo.addProperty("photo", "iVBORw0KGgo=");
        photo.addProperty("photoMimeType", "image/png");
        user.patchProfile(photo);
        UpdateMyPhilipsUserInfoActivity infoStep = Robolectric.buildActivity(UpdateMyPhilipsUserInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpdateMyPhilipsUserInfoActivity.class)).setup().get();
        idleMainLooper();
        infoStep.dateOfBirthFormRow.getValue().setValue(new GregorianCalendar(1975, Calendar.JUNE, 15).getTime());
        infoStep.sexValueFormRow.getValue().setValue(Gender.Male);
        idleMainLooper();
        infoStep.updateButton.performClick();
        SignedInUser.waitFor("the profile to be saved", infoStep::isFinishing);

        JsonObject stored = user.call("GET", "/api/users/" + user.userId + "/photo", null).getAsJsonObject();
        assertEquals("iVBORw0KGgo=", stored.get("photo").getAsString());
        assertEquals("image/png", stored.get("photoMimeType").getAsString());
    }

    @Test
    public void updatingAnExistingAccountAcceptsTheTerms() throws IOException {
        // Built with its default intent; clicking update and waiting for the screen to finish is
        // enough for the terms version to be on the profile.
        UpdateExistingAccountActivity screen = Robolectric.buildActivity(UpdateExistingAccountActivity.class).setup().get();
        screen.findViewById(R.id.update_acct_btn).performClick();
        SignedInUser.waitFor("the terms to be accepted", screen::isFinishing);

        JsonObject profile = user.call("GET", "/api/users/" + user.userId, null).getAsJsonObject();
        assertEquals("1.0", profile.get("termsAndConditionsDocumentVersion").getAsString());
    }
}
