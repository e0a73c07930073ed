/*
 * Builds the query-parameter maps passed to the FoodService calls that take a QueryMap. Each build
 * method starts a fresh HashMap, fills its own keys, then calls addRegionAndLanguage, which reads
 * country and language from the injected DeviceInfo. That means deviceInfo must be set before any
 * build method runs, or the lookup fails with a NullPointerException. Region and language are only
 * sent when they appear in the fixed sets filled by the constructor.
 */
package com.philips.moonshot.food_logging.api;

import com.philips.moonshot.common.app_util.DeviceInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import javax.inject.Inject;

public class FoodSearchParams {
    /**
     * Sent as "limit" for full searches; suggestionLimit is the "limit" for autocomplete.
     */
    private final int pageSize = 20;
    private final int suggestionLimit = 5;
    private final HashSet<String> supportedRegions;
    private final HashSet<String> supportedLanguages;

    @Inject DeviceInfo deviceInfo;

    public FoodSearchParams() {
        supportedRegions = new HashSet<>(30);
        supportedLanguages = new HashSet<>(30);

        // country codes that are sent as region
        supportedRegions.add("CN");
        supportedRegions.add("FR");
        supportedRegions.add("DE");
        supportedRegions.add("NL");
        supportedRegions.add("CH");
        supportedRegions.add("GB");
        supportedRegions.add("US");

        // language codes that are sent along with a supported region
        supportedLanguages.add("zh");
        supportedLanguages.add("nl");
        supportedLanguages.add("en");
        supportedLanguages.add("en-CA");
        supportedLanguages.add("en-UK");
        supportedLanguages.add("fr");
        supportedLanguages.add("de");
    }

    /**
     * Membership is an exact, case-sensitive string match. Example: country "FR" with language
     * "fr" adds region=FR and language=fr. Country "US" with language "es" adds only region=US.
     * Country "ES" adds neither, whatever the language. Language is never sent without a region.
     */
    private void addRegionAndLanguage(Map<String, Object> params) {
        final String countryCode = deviceInfo.getCountryCode();
        final String languageCode = deviceInfo.getLanguageCode();

        if (supportedRegions.contains(countryCode)) {
            params.put("region", countryCode);
            if (supportedLanguages.contains(languageCode)) {
                params.put("language", languageCode);
            }
            // no language sent when unsupported!
        }

    }

    /**
     * The page number is stored as given, so a null pageToLoad puts a null "page" entry in the
     * map.
     */
    public Map<String, Object> buildSearchParams(String query, Integer pageToLoad) {
        Map<String, Object> params = new HashMap<>();
        params.put("search", query);
        params.put("limit", pageSize);
        params.put("page", pageToLoad);

        addRegionAndLanguage(params);

        return params;
    }

    public Map<String, Object> buildAutocompleteParams(String query) {
        Map<String, Object> params = new HashMap<>();
        params.put("search", query);
        params.put("limit", suggestionLimit);

        addRegionAndLanguage(params);

        return params;
    }

    public Map<String, Object> buildFoodLogParams(String startDate, String endDate, String categories) {
        Map<String, Object> params = new HashMap<>();
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        params.put("categories", categories);

        addRegionAndLanguage(params);

        return params;
    }

    /**
     * Holds only region and language, when supported, and startDate is not put in the map.
     */
    public Map<String, Object> buildDefaultParams(String startDate) {
        HashMap<String, Object> params = new HashMap<>();
        addRegionAndLanguage(params);

        return params;
    }
}
