/*
 * Holds a weight tagged with a unit system and converts it using the 0.45359237
 * kilograms-per-pound factor, dividing to get imperial and multiplying to get metric. fromDouble
 * wraps a nullable double as metric. defaultFor and maxFor return a fixed default weight and a
 * fixed upper-limit weight for each system.
 */
package com.philips.moonshot.common.units;

import com.philips.moonshot.common.units2.MeasureType;
import com.philips.moonshot.common.units2.UnitSystem;

import java.math.BigDecimal;

public class Weight {
  private final BigDecimal value;
  private final UnitSystem unitSystem;

  private final static BigDecimal kilogramsPerPound = new BigDecimal(0.45359237);

  private static final BigDecimal defaultKilograms = new BigDecimal("30");
  private static final BigDecimal maxKilograms = new BigDecimal("300");

  private static final BigDecimal defaultPounds = new BigDecimal("66.2");
  private static final BigDecimal maxPounds = new BigDecimal("661.3");

  public static Weight fromDouble(Double weight) {
    if (weight != null) {
      return new Weight(new BigDecimal(weight), UnitSystem.METRIC);
    }
    return null;
  }

  public Weight(BigDecimal value, UnitSystem unitSystem) {
    this.value = value;
    this.unitSystem = unitSystem;
  }

  public BigDecimal getValueIn(UnitSystem unitSystem) {
    return convertTo(unitSystem).value;
  }

  private Weight toImperial() {
    // BigDecimal division needs a scale and a rounding mode; here it rounds half-up at the scale
    // UnitSystem.METRIC gives for WEIGHT. For example, 70 becomes about 154.32.
    return new Weight(value.divide(kilogramsPerPound,
        UnitSystem.METRIC.getDecimals(MeasureType.WEIGHT),
        BigDecimal.ROUND_HALF_UP), UnitSystem.METRIC);
  }

  private Weight toMetric() {
    // BigDecimal multiplication without a MathContext is exact, so no rounding is applied here.
    return new Weight(value.multiply(kilogramsPerPound), UnitSystem.IMPERIAL);
  }

  private Weight convertTo(UnitSystem targetUnitSystem) {
    Weight result = this;
    if (this.unitSystem == targetUnitSystem) {
      return result;
    } else {
      switch (targetUnitSystem) {
        case IMPERIAL:
          result = toImperial();
          break;
        case METRIC:
          result = toMetric();
          break;
      }
    }
    return result;
  }

  public static Weight defaultFor(UnitSystem unitSystem) {
    // Only METRIC and IMPERIAL have constants. Any other value throws
    // UnsupportedOperationException, and a null unitSystem throws NullPointerException at the
    // switch.
    switch (unitSystem) {
      case METRIC:
        return new Weight(defaultKilograms, UnitSystem.METRIC);
      case IMPERIAL:
        return new Weight(defaultPounds, UnitSystem.IMPERIAL);
      default:
        throw new UnsupportedOperationException("Locale " + unitSystem + " is not supported");
    }
  }

  public static Weight maxFor(UnitSystem unitSystem) {
    // The limits are 300 for METRIC and 661.3 for IMPERIAL, with the same failure cases as
    // defaultFor.
    switch (unitSystem) {
      case METRIC:
        return new Weight(maxKilograms, UnitSystem.METRIC);
      case IMPERIAL:
        return new Weight(maxPounds, UnitSystem.IMPERIAL);
      default:
        throw new UnsupportedOperationException("Locale " + unitSystem + " is not supported");
    }
  }
}
