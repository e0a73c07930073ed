/*
 * Maps each kind of server observation to a label and a database entity class, and makes the
 * matching ObservationRecord. Each constant overrides createRecord with an anonymous record whose
 * populateValue copies the entity's reading into the typed value. Where the server takes a
 * compound value, it builds a payload object instead. A caller creates a record, then calls
 * updateFrom with an entity of that constant's class. forDashboardItem goes the other way, from a
 * dashboard item's entity class back to a constant. Some constants also set the flagged or pinned
 * marker or replace the duration.
 */
package com.philips.moonshot.data_model.server;

import com.j256.ormlite.dao.ForeignCollection;
import com.philips.moonshot.data_model.dashboard.DashboardItem;
import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.observations.DBActiveMinutes;
import com.philips.moonshot.data_model.database.observations.DBActivity;
import com.philips.moonshot.data_model.database.observations.DBActivityCountPerMinute;
import com.philips.moonshot.data_model.database.observations.DBActivityEnergyExpenditure;
import com.philips.moonshot.data_model.database.observations.DBAppEngagement;
import com.philips.moonshot.data_model.database.observations.DBAppEngagementTimeStamp;
import com.philips.moonshot.data_model.database.observations.DBBloodPressure;
import com.philips.moonshot.data_model.database.observations.DBBmi;
import com.philips.moonshot.data_model.database.observations.DBBodyFat;
import com.philips.moonshot.data_model.database.observations.DBBodyTemperature;
import com.philips.moonshot.data_model.database.observations.DBElevation;
import com.philips.moonshot.data_model.database.observations.DBEnergyIntake;
import com.philips.moonshot.data_model.database.observations.DBEnergyIntakeMoonshine;
import com.philips.moonshot.data_model.database.observations.DBFloors;
import com.philips.moonshot.data_model.database.observations.DBHeartRateRecovery;
import com.philips.moonshot.data_model.database.observations.DBPlace;
import com.philips.moonshot.data_model.database.observations.DBRespirationRate;
import com.philips.moonshot.data_model.database.observations.DBRestingHeartRate;
import com.philips.moonshot.data_model.database.observations.DBSedentaryMinutes;
import com.philips.moonshot.data_model.database.observations.DBSleep;
import com.philips.moonshot.data_model.database.observations.DBSleepPhase;
import com.philips.moonshot.data_model.database.observations.DBSleepRating;
import com.philips.moonshot.data_model.database.observations.DBSteps;
import com.philips.moonshot.data_model.database.observations.DBVO2Max;
import com.philips.moonshot.data_model.database.observations.DBWeight;
import com.philips.moonshot.data_model.database.other.DBHeartRate;
import com.philips.moonshot.data_model.server_payload.BloodPressure;
import com.philips.moonshot.data_model.server_payload.ForegroundMoments;
import com.philips.moonshot.data_model.server_payload.Location;
import com.philips.moonshot.data_model.server_payload.MealType;
import com.philips.moonshot.data_model.server_payload.Phases;

import java.util.ArrayList;
import java.util.List;

