/*
 * Sends the REDEEM_VOUCHER broadcast the way pairing does and checks the outcome in the
 * PartnerPreferences read from a new VoucherRedeemer. The backend is the one SignedInUser starts
 * once for the class; each test signs in its own number first.
 */
package com.philips.moonshot.partner.model;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.philips.moonshot.my_data.SignedInUser;
import com.philips.moonshot.pair_devices.model.settings.PairedDevice;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import static com.philips.moonshot.my_data.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;

/**
 * Voucher redeem: a paired tracker's voucher, sent as the app's REDEEM_VOUCHER broadcast, is
 * redeemed on the backend and makes the user an ExpCoach user awaiting consent; a voucher the
 * backend doesn't know leaves the user without the programme.
 */
@RunWith(RobolectricTestRunner.class)
public class VoucherRedeemTest {

    private static SignedInUser user;

    @BeforeClass
    public static void startBackend() throws IOException {
        user = new SignedInUser();
    }

    @AfterClass
    public static void stopBackend() {
        user.stop();
    }

    /**
     * Wraps the code as the serial number of a PairedDevice under the DEVICE_DATA extra and
     * broadcasts it with the package name prefixed to the action.
     */
    private static void sendRedeem(String voucherCode) {
        Application app = RuntimeEnvironment.getApplication();
        PairedDevice tracker = new PairedDevice();
        tracker.setSerialNumber(voucherCode);
        Bundle extras = new Bundle();
        extras.putSerializable("DEVICE_DATA", tracker);
        app.sendBroadcast(new Intent(app.getPackageName() + ".REDEEM_VOUCHER").putExtras(extras));
    }

    @Test
    public void pairedTrackersVoucherIsRedeemed() throws IOException {
        user.signIn("+15550015201");
        // The preferences are taken before the broadcast, so the wait below sees whatever the
        // redeem stores.
        PartnerPreferences partner = new VoucherRedeemer().partnerModel;
        sendRedeem("COACH-2024-0001");
        waitFor("the programme awaiting consent",
                () -> partner.isExpCoachUser() && partner.getExpCoachConsentStatus() == UserConsent.Status.NONE);
        // Reads the first status entry without matching a partner id.
        JsonObject status = user.call("GET", "/api/user/" + user.userId + "/partnerStatus", null)
                .getAsJsonObject().getAsJsonArray("status").get(0).getAsJsonObject();
        assertEquals("ACTIVE", status.get("subscriptionStatus").getAsString());
    }

    @Test
    public void unknownVoucherLeavesTheUserOutOfTheProgramme() throws IOException {
        user.signIn("+15550015202");
        PartnerPreferences partner = new VoucherRedeemer().partnerModel;
        // Set before the broadcast so the wait can only pass if the refusal clears the flag.
        partner.setExpCoachUser(true);
        sendRedeem("NO-SUCH-VOUCHER");
        waitFor("the refusal", () -> !partner.isExpCoachUser());
    }
}
