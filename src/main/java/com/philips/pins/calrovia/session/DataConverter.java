/*
 * Static helpers that turn SDK weight and blood-pressure records into the ShineLib and extended
 * types the capabilities log. Each method builds its result from one input object, casting SDK
 * values to the float or short widths the builders take.
 */
package com.philips.pins.calrovia.session;

import com.calrovia.ble.bean.BloodPressureData;
import com.calrovia.ble.bean.WeightData_A3;
import com.philips.pins.calrovia.ExtendedWeightData;
import com.philips.pins.shinelib.datatypes.SHNDataBloodPressure;
import com.philips.pins.shinelib.datatypes.SHNDataBodyComposition;
import com.philips.pins.shinelib.datatypes.SHNDataBodyWeight;

/**
 * Converts CalroVia SDK native types into internal ShineLib types.
 */
public class DataConverter {

    /**
     * Used by the log capability to derive the BodyWeight entry from the same extended weight it
     * logs.
     */
    public static SHNDataBodyWeight toBodyWeightData(ExtendedWeightData weight) {
        float weightInKg = (float) weight.getWeight();
        // The extended weight's int value becomes the body-weight user id.
        int userNumber = weight.getIntValue();
        return new SHNDataBodyWeight.Builder().setWeight(weightInKg).setUserId(userNumber).build();
    }

    public static ExtendedWeightData toWeightMeasurement(WeightData_A3 data)
    {
        return new ExtendedWeightData(data);
    }

    public static SHNDataBodyComposition toBodyComposition(WeightData_A3 data) {
        float weight = (float)data.getWeight();
        float bmi = data.getBmi();
        short bmr = (short)data.getUserNumber();
        float water = data.getWaterPercentage();
        float protein = data.getMusclePercentage();
        float bonesKg = data.getMusclePercentage() / 100 * weight;
        float fatKg = data.getBodyFatPercentage() / 100 * weight;
        float leanKg = (100 - data.getBodyFatPercentage()) / 100 * weight;
        float visceralFat = (float)data.getVisceralFatLevel();
        // Every composition field is set in one builder chain, so the result carries all nine
        // values.
        SHNDataBodyComposition bodyComposition = new SHNDataBodyComposition.Builder().
                setWeight(weight).setBmi(bmi).setBmr(bmr).setWater(water).setProtein(protein).
                setBones(bonesKg).setFat(fatKg).setLeanMass(leanKg).setVisceralFat(visceralFat).build();

        return bodyComposition;
    }
    
    /**
     * Blood pressure is copied field by field; diastolic and pulse pressure are narrowed to short,
     * and systolic is kept as a float.
     */
    public static SHNDataBloodPressure toBloodPressure(BloodPressureData data) {

        short pulsePressureMmhg = (short)data.getPulsePressure();
        short diastolicMmhg = (short)(data.getDiastolic());
        float systolicMmhg = (float)data.getSystolic();
        float meanArterialPressure = data.getMeanArterialPressure();
        float heartRatePerMin = data.getPulseRate();

        return new SHNDataBloodPressure.Builder()
                .setDiastolic(diastolicMmhg)
                .setMeanArterialPressure(meanArterialPressure)
                .setSystolic(systolicMmhg)
                .setPulseRate(heartRatePerMin)
                .setPulsePressure(pulsePressureMmhg)
                .build();
    }
}
