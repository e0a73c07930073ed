/*
 * Weight entry builds a scale dialog whose start, lower bound and upper bound are weights
 * converted into the device locale's unit. The start comes from the tile, else the locally stored
 * profile weight, else the locale default, which is also the lower bound. Each change is rounded
 * to one decimal, kept in weightKg, saved through saveObservation and reported to the callback.
 * populateEntry converts it back into a metric value for the row.
 */
package com.philips.moonshot.dashboard.manualentry;

import android.app.Activity;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.dependency_injection.MoonshotAppDaggerComponent;
import com.philips.moonshot.common.ui.inputdialog.InputSignDialog;
import com.philips.moonshot.common.ui.inputdialog.ScaleInputDialog;
import com.philips.moonshot.common.units.Weight;
import com.philips.moonshot.common.units2.MeasureType;
import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.data_model.dashboard.items.WeightItem;
import com.philips.moonshot.data_model.database.observations.DBWeight;
import com.philips.moonshot.new_dashboard.summary.ChartFrameCache;
import com.philips.moonshot.user_management.session.UserProfileRepository;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.EnumSet;

public class WeightObservationEntry extends ManualObservationEntry<DBWeight, WeightItem> {

    NumberFormat numberFormat;
    ChartFrameCache chartProvider;

    /**
     * Hides the field of the same name in ManualObservationEntry; the code in this class reads
     * only this one.
     */
    DeviceInfo deviceInfo;

    ScaleInputDialog chartView;
    Double startWeight;
    /**
     * Holds the chosen value in the locale's unit despite its name, and is 0 until a value
     * changes.
     */
    float weightKg;

    public WeightObservationEntry() {
        numberFormat = NumberFormat.getNumberInstance();
    }

    @Override
    protected InputSignDialog createChart(final Activity activity, final Observation observation, WeightItem item, final ManualEntryCallback callback) {
        MoonshotAppDaggerComponent injector = MoonshotApp.daggerComponent;

        deviceInfo  = injector.provideDeviceInfoProvider();
        authManager = injector.provideAuthManager();
        UserProfileRepository userProfileManager = injector.provideUserProfileManager();

        // Setting both minimum and maximum fraction digits makes labels always show the locale's
        // weight decimals; for example, 2 digits gives 70.00.
        numberFormat.setMaximumFractionDigits(deviceInfo.getLocaleInfo().getDecimals(MeasureType.WEIGHT));
        numberFormat.setMinimumFractionDigits(deviceInfo.getLocaleInfo().getDecimals(MeasureType.WEIGHT));

        chartProvider = injector.provideDashboardChartProvider();

        Weight goalWeight = item.getTarget();
        // Target from the tile in metric units, or null when the tile has none.
        startWeight = goalWeight == null ? null : goalWeight.getValueIn(UnitSystem.METRIC).doubleValue();

        Weight weight = item.getValue();
        Weight fallback = Weight.defaultFor(deviceInfo.getLocaleInfo());
        Weight maxWeight = Weight.maxFor(deviceInfo.getLocaleInfo());

        // without a tile value, fall back to the locally stored profile weight
        if (weight == null) {
            // Blocks the calling thread until the local profile source emits its first value;
            // first() throws if the stream completes empty.
            weight = userProfileManager.getWeight(authManager.getUserId(), EnumSet.of(UserProfileRepository.FetchSource.LOCAL)).toBlocking().first();
        }

        // The lower bound is the same fallback weight used when no weight is found.
        float weightFloat = toKg(weight == null ? fallback : weight);
        float min = toKg(fallback);
        float max = toKg(maxWeight);

        // The tick step is one sixth of the range.
        chartView = ScaleInputDialog.create(weightFloat, min, max, (max - min) / 6.0f, null, new ScaleInputDialog.ValueChangeListener() {
            @Override
            public void onValueChanged(Float value) {
                // Rounds to one decimal: 72.46 gives round(724.6) = 725, and 725 / 10.0 = 72.5.
                weightKg = (float)(Math.round(10 * value) / 10.0);
                saveObservation(activity, observation);
                if (callback != null) {
                    callback.onSaved();
                    //invalidate chart caches
                    chartProvider.clearCache();
                }
            }

            @Override
            public String formatValue(Float value) {
                return numberFormat.format(value);
            }
        });

        return chartView;
    }

    @Override
    protected DBWeight populateEntry(DBWeight weight) {
        super.populateEntry(weight);
        // toMeasurement reads weightKg as a locale-unit value, and getValueIn(METRIC) gives the
        // figure that is stored.
        weight.setWeight(toMeasurement(weightKg).getValueIn(UnitSystem.METRIC).doubleValue());
        return weight;
    }

    /**
     * Converts into the device locale's unit, which is not necessarily kilograms.
     */
    float toKg(Weight weight) {
        return weight.getValueIn(deviceInfo.getLocaleInfo()).floatValue();
    }

    /**
     * new BigDecimal(float) keeps the float's exact binary value, so 72.5 stays 72.5 but 72.3
     * carries extra trailing digits.
     */
    Weight toMeasurement(float kg) {
        BigDecimal weightValue = new BigDecimal(kg);
        return new Weight(weightValue, deviceInfo.getLocaleInfo());
    }
}
