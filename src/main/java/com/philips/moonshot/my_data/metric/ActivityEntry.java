package com.philips.moonshot.my_data.metric;

/**
 * One activity of a day in the activities response: its type label and its start and end time,
 * as the server sends them (yyyy-MM-dd'T'HH:mm:ssZ).
 */
public class ActivityEntry {

    String activityType;
    String startDateTime;
    String endDateTime;

    public String getActivityType() {
        return activityType;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }
}
