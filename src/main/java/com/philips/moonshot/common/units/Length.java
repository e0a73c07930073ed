/*
 * Holds a length tagged with a unit system and converts it between metric and imperial using the
 * 3.28084 feet-per-metre factor. A value already in the requested system is returned unchanged.
 */
package com.philips.moonshot.common.units;

import com.philips.moonshot.common.units2.MeasureType;
import com.philips.moonshot.common.units2.UnitSystem;

import java.math.BigDecimal;

public class Length {
  private final BigDecimal value;
  private final UnitSystem unitSystem;

  private static final BigDecimal feetPerMeter = new BigDecimal(3.28084);

  public Length(BigDecimal value, UnitSystem unitSystem) {
    this.value = value;
    this.unitSystem = unitSystem;
  }

  private Length toImperial() {
    return new Length(value.multiply(feetPerMeter), UnitSystem.IMPERIAL);
  }

  private Length toMetric() {
    // BigDecimal division needs a scale and a rounding mode, taken here from UnitSystem.METRIC for
    // DISTANCE; for example, 32.8084 divides back to 10 at that scale.
    return new Length(value.divide(feetPerMeter, UnitSystem.METRIC.getDecimals(MeasureType.DISTANCE),
        BigDecimal.ROUND_HALF_UP), UnitSystem.METRIC);
  }

  private Length convertTo(UnitSystem targetUnitSystem) {
    Length result = this;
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

  public BigDecimal getValueIn(UnitSystem unitSystem) {
    return convertTo(unitSystem).value;
  }
}
