/*
 * Map from name to a healthy Double range, stored with Gson as a single JSON string under the
 * HEALTHY_RANGES preference key.
 */
package com.philips.moonshot.data_model.dashboard;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.philips.moonshot.common.dashboard.Range;

import java.util.HashMap;

public class HealthyRanges extends HashMap<String, Range<Double>> {

    public static void save(HealthyRanges healthyRanges,SharedPreferences preferences,Gson gson){
        String toSave= gson.toJson(healthyRanges);
        preferences.edit().putString("HEALTHY_RANGES",toSave).apply();
    }
    public static HealthyRanges load(SharedPreferences preferences,Gson gson){
        String fromSave= preferences.getString("HEALTHY_RANGES",null);

        if(fromSave!=null){
            return gson.fromJson(fromSave,HealthyRanges.class);
        }
        // A missing key returns null rather than an empty map, so callers must check for null.
        return null;
    }

}