public enum ObservationType {
    /**
     * Sleep records carry a list of phases, not a single number, and report time in bed in place
     * of the observation's duration.
     */
    SLEEP("sleep",
            DBSleep.class) {
        @Override
        public ObservationRecord createRecord() {
            return new ObservationRecord<DBSleep, Phases>() {
                // populateValue only forwards to populate, which holds the conversion; every
                // constant below splits its record the same way.
                @Override
                protected void populateValue(DBSleep sleep) {
                    populate(sleep);
                }

                protected void populate(DBSleep sleep) {
                    // This overwrites whatever updateFrom stored from getDurationInSeconds, so for
                    // sleep "d" is always the time in bed.
                    minutes = sleep.getTimeInBed();
                    List<Phases.Phase> phases = new ArrayList<>();
                    ForeignCollection<DBSleepPhase> sleepPhases = sleep.getSleepPhases();
                    if (sleepPhases != null) {
                        for (DBSleepPhase sleepPhase : sleepPhases) {
                            // Each phase takes its state's label and its duration in the
                            // collection's iteration order; a null collection still gives an empty
                            // Phases, so hasValue is true either way.
                            phases.add(new Phases.Phase(sleepPhase.getState().label, sleepPhase.getDuration()));
                        }
                    }
                    value = new Phases(phases);
                }
            };
        }
    },
    SLEEP_RATING("sleepRating",
            DBSleepRating.class) {
        @Override
        public ObservationRecord createRecord() {
            return new ObservationRecord<DBSleepRating, Integer>() {
                @Override
                protected void populateValue(DBSleepRating dbSleepRating) {
                    populate(dbSleepRating);
                }

                protected void populate(DBSleepRating dbSleepRating) {
                    // The payload is the rating's value field rather than the rating object, so
                    // the server gets a plain Integer.
                    value = dbSleepRating.getRating().value;
                }
            };
        }
    },
    HEART_RATE("heartRate",
            DBHeartRate.class) {
        @Override
        public ObservationRecord createRecord() {
            return new ObservationRecord<DBHeartRate, Integer>() {
                @Override
                protected void populateValue(DBHeartRate dbHeartRate) {
                    populate(dbHeartRate);
                }

                protected void populate(DBHeartRate dbHeartRate) {
                    // The reading is copied unchanged; when it is null, hasValue reports false for
                    // the record.
                    value = dbHeartRate.getHeartRate();
                }
            };
        }
    },
    RESTING_HEART_RATE("restingHeartRate",
            DBRestingHeartRate.class) {
        @Override
        public ObservationRecord createRecord() {
            return new ObservationRecord<DBRestingHeartRate, Integer>() {
                @Override
                protected void populateValue(DBRestingHeartRate dbRestingHeartRate) {
                    populate(dbRestingHeartRate);
                }

                protected void populate(DBRestingHeartRate dbRestingHeartRate) {
                    // Copied as is into an Integer payload, with no scaling or unit handling here.
                    value = dbRestingHeartRate.getRestingHeartRate();
                }
            };
        }
    },
    HEART_RATE_RECOVERY("heartRateRecovery",
            DBHeartRateRecovery.class) {
        @Override
        public ObservationRecord createRecord() {
            return new ObservationRecord<DBHeartRateRecovery, Integer>() {
                @Override
                protected void populateValue(DBHeartRateRecovery dbHeartRateRecovery) {
                    populate(dbHeartRateRecovery);
                }

                protected void populate(DBHeartRateRecovery dbHeartRateRecovery) {
                    // Copied unchanged; a null reading leaves value null, so hasValue is false for
                    // such a record.
                    value = dbHeartRateRecovery.getHeartRateRecovery();
                }
            };
        }
    },
    ACTIVITY("activity",
            DBActivity.class) {
        @Override
        public ObservationRecord createRecord() {
            return new ObservationRecord<DBActivity, String>() {
                @Override
                protected void populateValue(DBActivity dbActivity) {
                    populate(dbActivity);
                }

                protected void populate(DBActivity dbActivity) {
                    // The server gets the activity's label string, not the activity object, so the
                    // payload is plain text.
                    value = dbActivity.getActivity().label;
                }
            };
        }
    },
    /**
     * The label is used exactly as written; counts travel as Long rather than Integer, unlike the
     * other count-style constants.
     */
    ACTIVITY_COUNT("acticounts",
            DBActivityCountPerMinute.class) {
        @Override
        public ObservationRecord createRecord() {
            return new ObservationRecord<DBActivityCountPerMinute, Long>() {
                @Override
                protected void populateValue(DBActivityCountPerMinute dbActivityCountPerMinute) {
                    populate(dbActivityCountPerMinute);
                }

                protected void populate(DBActivityCountPerMinute dbActivityCountPerMinute) {
                    // Copied unchanged into the Long payload.
                    value = dbActivityCountPerMinute.getActivityCountPerMinute();
                }
            };
        }
    },
    WEIGHT("weight",
            DBWeight.class) {
        @Override
        public ObservationRecord createRecord() {
            return new ObservationRecord<DBWeight, Double>() {
                @Override
                protected void populateValue(DBWeight dbWeight) {
                    populate(dbWeight);
                }

                protected void populate(DBWeight dbWeight) {
                    // Weight goes out as stored, with no unit conversion, unlike the
                    // metric-to-user conversion in TargetRepository.
                    value = dbWeight.getWeight();
                }
            };
        }
    },
    BLOOD_PRESSURE("bloodPressure",
            DBBloodPressure.class) {
        @Override
        public ObservationRecord createRecord() {
            return new ObservationRecord<DBBloodPressure, BloodPressure>() {
                @Override
                protected void populateValue(DBBloodPressure dbBloodPressure) {
                    populate(dbBloodPressure);
                }

                protected void populate(DBBloodPressure dbBloodPressure) {
                    // Systolic and diastolic are packed into one BloodPressure so both travel
                    // under the single "v" key.
                    value = new BloodPressure(dbBloodPressure.getSystolic(), dbBloodPressure.getDiastolic());
                }
            };
        }
    },
    FAT_PERCENTAGE("fatPercentage",
            DBBodyFat.class) {
        @Override
        public ObservationRecord createRecord() {
            return new ObservationRecord<DBBodyFat, Double>() {
                @Override
                protected void populateValue(DBBodyFat dbBodyFat) {
                    populate(dbBodyFat);
                }

                protected void populate(DBBodyFat dbBodyFat) {
                    // The percentage is sent as the stored Double, without rounding.
                    value = dbBodyFat.getBodyFatPercentage();
                }
            };
        }
    },
    BMI("bmi",
            DBBmi.class) {
        @Override
        public ObservationRecord createRecord() {
            return new ObservationRecord<DBBmi, Double>() {

                @Override
                protected void populateValue(DBBmi dbBmi) {
                    populate(dbBmi);
                }

                protected void populate(DBBmi dbBmi) {
                    // Copied unchanged; this class computes no BMI.
                    value = dbBmi.getBmi();
                }
            };
        }
    },
    /**
     * Shares the label "energyIntake" with ENERGY_INTAKE_MOONSHINE, so getLabel cannot tell the
     * two apart; only the entity class and payload shape differ.
     */
    ENERGY_INTAKE("energyIntake",
            DBEnergyIntake.class) {
        @Override
        public ObservationRecord createRecord() {
            return new ObservationRecord<DBEnergyIntake, Double>() {

                @Override
                protected void populateValue(DBEnergyIntake dbEnergyIntake) {
                    populate(dbEnergyIntake);
                }

                protected void populate(DBEnergyIntake dbEnergyIntake) {
                    // Calories stay a Double here, unlike the meal variant, which truncates to
                    // int.
                    value = dbEnergyIntake.getCalorieIntake();
                }
            };
        }
    },
    ENERGY_INTAKE_MOONSHINE("energyIntake",
            DBEnergyIntakeMoonshine.class) {
        @Override
        public ObservationRecord createRecord() {
            return new ObservationRecord<DBEnergyIntakeMoonshine, MealType>() {

                @Override
                protected void populateValue(DBEnergyIntakeMoonshine dbMealNutrition) {
                    populate(dbMealNutrition);
                }

                protected void populate(DBEnergyIntakeMoonshine dbMealNutrition) {
                    // Calories are narrowed with intValue, which drops any fraction (512.9 becomes
                    // 512), and go out with the meal type in one MealType payload.
                    value = new MealType(dbMealNutrition.getCalorieIntake().intValue(), dbMealNutrition.getMealType());
                }
            };
        }
    },
    STEPS("steps",
            DBSteps.class) {
        @Override
        public ObservationRecord createRecord() {
            return new ObservationRecord<DBSteps, Integer>() {

                @Override
                protected void populateValue(DBSteps dbSteps) {
                    populate(dbSteps);
                }

                protected void populate(DBSteps dbSteps) {
                    // Copied unchanged into the Integer payload.
                    value = dbSteps.getSteps();
                }
            };
        }
    },
    APP_ENGAGEMENT("appToForeground",
            DBAppEngagement.class) {
        @Override
        public ObservationRecord createRecord() {
            ObservationRecord<DBAppEngagement, ForegroundMoments> appEngagementObservationRecord = new ObservationRecord<DBAppEngagement, ForegroundMoments>() {
                @Override
                protected void populateValue(DBAppEngagement dbAppEngagement) {
                    populate(dbAppEngagement);
                }

                // Collects every stored engagement timestamp string in iteration order; a null
                // collection yields an empty ForegroundMoments, so hasValue is still true.
                protected void populate(DBAppEngagement dbAppEngagement) {
                    List<String> timeStamps = new ArrayList<>();
                    ForeignCollection<DBAppEngagementTimeStamp> dbTimeStamps = dbAppEngagement.getTimeStamps();
                    if (dbTimeStamps != null) {
                        for (DBAppEngagementTimeStamp timeStamp : dbTimeStamps) {
                            timeStamps.add(timeStamp.getTimeStamp());
                        }
                    }
                    value = new ForegroundMoments(timeStamps);
                }
            };
            // Pinned is set once here, so every record from this constant is pinned before any
            // observation is loaded into it.
            appEngagementObservationRecord.setPinned(true);
            return appEngagementObservationRecord;
        }
    },
    FLOORS("floors",
            DBFloors.class) {
        @Override
        public ObservationRecord createRecord() {
            return new ObservationRecord<DBFloors, Integer>() {
                @Override
                protected void populateValue(DBFloors dbFloors) {
                    populate(dbFloors);
                }

                protected void populate(DBFloors dbFloors) {
                    // Copied unchanged into the Integer payload.
                    value = dbFloors.getFloors();
                }
            };
        }
    },
    ELEVATION("elevation",
            DBElevation.class) {
        @Override
        public ObservationRecord createRecord() {
            return new ObservationRecord<DBElevation, Double>() {
                @Override
                protected void populateValue(DBElevation dbElevation) {
                    populate(dbElevation);
                }

                protected void populate(DBElevation dbElevation) {
                    // Copied unchanged into the Double payload, with no unit conversion.
                    value = dbElevation.getElevation();
                }
            };
        }
    },
    ACTIVITY_ENERGY_EXPENDITURE("activityEnergyExpenditure",
            DBActivityEnergyExpenditure.class) {
        @Override
        public ObservationRecord createRecord() {
            return new ObservationRecord<DBActivityEnergyExpenditure, Double>() {
                @Override
                protected void populateValue(DBActivityEnergyExpenditure dbActivityEnergyExpenditure) {
                    populate(dbActivityEnergyExpenditure);
                }

                protected void populate(DBActivityEnergyExpenditure dbActivityEnergyExpenditure) {
                    // Copied unchanged; the same field name is one of the target fields that
                    // TargetRepository reads.
                    value = dbActivityEnergyExpenditure.getActivityEnergyExpenditure();
                }
            };
        }
    },
    PLACE("place",
            DBPlace.class) {
        @Override
        public ObservationRecord createRecord() {
            return new ObservationRecord<DBPlace, Location>() {
                @Override
                protected void populateValue(DBPlace dbPlace) {
                    populate(dbPlace);
                }

                protected void populate(DBPlace dbPlace) {
                    // Latitude and longitude are packed into one Location so both travel under the
                    // "v" key.
                    value = new Location(dbPlace.getLatitude(), dbPlace.getLongitude());
                }
            };
        }
    },
    BODY_TEMPERATURE("bodyTemperatureTympanic",
            DBBodyTemperature.class) {
        @Override
        public ObservationRecord createRecord() {
            return new ObservationRecord<DBBodyTemperature, Double>() {
                @Override
                protected void populateValue(DBBodyTemperature dbBodyTemperature) {
                    populate(dbBodyTemperature);
                }

                protected void populate(DBBodyTemperature dbBodyTemperature) {
                    // Copied unchanged into the Double payload under the label above.
                    value = dbBodyTemperature.getBodyTemperature();
                }
            };
        }
    },
    VO2MAX("vo2Max",
            DBVO2Max.class) {
        @Override
        public ObservationRecord createRecord() {
            return new ObservationRecord<DBVO2Max, Double>() {
                @Override
                protected void populateValue(DBVO2Max dbVo2Max) {
                    populate(dbVo2Max);
                }

                protected void populate(DBVO2Max dbVo2Max) {
                    // The getter's value is sent unchanged as the Double payload.
                    value = dbVo2Max.getVo2MaxMlMin();
                }
            };
        }
    },
    RESPIRATION_RATE("respirationRate",
            DBRespirationRate.class) {
        @Override
        public ObservationRecord createRecord() {
            return new ObservationRecord<DBRespirationRate, Integer>() {
                @Override
                protected void populateValue(DBRespirationRate dbRespirationRate) {
                    populate(dbRespirationRate);
                }

                protected void populate(DBRespirationRate dbRespirationRate) {
                    // Copied unchanged into the Integer payload.
                    value = dbRespirationRate.getRespirationRateBrpm();
                }
            };
        }
    },
    ACTIVE_MINUTES("activeMinutes",
            DBActiveMinutes.class) {
        @Override
        public ObservationRecord createRecord() {
            ObservationRecord<DBActiveMinutes, Integer> record = new ObservationRecord<DBActiveMinutes, Integer>() {
                @Override
                protected void populateValue(DBActiveMinutes dbActiveMinutes) {
                    populate(dbActiveMinutes);
                }

                protected void populate(DBActiveMinutes dbActiveMinutes) {
                    value = dbActiveMinutes.getActiveMinutes();
                }
            };
            // Flagged is set at creation, so these records are flagged even before updateFrom
            // loads an observation.
            record.setFlagged(true);
            return record;
        }
    },
    SEDENTARY_MINUTES("inactiveMinutes",
            DBSedentaryMinutes.class) {
        @Override
        public ObservationRecord createRecord() {
            return new ObservationRecord<DBSedentaryMinutes, Integer>() {
                @Override
                protected void populateValue(DBSedentaryMinutes dbSedentaryMinutes) {
                    populate(dbSedentaryMinutes);
                }

                protected void populate(DBSedentaryMinutes dbSedentaryMinutes) {
                    value = dbSedentaryMinutes.getSedentaryMinutes();
                    // Unlike ACTIVE_MINUTES, the flag is set only when updateFrom loads an
                    // observation, so a newly created sedentary record is unflagged until then.
                    setFlagged(true);
                }
            };
        }
    };

    /**
     * Server-side name of the kind; not unique, since two constants share "energyIntake".
     */
    private final String label;
    /**
     * Database entity class that forDashboardItem compares by identity.
     */
    private final Class<? extends TimedObservation> observationClass;

    ObservationType(String label, Class<? extends TimedObservation> observationClass) {
        this.label = label;
        this.observationClass = observationClass;
    }

    public String getLabel() {
        return label;
    }

    public Class<? extends TimedObservation> getObservationClass() {
        return observationClass;
    }

    /**
     * Scans constants in declaration order and returns the first whose entity class is the same
     * Class object as the item's. Because each constant has its own class, the shared
     * "energyIntake" label does not matter here. Returns null when nothing matches, and throws a
     * NullPointerException for a null item.
     */
    public static ObservationType forDashboardItem(DashboardItem item) {
        for (ObservationType type : ObservationType.values()) {
            if (type.observationClass == item.getDatabaseRepresentationClass()) {
                return type;
            }
        }
        return null;
    }

    /**
     * Each call returns a new record; the raw return type means that giving updateFrom an entity
     * of another class compiles but fails at run time with a ClassCastException inside
     * populateValue.
     */
    public abstract ObservationRecord createRecord();
}
