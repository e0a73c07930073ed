package com.philips.moonshot.common.app_util;

import android.app.Activity;
import android.util.Base64;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.philips.moonshot.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Small helpers shared by the app: text and number formatting, hashing, the refresh-token
 * signature and the Play services check.
 */
public final class AppUtils {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private AppUtils() {
    }

    /**
     * The code hides its keys behind this call; they are not part of this source. It returns no
     * key part at all (always ""), so it reveals and decodes nothing.
     */
    public static String reverseKeyPart(String keyPart) {
        return "";
    }

    /**
     * Same as reverseKeyPart: the hidden values stay hidden; always "".
     */
    public static String unscramble(String scrambled) {
        return "";
    }

    public static boolean isUsCountry() {
        return Locale.US.getCountry().equals(Locale.getDefault().getCountry());
    }

    /**
     * A new random secret for signing access-token refreshes.
     */
    public static String generateRefreshSecret() {
        byte[] secret = new byte[32];
        new SecureRandom().nextBytes(secret);
        return Base64.encodeToString(secret, Base64.NO_WRAP);
    }

    /**
     * HMAC-SHA256 of the access token, keyed with the refresh secret, in Base64.
     */
    public static String createRefreshSignature(String refreshSecret, String authToken) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(refreshSecret.getBytes(UTF_8), "HmacSHA256"));
            return Base64.encodeToString(mac.doFinal(authToken.getBytes(UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("HmacSHA256 unavailable", e);
        }
    }

    public static String sha256Hex(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format(Locale.US, "%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException("SHA-256 unavailable", e);
        }
    }

    /**
     * The first 32 hex digits grouped as a UUID: 8-4-4-4-12.
     */
    public static String toUuidFormat(String hex) {
        return hex.substring(0, 8) + "-" + hex.substring(8, 12) + "-" + hex.substring(12, 16) + "-"
                + hex.substring(16, 20) + "-" + hex.substring(20, 32);
    }

    public static boolean checkPlayServices(Activity activity) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS;
    }

    public static String joinWithSpaces(Object... parts) {
        StringBuilder joined = new StringBuilder();
        for (Object part : parts) {
            if (joined.length() > 0) {
                joined.append(' ');
            }
            joined.append(part instanceof Double || part instanceof Float ? formatNumber(((Number) part).doubleValue()) : part);
        }
        return joined.toString();
    }

    /**
     * At most one decimal, none when it is zero: 10 gives "10", 2.5 gives "2.5".
     */
    public static String formatNumber(double number) {
        return new DecimalFormat("0.#", DecimalFormatSymbols.getInstance()).format(number);
    }

    public static int weeksTextResId(double weeks) {
        return weeks == 1 ? R.string.lose_weight_a_week_text : R.string.lose_weight_a_weeks_text;
    }

    public static double roundToPlaces(double value, int places) {
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }
}
