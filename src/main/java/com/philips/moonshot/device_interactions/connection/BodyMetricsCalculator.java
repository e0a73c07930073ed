/*
 * Derives body and energy figures from a weight and height. Some results go through the Weight
 * conversion for the device's unit system, and others apply fixed factors that depend on whether
 * that system is IMPERIAL. The energy methods delegate to EnergyEstimator and scale its result.
 * MealEnergyPlanner calls only baseEnergyEstimate and activeEnergyFromBmr, chaining the first into
 * the second.
 */
package com.philips.moonshot.device_interactions.connection;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.ui.Gender;
import com.philips.moonshot.common.units.Weight;
import com.philips.moonshot.common.units2.MeasureType;
import com.philips.moonshot.common.units2.UnitSystem;

/**
 * Most methods read deviceInfo or estimator, which stay null until
 * BodyMetricsCalculatorMembersInjector has run.
 */
public class BodyMetricsCalculator {
    /**
     * Supplies the UnitSystem that picks the 1 or 0.5 factors below and the target unit of each
     * Weight conversion.
     */
    DeviceInfo deviceInfo;
    EnergyEstimator estimator;

    public double toMetric(double weight) {
        // The target unit follows the device's unit system, so the same input can give different
        // numbers on different devices.
        return Weight.fromDouble(weight).getValueIn(deviceInfo.getLocaleInfo()).doubleValue();
    }

    public double proteinGrams(double weight) {
        // Example: if toMetric gives 80, IMPERIAL yields 80 × 0.05 × 1 = 4.0, and any other system
        // yields 2.0.
        return toMetric(weight) * 0.05 * lengthUnitFactor();
    }

    public int carbGrams(double weight) {
        // The int cast truncates toward zero: 80 × 0.1 × 0.5 = 4.0 gives 4, while 75 × 0.1 × 0.5 =
        // 3.75 gives 3.
        return (int) (toMetric(weight) * 0.1 * lengthUnitFactor());
    }

    public double leanBodyMass(double weight, double height) {
        return Weight.fromDouble(rawLeanMass(weight, height)).getValueIn(deviceInfo.getLocaleInfo()).doubleValue();
    }

    double rawLeanMass(double weight, double height) {
        // Example: weight 80 and height 180 give 80 − 1.8² × 20 = 80 − 64.8 = 15.2; light, tall
        // inputs make the result negative.
        return weight - Math.pow(height / 100, 2) * 20;
    }

    public double bodyMassIndex(double weight, double height) {
        // Example: 80 and 180 give 80 / 3.24 ≈ 24.7. A height of 0 divides by zero in double
        // arithmetic, giving Infinity or NaN instead of throwing.
        return weight / Math.pow(height / 100, 2);
    }

    public double leanMassRatio(double weight, double height) {
        // Example: 15.2 / (0.1 × 80) = 1.9; a weight of 0 makes the divisor 0.
        return rawLeanMass(weight, height) / (0.1 * weight);
    }

    public double weightUnitFactor() {
        if (deviceInfo.getLocaleInfo() == UnitSystem.IMPERIAL) {
            return 1;
        } else {
            return 0.5;
        }
    }

    public int roundedWeightInUnits(double weight, double height) {
        // Adding 0.5 before the cast rounds half up for non-negative values. Example: 15.2 / 0.5 =
        // 30.4, plus 0.5 is 30.9, cast to 30.
        return (int) (0.5 + leanBodyMass(weight, height) / lengthUnitFactor());
    }

    public double lengthUnitFactor() {
        if (deviceInfo.getLocaleInfo() == UnitSystem.IMPERIAL) {
            return 1;
        } else {
            return 0.5;
        }
    }

    public boolean isOverIdealBmi(double weight, double height) {
        // The comparison is strict, so a BMI of exactly 20.0 returns false.
        return bodyMassIndex(weight, height) > 20.0;
    }

    public boolean isHighLeanRatio(double weight, double height) {
        // Strict as well: a ratio of exactly 1.4 returns false.
        return leanMassRatio(weight, height) > 1.4;
    }

    public int weightDecimals() {
        return deviceInfo.getLocaleInfo().getDecimals(MeasureType.WEIGHT);
    }

    /**
     * The estimated energy multiplied by an activity coefficient of 1.55.
     */

    public double activeEnergyEstimate(int age, Gender gender, double weight, double height) {
        return estimator.estimateEnergy(age, gender, weight, height) * 1.55;
    }

    /**
     * The active energy estimate with a daily deficit of 500.
     */
    public double deficitTarget(int age, Gender gender, double weight, double height) {
        // Example: an estimate of 2000 gives 2000 × 1.55 − 500 = 2600.
        return activeEnergyEstimate(age, gender, weight, height) - 500;
    }

    /**
     * The daily surplus above the estimated energy requirement.
     */
    public double surplusTarget(int age, Gender gender, double weight, double height) {
        double requiredEnergy = estimator.estimateEnergy(age, gender, weight, height);
        // Example: requiredEnergy 2000 gives 1.7 × 2000 × 0.9 − 2000 = 3060 − 2000 = 1060.
        return 1.7 * requiredEnergy * 0.9 - requiredEnergy;
    }

    /**
     * Basal Metabolic Rate estimate.
     */

    public double baseEnergyEstimate(int age, Gender gender, double weight, double height) {
        // Returns the estimator's value unchanged, which is already clamped to the range 900 to
        // 4000.
        return estimator.estimateEnergy(age, gender, weight, height);
    }

    /**
     * Computing Total Energy Expenditure based on Basal Metabolic Rate
     * with a multiplication coefficient of 1.55.
     */

    public double activeEnergyFromBmr(double baseEnergy) {
        // Takes an already computed base value instead of calling the estimator. Example: 2000
        // gives 3100.
        return 1.55 * baseEnergy;
    }

}
