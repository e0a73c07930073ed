/*
 * Pairs a value of any type T with a TrackType, both set and read through plain getters and
 * setters; neither field is checked for null.
 */
package com.philips.moonshot.user_management.model.metric;

import com.philips.moonshot.my_target.model.TrackType;

public class TrackedValue<T>
{
    T value;
    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public TrackType getTrack()
    {
        return track;
    }

    public void setTrack(TrackType track)
    {
        this.track = track;
    }

    TrackType track;
}
