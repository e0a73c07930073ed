/*
 * Holds a height tagged with a unit system and converts it between metric and imperial using the
 * 30.48 factor, dividing to get imperial and multiplying to get metric. fromDouble wraps a
 * nullable double as metric. The static helpers turn decimal feet into a feet-and-inches string
 * and back again.
 */
package com.philips.moonshot.common.units;

import com.philips.moonshot.common.units2.MeasureType;
import com.philips.moonshot.common.units2.UnitSystem;

import java.math.BigDecimal;

public class Height {
  private final BigDecimal value;
  private final UnitSystem unitSystem;

  private static final BigDecimal cmPerFoot = new BigDecimal(30.48);

  public static Height fromDouble(Double height) {
    if (height != null) {
      return new Height(new BigDecimal(height), UnitSystem.METRIC);
    }
    return null;
  }

  public Height(BigDecimal value, UnitSystem unitSystem) {
    this.value = value;
    this.unitSystem = unitSystem;
  }

  /**
   * The division is rounded half-up to the scale UnitSystem.IMPERIAL gives for HEIGHT; for
   * example, 180 divided by 30.48 is about 5.906.
   */
  private Height toImperial() {
    return new Height(value.divide(cmPerFoot, UnitSystem.IMPERIAL.getDecimals(MeasureType.HEIGHT),
        BigDecimal.ROUND_HALF_UP), UnitSystem.METRIC);
  }

  private Height toMetric() {
    return new Height(value.multiply(cmPerFoot), UnitSystem.IMPERIAL);
  }

  private Height convertTo(UnitSystem targetUnitSystem) {
    Height result = this;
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

  /**
   * Formats a height in decimal feet as feet and inches, e.g. 5'11".
   */
  public static String formatFeetInches(BigDecimal feet) {
    String string = null;
    if (feet != null) {
      if (feet.toString().contains(".")) {
        String feetPart = feet.toString().split("\\.")[0];
        String inchPart = feet.toString().split("\\.")[1];
        if (inchPart.length() == 1) {
          inchPart += "0";
        }
        String inchLimited = inchPart.substring(0, Math.min(inchPart.length(), 2));
        // Only the first two fraction digits are read, as hundredths of a foot: 5.92 gives
        // 92/100*12 = 11.04, which rounds to 11, so the result is 5'11". A single digit is padded,
        // so 5.5 becomes 50 hundredths, which is 6 inches.
        int inches = Math.round((Integer.parseInt(inchLimited)/100f)*12);
        // Rounding up to a full foot carries over into the feet part
        if (inches == 12) {
          feetPart = new BigDecimal(feetPart).add(BigDecimal.ONE).toString();
          inches = 0;
        }
        inchPart = inches + "";
        string = feetPart + "'" + inchPart + "\"";
      } else {
        string = feet.toString() + "'0\"";
      }
    }
    return string;
  }

  public static BigDecimal parseFeetInches(String feetInches) {
    BigDecimal output;
    // Null input throws NullPointerException. With both marks present, the closing quote must be
    // the last character: 5'11" becomes 5 + 11/12 ≈ 5.9167. Otherwise the whole string must be an
    // integer, or parseInt throws.
    if ((feetInches.contains("'")) && feetInches.contains("\"")) {
      feetInches = feetInches.substring(0, feetInches.length() - 1);

      int feet = Integer.parseInt(feetInches.split("'")[0]);
      int inch = Integer.parseInt(feetInches.split("'")[1]);

      double inchDouble = (inch > 0) ? ((inch / 12f) * 100.0) / 100 : 0.00;
      output = new BigDecimal(feet + inchDouble);
    } else {
      int feet = Integer.parseInt(feetInches);
      output = new BigDecimal(feet);
    }
    return output;
  }
}
