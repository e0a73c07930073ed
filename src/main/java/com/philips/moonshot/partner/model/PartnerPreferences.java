/*
 * Keeps partner membership, consent and subscription state in an injected SharedPreferences and
 * refreshes it from PartnerService. fetchPartnerStatus passes the API reply to applyPartnerStatus,
 * which wipes every key except two flags and then writes either the primary-partner keys or the
 * ExpCoach keys. API failures go to APIErrorMapper with cause-specific handlers, which can change
 * flags here or rethrow. prefs is set by members injection after the constructor runs, so no
 * method works before that.
 */
package com.philips.moonshot.partner.model;

import android.content.SharedPreferences;

import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.common.dependency_injection.qualifier.PartnerManagerPref;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.network.apierror.APIErrorCause;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.common.network.apierror.ErrorHandlerRule;
import com.philips.moonshot.partner.api.PartnerService;

import timber.log.Timber;

import java.util.Date;

public class PartnerPreferences {

    /**
     * Filled in by PartnerPreferencesMembersInjector after construction; it is null until then,
     * and every accessor dereferences it.
     */
    @PartnerManagerPref
    SharedPreferences prefs;

    private final PartnerService partnerApi;
    private final APIErrorMapper errorDispatcher;

    /**
     * Gets PartnerService once from restAdapterCache, so every API call on this instance uses that
     * same service object.
     */
    PartnerPreferences(APIErrorMapper errorDispatcher, RestAdapterCache restAdapterCache) {

        this.errorDispatcher = errorDispatcher;
        this.partnerApi = restAdapterCache.getService(PartnerService.class);
    }

    /**
     * True when the key exists, even if it is stored as false. A clear removes the key, while
     * resetPartnerStatus writes it back.
     */
    public boolean hasPrimaryPartnerUserFlag() {

        return prefs.contains("ALLIANZ_IS_ALLIANZ_USER");
    }

    public boolean isPrimaryPartnerUser() {

        return prefs.getBoolean("ALLIANZ_IS_ALLIANZ_USER", false);
    }

    public void setPrimaryPartnerUser(boolean isUser) {

        prefs.edit().putBoolean("ALLIANZ_IS_ALLIANZ_USER", isUser).apply();
    }

    /**
     * Statuses are saved by ordinal, so reordering or inserting enum constants changes how values
     * already saved read back.
     */
    public void setPrimaryPartnerUserStatus(UserConsent.Status status) {

        prefs.edit().putInt("ALLIANZ_USER_STATUS", status.ordinal()).apply();
    }

    public void setVoucherToBeRedeemed(boolean required) {

        prefs.edit().putBoolean("VOUCHER_TO_BE_REDEEMED", required).apply();
    }

    public boolean isVoucherToBeRedeemed() {

        return prefs.getBoolean("VOUCHER_TO_BE_REDEEMED", false);
    }

    public void setExpCoachPopConsent(boolean required) {

        prefs.edit().putBoolean("EXPCOACH_POP_CONSENT", required).apply();
    }

    public boolean isExpCoachPopConsent() {

        return prefs.getBoolean("EXPCOACH_POP_CONSENT", false);
    }

    public UserConsent.Status getPrimaryPartnerUserStatus() {

        // The stored int indexes values() directly, with ON_BOARDED as the default when the key is
        // missing; an int outside the enum's range throws ArrayIndexOutOfBoundsException.
        return UserConsent.Status.values()[prefs.getInt("ALLIANZ_USER_STATUS", UserConsent.Status.ON_BOARDED.ordinal())];
    }

    public boolean isExpCoachUser() {

        return prefs.getBoolean("EXPCOACH_IS_EXPCOACH_USER", false);
    }

    public void setExpCoachUser(boolean isUser) {

        prefs.edit().putBoolean("EXPCOACH_IS_EXPCOACH_USER", isUser).apply();
    }

