/*
 * A HashMap from each DashboardItem to a raw ObservationApplier, so values may target any
 * observation type, plus a DBTargets object read from the JSON key "targets".
 */
package com.philips.moonshot.data_model.converters;

import com.google.gson.annotations.SerializedName;
import com.philips.moonshot.data_model.dashboard.DashboardItem;
import com.philips.moonshot.data_model.database.DBTargets;

import java.util.HashMap;

/**
 * HashMap is Serializable, so the missing serialVersionUID warning is silenced.
 */
@SuppressWarnings("serial")
public class TargetsMap extends HashMap<DashboardItem, ObservationApplier> {

    @SerializedName("targets")
    DBTargets targets;

    public void setTargets(DBTargets targets) {
        this.targets = targets;
    }

    public DBTargets getTargets() {
        return targets;
    }
}
