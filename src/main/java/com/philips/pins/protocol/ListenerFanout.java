/*
 * Sits in front of another ActionSink so that one sink's reply callbacks can reach many listeners.
 * Commands pass straight through to the wrapped sink unchanged. In the other direction, the
 * constructor registers one internal listener with that sink, and that listener loops over the
 * list built by addListener, calling each entry in the order it was added. The list starts empty,
 * so callbacks that arrive before any listener is added reach no one.
 */
package com.philips.pins.protocol;

import java.util.ArrayList;
import java.util.List;

public class ListenerFanout implements ActionSink {
    /**
     * The wrapped sink; each command method below delegates to it with the same arguments.
     */
    private ActionSink sink;
    /**
     * Kept in insertion order, without nulls or equal duplicates, as addListener enforces.
     */
    private List<ConfigResponses> listeners;
    /**
     * The only listener this class gives to the wrapped sink; it turns one callback into one call
     * per registered listener.
     */
    private ConfigResponses fanoutListener = new ConfigResponses() {

        @Override
        public void onDateTime(boolean flag, int value1, int value2) {
            // Listeners run one after another in the same call; if one throws, the rest in the
            // list are not called for this callback. A listener must not call addListener or
            // clearListeners from inside a callback, because the ArrayList iterator would then
            // throw ConcurrentModificationException.
            for (ConfigResponses listener : listeners) {
                listener.onDateTime(flag, value1, value2);
            }
        }

        @Override
        public void onLocales(DataBlock value) {
            // The same payload instance goes to each listener, so a listener that changes its
            // fields changes what later listeners see.
            for (ConfigResponses listener : listeners) {
                listener.onLocales(value);
            }
        }

        @Override
        public void onLocalisation(boolean flag, UserProfile value) {
            for (ConfigResponses listener : listeners) {
                listener.onLocalisation(flag, value);
            }
        }

        @Override
        public void onHeartRateZones(boolean flag, StatusRecord value) {
            for (ConfigResponses listener : listeners) {
                listener.onHeartRateZones(flag, value);
            }
        }

        @Override
        public void onRestingHeartRate(boolean flag, byte value) {
            for (ConfigResponses listener : listeners) {
                listener.onRestingHeartRate(flag, value);
            }
        }

        @Override
        public void onHeight(boolean flag, byte value) {
            for (ConfigResponses listener : listeners) {
                listener.onHeight(flag, value);
            }
        }

        @Override
        public void onWeight(boolean flag, int value) {
            for (ConfigResponses listener : listeners) {
                listener.onWeight(flag, value);
            }
        }

        @Override
        public void onBirthdate(boolean flag, short value1, byte value2, byte value3) {
            for (ConfigResponses listener : listeners) {
                // Arguments pass through unchanged and in order; value1 is the short and value2
                // and value3 the bytes.
                listener.onBirthdate(flag, value1, value2, value3);
            }
        }

        @Override
        public void onHandedness(boolean flag, Handedness value) {
            for (ConfigResponses listener : listeners) {
                listener.onHandedness(flag, value);
            }
        }

        @Override
        public void onSensingPosition(boolean flag, Geometry value) {
            for (ConfigResponses listener : listeners) {
                listener.onSensingPosition(flag, value);
            }
        }

        @Override
        public void onSex(boolean flag, Sex value) {
            for (ConfigResponses listener : listeners) {
                listener.onSex(flag, value);
            }
        }

        @Override
        public void onBmr(boolean flag, short value) {
            for (ConfigResponses listener : listeners) {
                listener.onBmr(flag, value);
            }
        }

        @Override
        public void onUserConfigChangeIncrement(boolean flag, int value) {
            for (ConfigResponses listener : listeners) {
                listener.onUserConfigChangeIncrement(flag, value);
            }
        }

        @Override
        public void onAcknowledged() {
            // With an empty list, this callback and the others in the loop do nothing.
            for (ConfigResponses listener : listeners) {
                listener.onAcknowledged();
            }
        }

        @Override
        public void onTargetSteps(boolean flag, short value) {
            for (ConfigResponses listener : listeners) {
                listener.onTargetSteps(flag, value);
            }
        }

        @Override
        public void onTargetEnergyExpenditure(boolean flag, short value) {
            for (ConfigResponses listener : listeners) {
                listener.onTargetEnergyExpenditure(flag, value);
            }
        }

        @Override
        public void onTargetActiveMinutes(boolean flag, short value) {
            for (ConfigResponses listener : listeners) {
                listener.onTargetActiveMinutes(flag, value);
            }
        }

        @Override
        public void onSedentaryPeriod(boolean flag, short value) {
            for (ConfigResponses listener : listeners) {
                listener.onSedentaryPeriod(flag, value);
            }
        }

        @Override
        public void onSedentaryNotificationEnabled(boolean flag, boolean value) {
            for (ConfigResponses listener : listeners) {
                listener.onSedentaryNotificationEnabled(flag, value);
            }
        }

        @Override
        public void onEnergyIntakeConfiguration(boolean flag, ShortTripleSet value) {
            for (ConfigResponses listener : listeners) {
                listener.onEnergyIntakeConfiguration(flag, value);
            }
        }

        @Override
        public void onDaylightSavingTimeData(boolean flag, IntPair value) {
            for (ConfigResponses listener : listeners) {
                listener.onDaylightSavingTimeData(flag, value);
            }
        }

        @Override
        public void onNotificationBlockTime(ConfigRecord value) {
            for (ConfigResponses listener : listeners) {
                listener.onNotificationBlockTime(value);
            }
        }

        @Override
        public void onFourByteRecord(FourByteRecord value) {

        }

    };