    public void setExpCoachConsentStatus(UserConsent.Status status) {

        prefs.edit().putInt("EXPCOACH_CONSENT_STATUS", status.ordinal()).apply();
    }

    public UserConsent.Status getExpCoachConsentStatus() {

        return UserConsent.Status.values()[prefs.getInt("EXPCOACH_CONSENT_STATUS", UserConsent.Status.ON_BOARDED.ordinal())];
    }

    public void setExpCoachSubscriptionStatus(UserPartnerStatus.SubscriptionStatus status) {

        prefs.edit().putInt("EXPCOACH_SUBSCRIPTION_STATUS", status.ordinal()).apply();
    }

    public UserPartnerStatus.SubscriptionStatus getExpCoachSubscriptionStatus() {

        // Defaults to ACTIVE when no subscription status has been stored.
        return UserPartnerStatus.SubscriptionStatus.values()[prefs.getInt("EXPCOACH_SUBSCRIPTION_STATUS",
                UserPartnerStatus.SubscriptionStatus.ACTIVE.ordinal())];
    }

    public void setExpCoachDuration(String duration) {

        prefs.edit().putString("EXPCOACH_DURATION", duration).apply();
    }

    public void setExpCoachValidity(String validity) {

        prefs.edit().putString("EXPCOACH_VALIDITY", validity).apply();
    }

    /**
     * A null date is skipped rather than written, so after a clear the key stays absent and the
     * getter returns null.
     */
    public void setExpCoachValidityEndDate(Date validityEndDate) {

        if (validityEndDate != null) {
            prefs.edit().putString("EXPCOACH_VALIDITY_END_DATE", DateFormatter.DATE.format(validityEndDate)).apply();
        }
    }

    /**
     * Returns null both when the key is absent and when DateFormatter.DATE fails to parse it; a
     * parse error is only logged.
     */
    public Date getExpCoachValidityEndDate() {

        Date date = null;

        try {
            String endDate = prefs.getString("EXPCOACH_VALIDITY_END_DATE", null);
            if (endDate != null) {
                date = DateFormatter.DATE.parse(endDate);
            }
        } catch (Exception e) {
            Timber.e(e, "error parsing date");
        }
        return date;

    }

    public void setExpCoachDurationEndDate(Date durationEndDate) {

        if (durationEndDate != null) {
            prefs.edit().putString("EXPCOACH_DURATION_END_DATE", DateFormatter.DATE.format(durationEndDate)).apply();
        }
    }

    public Date getExpCoachDurationEndDate() {

        Date date = null;

        try {
            String endDate = prefs.getString("EXPCOACH_DURATION_END_DATE", null);
            if (endDate != null) {
                date = DateFormatter.DATE.parse(endDate);
            }
        } catch (Exception e) {
            Timber.e(e, "error parsing date");
        }
        return date;

    }

    public void setExpCoachCanStop(boolean stopConsent) {

        prefs.edit().putBoolean("EXPCOACH_CAN_STOP", stopConsent).apply();
    }

    public Boolean isExpCoachCanStop() {

        return prefs.getBoolean("EXPCOACH_CAN_STOP", false);
    }

    public void setExpCoachPartner(String partnerId) {

        prefs.edit().putString("EXP_COACH_PARTNER", partnerId).apply();
    }

    public String getExpCoachPartner() {

        return prefs.getString("EXP_COACH_PARTNER", null);
    }

