/*
 * Map key combining an observation with a date, used to cache one tile per observation per day.
 */
package com.philips.moonshot.common.observation.data;

import com.philips.moonshot.dashboard.model.Observation;

import java.util.Date;

public class ObservationKey {
    Observation observation;
    Date date;

    public Observation getObservation() {
        return observation;
    }

    public Date getDate() {
        return date;
    }

    public ObservationKey( Observation observation, Date date ) {
        this.observation = observation;
        this.date = date;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals( Object o ) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ObservationKey that = (ObservationKey) o;

        // The observation is compared by reference, not equals; dates are compared by equals, and
        // two null dates count as equal.
        if (observation != that.observation) return false;
        return !(date != null ? !date.equals( that.date ) : that.date != null);

    }

    @Override
    public int hashCode() {
        // Nulls count as 0 and the two parts combine with multiplier 31. Because the date's value
        // feeds the hash, it must not change while the key is in a map.
        int result = observation != null ? observation.hashCode() : 0;
        result = 31 * result + (date != null ? date.hashCode() : 0);
        return result;
    }
}
