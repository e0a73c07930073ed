/*
 * Copies the sleep record under the JSON key "max" onto a DBSleep: its summary fields go straight
 * across, and its phase list is rebuilt as DBSleepPhase rows in the observation's ORMLite foreign
 * collection. Nothing is changed when "max" is absent.
 */
package com.philips.moonshot.data_model.converters;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.dao.ForeignCollection;
import com.philips.moonshot.data_model.converters.payload.SleepPhase;
import com.philips.moonshot.data_model.converters.payload.SleepRecord;
import com.philips.moonshot.data_model.database.observations.DBSleep;
import com.philips.moonshot.data_model.database.observations.DBSleepPhase;
import com.philips.moonshot.data_model.database.observations.DBSleepPhase.SleepState;

public class SleepConverter implements ObservationApplier<DBSleep> {
    @SerializedName("max")
    SleepRecord max;

    @Override
    public void apply(DBSleep observation) {
        if (max != null) {
            observation.setEfficiency(max.getEfficiency());
            observation.setQuality(max.getQuality());
            observation.setOnsetLatency(max.getOnsetLatency());
            observation.setTotalSleepTime(max.getDuration());
            observation.setInterruptions(max.getInterruptionDuration());
            observation.setDeepDuration(max.getDeepDuration());
            observation.setLightDuration(max.getLightDuration());
            observation.setRemDuration(max.getRemDuration());
            observation.setAwakeDuration(max.getAwakeDuration());
            observation.setStartDateTime(max.getStartDateTime());

            // Phases are rewritten only when both the observation's collection and the payload
            // list exist; otherwise the existing phases stay as they were.
            if (observation.getSleepPhases() != null && max.getPhases() != null) {

                final ForeignCollection<DBSleepPhase> sleepPhases = observation.getSleepPhases();
                // Clearing first means the phases are replaced rather than added to, so applying
                // the same record twice leaves one set, not duplicates.
                sleepPhases.clear();
                for (int index = 0; index < max.getPhases().size(); index++) {
                    SleepPhase sleepPhase = max.getPhases().get(index);
                    DBSleepPhase dbSleepPhase = new DBSleepPhase();
                    dbSleepPhase.setDbSleep(observation);
                    // The list index becomes the phase's order, keeping payload order; for example
                    // the third entry gets order 2.
                    dbSleepPhase.setOrder(index);
                    // A null entry still yields a row with its parent and order set but no
                    // duration or state, so later orders do not shift.
                    if (sleepPhase != null) {
                        dbSleepPhase.setDuration(sleepPhase.getDuration());
                        dbSleepPhase.setState(SleepState.fromLabel(sleepPhase.getStage()));
                    }
                    sleepPhases.add(dbSleepPhase);
                }
            }

        }

    }
}