    /**
     * The sink must not be null, since the constructor calls addListener on it at once. If the
     * sink is a CommandWriter, which keeps a single listener, a later addListener made directly on
     * that writer replaces the fan-out and cuts off the listeners held here.
     */
    public ListenerFanout(ActionSink sink) {
        this.sink = sink;
        this.listeners = new ArrayList<>();
        sink.addListener(fanoutListener);
    }

    @Override
    public void addListener(ConfigResponses listener) {
        // contains uses equals, so a listener equal to one already present is ignored, and null is
        // ignored rather than stored; each added listener therefore gets a callback once, not
        // twice.
        if (listener != null && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public void clearListeners() {
        // Removes only the listeners held here; fanoutListener stays registered with the sink, so
        // later callbacks reach nobody until addListener is called again.
        listeners.clear();
    }

    @Override
    public void setTime(int value1, int value2) {
        // Commands do not touch the listener list; each one is a direct pass-through to the single
        // wrapped sink.
        sink.setTime(value1, value2);
    }

    @Override
    public void requestDateTime() {
        sink.requestDateTime();
    }

    @Override
    public void requestLocales() {
        sink.requestLocales();
    }

    @Override
    public void setLocalisation(UserProfile value) {
        sink.setLocalisation(value);
    }

    @Override
    public void requestLocalisation() {
        sink.requestLocalisation();
    }

    @Override
    public void requestHeartRateZones() {
        sink.requestHeartRateZones();
    }

    @Override
    public void setAge(byte value) {
        sink.setAge(value);
    }

    @Override
    public void requestRestingHeartRate() {
        sink.requestRestingHeartRate();
    }

    @Override
    public void setHeight(byte value) {
        sink.setHeight(value);
    }

    @Override
    public void requestHeight() {
        sink.requestHeight();
    }

    @Override
    public void setWeight(int value) {
        sink.setWeight(value);
    }

    @Override
    public void requestWeight() {
        sink.requestWeight();
    }

    @Override
    public void setDateOfBirth(short value1, byte value2, byte value3) {
        sink.setDateOfBirth(value1, value2, value3);
    }

    @Override
    public void requestBirthdate() {
        sink.requestBirthdate();
    }

    @Override
    public void setHandedness(Handedness value) {
        sink.setHandedness(value);
    }

    @Override
    public void requestHandedness() {
        sink.requestHandedness();
    }

    @Override
    public void sendWearingPosition(Geometry value) {
        sink.sendWearingPosition(value);
    }

    @Override
    public void requestSensingPosition() {
        sink.requestSensingPosition();
    }

    @Override
    public void setSex(Sex value) {
        sink.setSex(value);
    }

    @Override
    public void requestSex() {
        sink.requestSex();
    }

    @Override
    public void setAthleteMode(short value) {
        sink.setAthleteMode(value);
    }

    @Override
    public void requestBmr() {
        sink.requestBmr();
    }

    @Override
    public void setChangeIncrement(int value) {
        sink.setChangeIncrement(value);
    }

    @Override
    public void requestUserConfigChangeIncrement() {
        sink.requestUserConfigChangeIncrement();
    }

    @Override
    public void sendStepsTarget(short value) {
        sink.sendStepsTarget(value);
    }

    @Override
    public void requestTargetSteps() {
        sink.requestTargetSteps();
    }

    @Override
    public void sendActiveEnergyTarget(short value) {
        sink.sendActiveEnergyTarget(value);
    }

    @Override
    public void requestTargetEnergyExpenditure() {
        sink.requestTargetEnergyExpenditure();
    }

    @Override
    public void sendActiveMinutesTarget(short value) {
        sink.sendActiveMinutesTarget(value);
    }

    @Override
    public void requestTargetActiveMinutes() {
        sink.requestTargetActiveMinutes();
    }

    @Override
    public void sendSedentaryPeriod(short value) {
        sink.sendSedentaryPeriod(value);
    }

    @Override
    public void requestSedentaryPeriod() {
        sink.requestSedentaryPeriod();
    }

    @Override
    public void sendSedentaryNotificationEnabled(boolean value) {
        sink.sendSedentaryNotificationEnabled(value);
    }

    @Override
    public void requestSedentaryNotificationEnabled() {
        sink.requestSedentaryNotificationEnabled();
    }

    @Override
    public void setEnergyIntakeConfiguration(ShortTripleSet value) {
        sink.setEnergyIntakeConfiguration(value);
    }

    @Override
    public void requestEnergyIntakeConfiguration() {
        sink.requestEnergyIntakeConfiguration();
    }

    @Override
    public void setDaylightSavingTransition(IntPair value) {
        sink.setDaylightSavingTransition(value);
    }

    @Override
    public void requestDaylightSavingTimeData() {
        sink.requestDaylightSavingTimeData();
    }

    @Override
    public void requestNotificationBlockTime() {
        // The last pass-through command; sending works the same whether zero or many listeners are
        // registered.
        sink.requestNotificationBlockTime();
    }

}