    /**
     * Blocking call. On success the voucher no longer needs redeeming and the consent pop-up flag
     * is raised. On failure, each ErrorHandlerRule pairs an APIErrorCause with a handler for
     * APIErrorMapper. The invalid, deleted, invalid-pairing and fallback handlers rethrow e; the
     * already-redeemed handler does not.
     */
    public void redeemVoucher(String userId, String voucherCode) {

        final VoucherRequest voucherRequest = new VoucherRequest(voucherCode);

        try {
            partnerApi.redeemVoucher(userId, voucherRequest);
            setVoucherToBeRedeemed(false);
            setExpCoachPopConsent(true);
        } catch (Exception e) {
            errorDispatcher.handle(e, new ErrorHandlerRule(APIErrorCause.MOON_COACH_VOUCHER_INVALID, NotLinkedErrorHandler.create(e)),
                    new ErrorHandlerRule(APIErrorCause.MOON_COACH_VOUCHER_ALREADY_REDEEMED, AlreadyRedeemedErrorHandler.create(this)),
                    new ErrorHandlerRule(APIErrorCause.MOON_COACH_VOUCHER_DELETED, DeletedVoucherErrorHandler.create(e)),
                    new ErrorHandlerRule(APIErrorCause.MOON_COACH_VOUCHER_ERROR_INVALID_PAIRING, CannotRedeemErrorHandler.create(this, e)),
                    new ErrorHandlerRule(APIErrorCause.ANY_UNHANDLED_API_EXCEPTION, RedeemFailureErrorHandler.create(this, e)));
        }
    }

    /**
     * For the not-a-partner cause, stored state is reset instead of the call failing; the
     * unhandled-cause rule logs and rethrows.
     */
    public void fetchPartnerStatus(String userId) {

        try {
            applyPartnerStatus(partnerApi.getPartnerStatus(userId));
        } catch (Exception e) {

            errorDispatcher.handle(e,
                    new ErrorHandlerRule(APIErrorCause.MOON_COACH_NOT_A_PARTNER_USER, ResetStatusHandler.create(this)),
                    new ErrorHandlerRule(APIErrorCause.ANY_UNHANDLED_API_EXCEPTION, FetchStatusErrorHandler.create(e)));
        }
    }

    /**
     * Id "1" goes to the primary-partner keys, and any other id overwrites the one set of ExpCoach
     * keys, so when two such partners arrive only the last in the array remains. Example: [{"1",
     * CONSENTED}, {"7", NONE, ACTIVE}] stores primary user true with CONSENTED, and ExpCoach user
     * true with partner "7", NONE and ACTIVE.
     */
    public void applyPartnerStatus(UserPartnerStatus status) {

        // Clearing first stops a partner missing from this reply from leaving old keys behind; for
        // example, the ExpCoach user flag reads false again.
        clearPreservingConsent();

        for (PartnerDetails partner : status.partners) {
            // A string comparison, not a numeric one: an id of "01" takes the ExpCoach branch.
            if (partner.partnerId.equals("1")) {
                setPrimaryPartnerUser(true);
                setPrimaryPartnerUserStatus(partner.consentStatus);
            } else {
                // ExpCoach
                setExpCoachPartner(partner.partnerId);
                setExpCoachUser(true);
                setExpCoachConsentStatus(partner.consentStatus);
                setExpCoachSubscriptionStatus(partner.subscriptionStatus);
                setExpCoachDuration(partner.duration);
                setExpCoachValidity(partner.validity);
                setExpCoachCanStop(partner.userCanStop);
                setExpCoachValidityEndDate(partner.validityEndDate);
                setExpCoachDurationEndDate(partner.durationEndDate);
            }
        }
    }

    /**
     * Unlike a bare clear, this writes explicit false for both user flags, so
     * hasPrimaryPartnerUserFlag reports true afterwards.
     */
    public void resetPartnerStatus() {

        clearPreservingConsent();
        setPrimaryPartnerUser(false);
        setExpCoachUser(false);
    }

    /*
     * Clear all preferences apart from the voucher and consent pop-up flags.
     */
    private void clearPreservingConsent() {

        // Both flags have to be read before the clear, because reading them afterwards would only
        // return the false defaults.
        final Boolean required = isVoucherToBeRedeemed();
        final Boolean consentRequired = isExpCoachPopConsent();

        // Removes every key in prefs, including statuses, end dates and the ExpCoach partner id.
        prefs.edit().clear().apply();

        setVoucherToBeRedeemed(required);
        setExpCoachPopConsent(consentRequired);
    }
}
