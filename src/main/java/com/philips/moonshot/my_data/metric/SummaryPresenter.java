/*
 * Loads the current value of one metric and hands a formatted summary to a callback. metricMap
 * pairs each Observation with a MetricType. loadSummary looks up the observation for the requested
 * type, asks dataStore for it on the io scheduler, and delivers the item on the Android main
 * thread to a SummaryUpdater, which formats it and maps it back to its MetricType. dataStore and
 * deviceInfo are set by injection after construction, so loadSummary must not run before
 * injection.
 */
package com.philips.moonshot.my_data.metric;

import android.content.Context;

import com.philips.moonshot.common.app_util.BiMap;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.observation.data.ObservationTileLoader;
import com.philips.moonshot.dashboard.model.Observation;

import java.util.Date;

public class SummaryPresenter {
    DeviceInfo deviceInfo;
    ObservationTileLoader dataStore;
    final Context context;
    final BiMap<Observation, MetricType> metricMap;

    public interface SummaryCallback {
        void onSummaryReady(MetricType type, String summary);
    }

    /**
     * Each Observation and each MetricType appears only once in these pairs, so the reverse lookup
     * in loadSummary and the forward lookup in SummaryUpdater can both resolve them.
     */
    SummaryPresenter(Context context) {
        this.context = context;

        metricMap = new BiMap<>();
        metricMap.put(Observation.RESTING_HEART_RATE, MetricType.RESTING_HEART_RATE);
        metricMap.put(Observation.HEART_RATE_RECOVERY, MetricType.HEART_RATE_RECOVERY);
        metricMap.put(Observation.HEART_RATE, MetricType.HEART_RATE);
        metricMap.put(Observation.BLOOD_PRESSURE, MetricType.BLOOD_PRESSURE);
        metricMap.put(Observation.WEIGHT, MetricType.WEIGHT);
        metricMap.put(Observation.BMI, MetricType.BMI);
        metricMap.put(Observation.BODY_FAT, MetricType.BODY_FAT);
        metricMap.put(Observation.CALORIE_BURN, MetricType.TOTAL_CALORIES);
        metricMap.put(Observation.ACTIVITY_ENERGY_EXPENDITURE, MetricType.ACTIVE_CALORIES);
        metricMap.put(Observation.CALORIE_INTAKE, MetricType.ENERGY_INTAKE);
        metricMap.put(Observation.ACTIVE_MINUTES, MetricType.ACTIVE_MINUTES);
        metricMap.put(Observation.SEDENTARY_MINUTES, MetricType.SEDENTARY_MINUTES);
        metricMap.put(Observation.VO2MAX, MetricType.VO2MAX);
        metricMap.put(Observation.RESTING_RESPIRATION_RATE, MetricType.RESTING_RESPIRATION_RATE);
        metricMap.put(Observation.STEPS, MetricType.STEPS);
        metricMap.put(Observation.TEMPERATURE, MetricType.TEMPERATURE);
        metricMap.put(Observation.SLEEP_DURATION, MetricType.SLEEP_DURATION);
        metricMap.put(Observation.SLEEP_EFFICIENCY, MetricType.SLEEP_EFFICIENCY);
        metricMap.put(Observation.SLEEP_PHASE, MetricType.SLEEP_PHASE);
        metricMap.put(Observation.FALLING_ASLEEP, MetricType.FALLING_ASLEEP);
    }

    public void loadSummary(MetricType type, SummaryCallback callback) {
        // Reverse lookup; for example, MetricType.TOTAL_CALORIES gives Observation.CALORIE_BURN.
        Observation observation = metricMap.getKeyByValue(type);
        // Loading runs on the io scheduler and the result is observed on the main thread, so the
        // callback can update views directly.
        dataStore.loadObservation(observation, new Date())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(SummaryUpdater.create(this, callback, observation),
                        new rx.functions.Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Errors are only logged and the callback is never called, so the
                                // caller gets no summary when a load fails.
                                timber.log.Timber.e(throwable, "Failed to load summary");
                            }
                        });
    }
}
