/*
 * Estimates an energy value as a linear function of weight and height, using coefficients looked
 * up by gender and age band, and clamps the result to the range 900 to 4000. The constructor fills
 * a HashMap keyed by TableKey. TableKey's equals and hashCode compare gender and age band, so the
 * fresh keys built in findCoefficients match the stored ones. AgeRange.forAge maps an age to its
 * half-open band.
 */
package com.philips.moonshot.device_interactions.connection;

import com.philips.moonshot.common.ui.Gender;

import java.util.HashMap;
import java.util.Map;

public class EnergyEstimator {
    /**
     * Holds ten entries, one per pairing of Male or Female with one of five age bands. A key
     * absent from the table makes findCoefficients return null, and estimateEnergy then throws
     * NullPointerException.
     */
    private final Map<TableKey, Coefficients> coefficients = new HashMap<>();

    EnergyEstimator() {
        // The bands under 10 have all-zero coefficients, so the sum is 0 and the result is the 900
        // floor.
        coefficients.put(new TableKey(Gender.Male, AgeRange.range_less_10), new Coefficients(0, 0, 0));
        coefficients.put(new TableKey(Gender.Female, AgeRange.range_less_10), new Coefficients(0, 0, 0));
        coefficients.put(new TableKey(Gender.Male, AgeRange.range_10_18), new Coefficients(16.6, 77, 572));
        coefficients.put(new TableKey(Gender.Female, AgeRange.range_10_18), new Coefficients(7.4, 482, 217));
        coefficients.put(new TableKey(Gender.Male, AgeRange.range_18_30), new Coefficients(15.4, -27, 717));
        coefficients.put(new TableKey(Gender.Female, AgeRange.range_18_30), new Coefficients(13.3, 334, 35));
        coefficients.put(new TableKey(Gender.Male, AgeRange.range_30_60), new Coefficients(11.3, 16, 901));
        coefficients.put(new TableKey(Gender.Female, AgeRange.range_30_60), new Coefficients(8.7, -25, 865));
        coefficients.put(new TableKey(Gender.Male, AgeRange.range_60_MORE), new Coefficients(8.8, 1128, -1071));
        coefficients.put(new TableKey(Gender.Female, AgeRange.range_60_MORE), new Coefficients(9.2, 673, -302));
    }

    Coefficients findCoefficients(int age, Gender gender) {
        // Builds a new key on each call; the lookup works only because TableKey compares by value.
        return coefficients.get(new TableKey(gender, AgeRange.forAge(age)));
    }

    double estimateEnergy(int age, Gender gender, double weight, double height) {
        Coefficients coefficients = findCoefficients(age, gender);
        // Height is multiplied by its coefficient and then divided by 100. Example, Male aged 25,
        // weight 80, height 180: 15.4 × 80 + (−27 × 180) / 100 = 1232 − 48.6 = 1183.4.
        double estimate = coefficients.weightCoefficient * weight + coefficients.heightCoefficient * height / 100;
        // Continuing the example: 717 + 1183.4 = 1900.4, which passes unchanged; any sum below 900
        // becomes 900, and any sum above 4000 becomes 4000.
        return Math.max(900, Math.min(4000, coefficients.baseValue + estimate));
    }

    /**
     * Non-static inner class, so each instance keeps a reference to its EnergyEstimator; the three
     * values are fixed at construction.
     */
    class Coefficients {
        private final double weightCoefficient;
        private final double heightCoefficient;
        private final double baseValue;

        public Coefficients(double weightCoefficient, double heightCoefficient, double baseValue) {
            this.weightCoefficient = weightCoefficient;
            this.heightCoefficient = heightCoefficient;
            this.baseValue = baseValue;
        }
    }

    private class TableKey {
        private final Gender gender;
        private final AgeRange ageRange;

        public TableKey(Gender gender, AgeRange ageRange) {
            this.gender = gender;
            this.ageRange = ageRange;
        }

        protected boolean canEqual(Object other) {
            return other instanceof TableKey;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof TableKey)) return false;
            TableKey other = (TableKey) o;
            // canEqual is asked of the other object, so a subclass that overrides it can refuse
            // equality from either side.
            if (!other.canEqual(this)) return false;
            if (this.gender == null ? other.gender != null : !this.gender.equals(other.gender))
                return false;
            if (this.ageRange == null ? other.ageRange != null : !this.ageRange.equals(other.ageRange))
                return false;

            return true;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            // Combines both fields with multiplier 59. Equal keys give equal hashes, and null
            // fields count as 0, as equals requires.
            result = result * PRIME + (this.gender == null ? 0 : this.gender.hashCode());
            result = result * PRIME + (this.ageRange == null ? 0 : this.ageRange.hashCode());

            return result;
        }
    }

    enum AgeRange {
        /**
         * Bounds are half-open [min, max), so age 10 falls in range_10_18 and age 60 in
         * range_60_MORE. The MIN_VALUE lower bound puts negative ages in the first band.
         */
        range_less_10(Integer.MIN_VALUE, 10),
        range_10_18(10, 18),
        range_18_30(18, 30),
        range_30_60(30, 60),
        range_60_MORE(60, Integer.MAX_VALUE);
        private final int min;
        private final int max;

        AgeRange(int min, int max) {
            this.min = min;
            this.max = max;
        }

        static AgeRange forAge(int age) {
            // Scans in declaration order and returns the first match; the bands do not overlap, so
            // at most one can match.
            for (AgeRange r : values()) {
                if (r.contains(age))
                    return r;
            }
            // Reached only for Integer.MAX_VALUE, because the last band excludes its max.
            throw new IllegalArgumentException("This shouldn't happen");
        }

        boolean contains(int age) {
            return age >= min && age < max;
        }

    }
}
