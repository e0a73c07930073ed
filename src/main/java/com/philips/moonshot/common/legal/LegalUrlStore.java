/*
 * Fetches the content configuration through Retrofit and caches one resolved URL per document in
 * SharedPreferences, so the getters answer from stored values without a network call. On success
 * the callback stores the config, runs each save step and then notifies the listener. A failure is
 * only logged and leaves earlier values in place. Country-keyed documents resolve by country, then
 * by language, then by an English FALLBACK entry; partner texts resolve by language only. Fields
 * are filled by LegalUrlStoreMembersInjector, so loading needs injection first.
 */
package com.philips.moonshot.common.legal;

import android.content.SharedPreferences;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.config2.ConfigService;
import com.philips.moonshot.common.content.ContentConfig;
import com.philips.moonshot.common.content.LocalizedText;
import com.philips.moonshot.common.content.PartnerConfig;
import com.philips.moonshot.common.dependency_injection.qualifier.DefaultSharedPref;
import com.philips.moonshot.common.dependency_injection.qualifier.PartnerManagerPref;
import com.philips.moonshot.common.network.RestAdapterCache;

import java.util.HashMap;

import timber.log.Timber;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LegalUrlStore {

    /**
     * Save methods write and getters read the same key strings, so renaming a key means changing
     * both.
     */
    @DefaultSharedPref SharedPreferences preferences;
    /**
     * Read only for the EXP_COACH_PARTNER id that picks which partner's texts are saved.
     */
    @PartnerManagerPref SharedPreferences partnerPreferences;
    DeviceInfo deviceInfo;
    RestAdapterCache apiClient;

    Listener listener;
    ConfigService contentApi;
    /**
     * Set in the success callback before any save step, since each save method reads it.
     */
    ContentConfig config;

    /**
     * Package-private; in this code only LegalUrlStoreFactory constructs it, and it injects the
     * fields straight after.
     */
    LegalUrlStore() {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void load() {
        loadContent(false);
    }

    /**
     * householdEnabled selects getConfigHhCq5 over getConfigCq5; both share one callback, so the
     * same keys are written. The result arrives through the callback, so getters return earlier or
     * null values until success runs.
     */
    public void loadContent(boolean householdEnabled) {
        contentApi = apiClient.getService(ConfigService.class);
        Callback responseCallback = new Callback<ContentConfig>() {
                /**
                 * Successfully loaded the URLs
                 */
                public void success(ContentConfig moshTvUrls, Response response) {
                    // Must be assigned first because every save step below reads config.
                    config = moshTvUrls;
                    saveFaqUrl();
                    savePairingMoonshineFaqUrl();
                    savePairingMoonlightFaqUrl();
                    savePrivacyUrl();
                    saveTcUrl();
                    saveExpCoachUrls();
                    saveExplicitConsentUrl();
                    // Fires only after all save steps have written, so the listener can read the
                    // getters at once.
                    if (listener != null){
                        listener.onConfigApplied();
                    }
                }

                /**
                 * Error while loading the content config
                 */
                @Override
                public void failure(RetrofitError error) {
                    Timber.e(error.getMessage());
                }
            };

        if(householdEnabled){
            contentApi.getConfigHhCq5(responseCallback);
        } else {
            contentApi.getConfigCq5(responseCallback);
        }
    }

    private void saveExpCoachUrls() {
        // With no saved partner id, getPartner gets null and matches nothing, so no EXPCOACH key
        // is written.
        String partnerID = partnerPreferences.getString("EXP_COACH_PARTNER",null);
        PartnerConfig partnerConfig = config.getPartner(partnerID);
        if(partnerConfig != null) {
            preferences.edit().putString("EXPCOACH_INTRO_URL_KEY",
                    getLocalizedText(partnerConfig.getIntroduction())).apply();
            preferences.edit().putString("EXPCOACH_DETAIL_URL_KEY",
                    getLocalizedText(partnerConfig.getSubscriptionDetails())).apply();
            preferences.edit().putString("EXPCOACH_ACTIVATION_URL_KEY",
                    getLocalizedText(partnerConfig.getSubscriptionActivation())).apply();
            preferences.edit().putString("EXPCOACH_EXPIRED_URL_KEY",
                    getLocalizedText(partnerConfig.getSubscriptionExpired())).apply();
            preferences.edit().putString("EXPCOACH_ENDED_URL_KEY",
                    getLocalizedText(partnerConfig.getSubscriptionEnded())).apply();
            preferences.edit().putString("EXPCOACH_TC_INTRO_URL_KEY",
                    getLocalizedText(partnerConfig.getTermsAndConditionsIntro())).apply();
            preferences.edit().putString("EXPCOACH_TC_DETAIL_URL_KEY",
                    getLocalizedText(partnerConfig.getTermsAndConditionsFull())).apply();
        }
    }

    /**
     * Tries the device language, then en; returns null for a null text or when neither exists.
     * There is no FALLBACK step here, unlike the country-keyed documents.
     */
    private String getLocalizedText(LocalizedText locText) {
        String result = null;
        if(locText == null){
            result=null;
        }else {
            //check for the device language
            result = locText.getLanguages().get(deviceInfo.getLanguageCode());
            if(result == null) {
                //check for fall back language
                result = locText.getLanguages().get("en");
            }
        }
        return result;
    }

    /**
     * Takes the device country's entry in the device language. If the country or the language is
     * missing, it uses the FALLBACK entry's en text, not that country's en text. Example: country
     * DE with only de, and language fr, gives FALLBACK/en.
     */
    private void saveFaqUrl() {
        HashMap<String, LocalizedText> faqNode = config.getFaq();

        String url = null;
        if (faqNode.get(deviceInfo.getCountryCode())!= null)
        {
            url = faqNode.get(deviceInfo.getCountryCode()).getLanguages().
                    get(deviceInfo.getLanguageCode());
        }

        if (url == null) {
            url = getFallbackText(faqNode);
        }

        preferences.edit().putString("FAQ_URL_KEY", url).apply();
    }
    /**
     * Same country, language, FALLBACK resolution as saveFaqUrl.
     */
    private void savePairingMoonshineFaqUrl() {
        HashMap<String, LocalizedText> faqNode = config.getMoonshinePairingFaq();

        String url = null;
        if (faqNode.get(deviceInfo.getCountryCode())!= null)
        {
            url = faqNode.get(deviceInfo.getCountryCode()).getLanguages().
                    get(deviceInfo.getLanguageCode());
        }

        if (url == null) {
            url = getFallbackText(faqNode);
        }

        preferences.edit().putString("PAIRING_MOONSHINE_FAQ_URL_KEY", url).apply();
    }

    private void savePairingMoonlightFaqUrl() {
        HashMap<String, LocalizedText> faqNode = config.getMoonlightPairingFaq();

        String url = null;
        if (faqNode.get(deviceInfo.getCountryCode())!= null)
        {
            url = faqNode.get(deviceInfo.getCountryCode()).getLanguages().
                    get(deviceInfo.getLanguageCode());
        }

        if (url == null) {
            url = getFallbackText(faqNode);
        }

        preferences.edit().putString("PAIRING_MOONLIGHT_FAQ_URL_KEY", url).apply();
    }

    private void savePrivacyUrl() {
        HashMap<String, LocalizedText> faqNode = config.getPrivacyNotice();

        String url = null;
        if (faqNode.get(deviceInfo.getCountryCode())!= null)
        {
            url = faqNode.get(deviceInfo.getCountryCode()).getLanguages().
                    get(deviceInfo.getLanguageCode());
        }

        if (url == null) {
            url = getFallbackText(faqNode);
        }

        preferences.edit().putString("PRIVACY_URL_KEY", url).apply();
    }

    private void saveExplicitConsentUrl() {
        HashMap<String, LocalizedText> faqNode = config.getExplicitConsent();

        String url = null;
        // A missing explicitConsent node is tolerated: url stays null, and getFallbackText returns
        // null for a null map.
        if ( faqNode != null && faqNode.get(deviceInfo.getCountryCode())!= null)
        {
            url = faqNode.get(deviceInfo.getCountryCode()).getLanguages().
                    get(deviceInfo.getLanguageCode());
        }

        if (url == null) {
            url = getFallbackText(faqNode);
        }
        preferences.edit().putString("EXPLICIT_CONSENT_URL_KEY", url).apply();
    }

    private void saveTcUrl() {
        HashMap<String, LocalizedText> faqNode =  config.getTermsAndConditions();

        String url = null;
        if (faqNode.get(deviceInfo.getCountryCode())!= null)
        {
            url = faqNode.get(deviceInfo.getCountryCode()).getLanguages().
                    get(deviceInfo.getLanguageCode());
        }

        if (url == null) {
            url = getFallbackText(faqNode);
        }

        preferences.edit().putString("TC_URL_KEY", url).apply();
    }

    /**
     * Returns null if the map is null, has no FALLBACK key, or maps it to null.
     */
    private String getFallbackText(HashMap<String, LocalizedText> moshTv) {
       String url = null;
       if(moshTv != null && moshTv.containsKey("FALLBACK")) {

           LocalizedText fallback = moshTv.get("FALLBACK");
           if(fallback != null) {
               url = fallback.getLanguages().get("en");
           }
       }
       return url;
    }

    /**
     * Getters return the value from the last successful load, which persists across restarts, or
     * null if none was written.
     */
    public String getFaqUrl() {
        return preferences.getString("FAQ_URL_KEY", null);
    }

    public String getPairingMoonshineFaqUrl() {
        return preferences.getString("PAIRING_MOONSHINE_FAQ_URL_KEY", null);
    }

    public String getPairingMoonlightFaqUrl() {
        return preferences.getString("PAIRING_MOONLIGHT_FAQ_URL_KEY", null);
    }

    public String getExplicitConsentUrl() {
        return preferences.getString("EXPLICIT_CONSENT_URL_KEY", null);
    }

    public String getPrivacyUrl() {
        return preferences.getString("PRIVACY_URL_KEY", null);
    }

    public String getTcUrl() {
        return preferences.getString("TC_URL_KEY", null);
    }
    public String getExpCoachIntroUrl() {
        return preferences.getString("EXPCOACH_INTRO_URL_KEY",null);
    }
    public String getExpCoachDetailUrl() {
        return preferences.getString("EXPCOACH_DETAIL_URL_KEY",null);
    }
    public String getExpCoachActivationUrl() {
        return preferences.getString("EXPCOACH_ACTIVATION_URL_KEY",null);
    }
    public String getExpCoachExpiredUrl() {
        return preferences.getString("EXPCOACH_EXPIRED_URL_KEY",null);
    }
    public String getExpCoachEndedUrl() {
        return preferences.getString("EXPCOACH_ENDED_URL_KEY",null);
    }
    public String getExpCoachTcIntroUrl() {
        return preferences.getString("EXPCOACH_TC_INTRO_URL_KEY",null);
    }
    public String getExpCoachTcDetailUrl() {
        return preferences.getString("EXPCOACH_TC_DETAIL_URL_KEY",null);
    }


    /**
     * Called on success only, after all URLs are stored.
     */
    public interface Listener {
        void onConfigApplied();
    }
}
