package com.philips.moonshot.chart.summary;

import java.util.HashMap;

/**
    A Map object where keys are field names and values
    are RangeValue objects
 */
public class RangeMap extends HashMap<String, RangeValue> {
}
