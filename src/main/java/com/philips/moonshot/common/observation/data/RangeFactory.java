/*
 * Strategy that builds the DateRange to load for a given date.
 */
package com.philips.moonshot.common.observation.data;

import java.util.Date;

public interface RangeFactory {
    public DateRange createRange(Date at);
}
