/*
 * Looks up the stored target for one calendar day and returns one of its numeric fields as a
 * float. getTargetValue calls queryTargets, which uses the injected Calendar to turn the given
 * date into an inclusive range from 00:00:00.000 to 23:59:59.999. The day boundaries therefore
 * follow that calendar's time zone. It then takes the first target row whose timestamp falls in
 * that range. Both day helpers change the same shared Calendar, and each reads its Date out before
 * the next call changes the calendar again.
 */
package com.philips.moonshot.data_model.repository;

import com.philips.moonshot.common.units.Weight;
import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.data_model.database.DBTargets;
import com.philips.moonshot.data_model.database.DatabaseHelper;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;

/**
 * Provide access to targets.
 */
public class TargetRepository {
    DatabaseHelper dbHelper;

    Calendar calendar;

    /**
     * Returns 0 when no target exists for the day, when the chosen field is null, or when the name
     * matches no case; a null name throws a NullPointerException from the string switch.
     */
    public float getTargetValue(String field, Date date, UnitSystem unitSystem) throws SQLException {
        float targetValue = 0;
        DBTargets dbTarget = queryTargets(date);
        if (dbTarget != null) {
            switch (field) {
                case "weight":
                    if (null != dbTarget.getWeight()) {
                        // Stored weight is read as metric and converted into the caller's unit
                        // system before it is narrowed to float; BigDecimal(double) keeps the
                        // double's exact binary value.
                        targetValue = new Weight(new BigDecimal(dbTarget.getWeight().doubleValue()), UnitSystem.METRIC).getValueIn(unitSystem).floatValue();
                    }
                    break;
                case "activityEnergyExpenditure":
                    if (null != dbTarget.getActivityEnergyExpenditure()) {
                        targetValue = dbTarget.getActivityEnergyExpenditure().floatValue();
                    }
                    break;
                case "energyIntake":
                    if (null != dbTarget.getEnergyIntake()) {
                        targetValue = dbTarget.getEnergyIntake().floatValue();
                    }
                    break;
                case "steps":
                    if (null != dbTarget.getSteps()) {
                        targetValue = dbTarget.getSteps().floatValue();
                    }
                    break;
                case "activeMinutes":
                    if (null != dbTarget.getActiveMinutes()) {
                        targetValue = dbTarget.getActiveMinutes().floatValue();
                    }
                break;
            }
        }
        return targetValue;
    }

    private DBTargets queryTargets(Date targetDate) throws SQLException {
        Date start = startOfDay(targetDate);
        Date end = endOfDay(targetDate);
        // ORMLite's queryForFirst returns null when no row matches, and getTargetValue then falls
        // back to 0.
        return dbHelper.getDao(DBTargets.class).queryBuilder().where().between("0", start.getTime(), end.getTime()).queryForFirst();
    }

    /**
     * Example: 14:35:12.400 on a given day becomes 00:00:00.000 on that same day.
     */
    private Date startOfDay(Date date) {
        calendar.setTime(date);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        return calendar.getTime();
    }

    /**
     * Example: 14:35:12.400 becomes 23:59:59.999 on the same day, so the range in queryTargets
     * covers the whole day up to its last millisecond.
     */
    private Date endOfDay(Date date) {
        calendar.setTime(date);
        calendar.set(Calendar.MILLISECOND, 999);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        return calendar.getTime();
    }
}
