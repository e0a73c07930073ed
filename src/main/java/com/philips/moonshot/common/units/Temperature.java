/*
 * Holds a temperature tagged with a unit system and converts it between Celsius and Fahrenheit
 * with the usual linear formulas. It formats the converted number with a NumberFormat for the
 * default locale.
 */
package com.philips.moonshot.common.units;

import com.philips.moonshot.common.units2.MeasureType;
import com.philips.moonshot.common.units2.UnitSystem;

import java.text.NumberFormat;

public class Temperature {

  NumberFormat formatter = NumberFormat.getNumberInstance();
  private final Double value;
  private final UnitSystem unitSystem;

  public Temperature(double temperature, UnitSystem unitSystem) {
    this.value = temperature;
    this.unitSystem = unitSystem;
  }

  public double getValueIn(UnitSystem unitSystem) {
    return convertTo(unitSystem).value;
  }

  public String formatIn(UnitSystem unitSystem) {
    // The formatter field is reconfigured on every call, so its limit on fraction digits always
    // matches the unit system requested here.
    formatter.setMaximumFractionDigits(unitSystem.getDecimals(MeasureType.TEMPERATURE));
    return value != null ? formatter.format(getValueIn(unitSystem)) : null;
  }

  private Temperature toImperial() {
    // For example, 37 becomes 37 * 9 / 5 + 32 = 98.6, and toMetric maps 98.6 back to (98.6 - 32) /
    // 9 * 5 = 37.
    return new Temperature(value * 9 / 5 + 32, UnitSystem.METRIC);
  }

  private Temperature toMetric() {
    return new Temperature((value - 32) / 9 * 5, UnitSystem.IMPERIAL);
  }

  private Temperature convertTo(UnitSystem targetUnitSystem) {
    Temperature result = this;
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
}
