package com.philips.pins.protocol;

import java.util.ArrayList;
import java.util.List;

/**
 * Sits between one ActionSink and any number of ConfigResponses listeners. Commands pass straight
 * through to the wrapped sink. Responses reach this object through its single registration on the
 * sink and are then re-broadcast.
 */
public class ListenerFanout implements ActionSink {
    private ActionSink sink;
    private List<ConfigResponses> listeners;
    /**
     * This is the one listener registered on the wrapped sink. Each callback visits listeners in
     * insertion order. A listener that calls addListener or clearListeners from inside a callback
     * changes the ArrayList mid-iteration, which makes its iterator throw
     * ConcurrentModificationException.
     */
    private ConfigResponses fanoutListener = new ConfigResponses() {

        @Override
        public void onIntPair(boolean flag, int value1, int value2) {
            for (ConfigResponses listener : listeners) {
                listener.onIntPair(flag, value1, value2);
            }
        }

        @Override
        public void onDataBlock(DataBlock value) {
            for (ConfigResponses listener : listeners) {
                listener.onDataBlock(value);
            }
        }

        @Override
        public void onUserProfile(boolean flag, UserProfile value) {
            for (ConfigResponses listener : listeners) {
                listener.onUserProfile(flag, value);
            }
        }

        @Override
        public void onStatusRecord(boolean flag, StatusRecord value) {
            for (ConfigResponses listener : listeners) {
                listener.onStatusRecord(flag, value);
            }
        }

        @Override
        public void onByte(boolean flag, byte value) {
            for (ConfigResponses listener : listeners) {
                listener.onByte(flag, value);
            }
        }

        @Override
        public void onByteFlag(boolean flag, byte value) {
            for (ConfigResponses listener : listeners) {
                listener.onByteFlag(flag, value);
            }
        }

        @Override
        public void onInt(boolean flag, int value) {
            for (ConfigResponses listener : listeners) {
                listener.onInt(flag, value);
            }
        }

        @Override
        public void onShortBytes(boolean flag, short value1, byte value2, byte value3) {
            for (ConfigResponses listener : listeners) {
                listener.onShortBytes(flag, value1, value2, value3);
            }
        }

        @Override
        public void onHandedness(boolean flag, Handedness value) {
            for (ConfigResponses listener : listeners) {
                listener.onHandedness(flag, value);
            }
        }

        @Override
        public void onGeometry(boolean flag, Geometry value) {
            for (ConfigResponses listener : listeners) {
                listener.onGeometry(flag, value);
            }
        }

        @Override
        public void onSettings(boolean flag, Settings2 value) {
            for (ConfigResponses listener : listeners) {
                listener.onSettings(flag, value);
            }
        }

        @Override
        public void onShort(boolean flag, short value) {
            for (ConfigResponses listener : listeners) {
                listener.onShort(flag, value);
            }
        }

        @Override
        public void onIntFlag(boolean flag, int value) {
            for (ConfigResponses listener : listeners) {
                listener.onIntFlag(flag, value);
            }
        }

        @Override
        public void onDone() {
            for (ConfigResponses listener : listeners) {
                listener.onDone();
            }
        }

        @Override
        public void onShortFlag(boolean flag, short value) {
            for (ConfigResponses listener : listeners) {
                listener.onShortFlag(flag, value);
            }
        }

        @Override
        public void onShortC(boolean flag, short value) {
            for (ConfigResponses listener : listeners) {
                listener.onShortC(flag, value);
            }
        }

        @Override
        public void onShortD(boolean flag, short value) {
            for (ConfigResponses listener : listeners) {
                listener.onShortD(flag, value);
            }
        }

        @Override
        public void onShortE(boolean flag, short value) {
            for (ConfigResponses listener : listeners) {
                listener.onShortE(flag, value);
            }
        }

        @Override
        public void onBoolean(boolean flag, boolean value) {
            for (ConfigResponses listener : listeners) {
                listener.onBoolean(flag, value);
            }
        }

        @Override
        public void onShortTripleSet(boolean flag, ShortTripleSet value) {
            for (ConfigResponses listener : listeners) {
                listener.onShortTripleSet(flag, value);
            }
        }

        @Override
        public void onIntPairRecord(boolean flag, IntPair value) {
            for (ConfigResponses listener : listeners) {
                listener.onIntPairRecord(flag, value);
            }
        }

        @Override
        public void onConfigRecord(ConfigRecord value) {
            for (ConfigResponses listener : listeners) {
                listener.onConfigRecord(value);
            }
        }

        @Override
        public void onFourByteRecord(FourByteRecord value) {

        }

    };

    /**
     * The sink must be non-null, since it is used at once. The list is created before registering
     * because the sink could call back during addListener, and the loops need a non-null list.
     */
    public ListenerFanout(ActionSink sink) {
        this.sink = sink;
        this.listeners = new ArrayList<>();
        // A sink with a single listener slot, such as CommandWriter, has that slot replaced here.
        // Anything registered on the sink earlier stops receiving responses.
        sink.addListener(fanoutListener);
    }

    /**
     * Null is ignored. A listener already present by equals is not added twice, so it receives
     * each response once. The wrapped sink is never touched here.
     */
    @Override
    public void addListener(ConfigResponses listener) {
        if (listener != null && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    /**
     * Only the downstream list is emptied. The fanout stays registered on the sink, so responses
     * still arrive and go to nobody until a listener is added again.
     */
    public void clearListeners() {
        listeners.clear();
    }

    /**
     * Every command method from here on delegates unchanged to the wrapped sink and adds no state
     * or checks.
     */
    @Override
    public void sendTwoInts(int value1, int value2) {
        sink.sendTwoInts(value1, value2);
    }

    @Override
    public void start() {
        sink.start();
    }

    @Override
    public void stop() {
        sink.stop();
    }

    @Override
    public void sendUserProfile(UserProfile value) {
        sink.sendUserProfile(value);
    }

    @Override
    public void pause() {
        sink.pause();
    }

    @Override
    public void resume() {
        sink.resume();
    }

    @Override
    public void sendByte(byte value) {
        sink.sendByte(value);
    }

    @Override
    public void clearAll() {
        sink.clearAll();
    }

    @Override
    public void sendByteFlag(byte value) {
        sink.sendByteFlag(value);
    }

    @Override
    public void requestStatus() {
        sink.requestStatus();
    }

    @Override
    public void sendInt(int value) {
        sink.sendInt(value);
    }

    @Override
    public void reset() {
        sink.reset();
    }

    @Override
    public void sendShortBytes(short value1, byte value2, byte value3) {
        sink.sendShortBytes(value1, value2, value3);
    }

    @Override
    public void ping() {
        sink.ping();
    }

    @Override
    public void sendHandedness(Handedness value) {
        sink.sendHandedness(value);
    }

    @Override
    public void calibrate() {
        sink.calibrate();
    }

    @Override
    public void sendGeometry(Geometry value) {
        sink.sendGeometry(value);
    }

    @Override
    public void confirm() {
        sink.confirm();
    }

    @Override
    public void sendSettings(Settings2 value) {
        sink.sendSettings(value);
    }

    @Override
    public void sync() {
        sink.sync();
    }

    @Override
    public void sendShort(short value) {
        sink.sendShort(value);
    }

    @Override
    public void fetch() {
        sink.fetch();
    }

    @Override
    public void sendIntFlag(int value) {
        sink.sendIntFlag(value);
    }

    @Override
    public void clearState() {
        sink.clearState();
    }

    @Override
    public void sendShortFlag(short value) {
        sink.sendShortFlag(value);
    }

    @Override
    public void check() {
        sink.check();
    }

    @Override
    public void sendShortC(short value) {
        sink.sendShortC(value);
    }

    @Override
    public void disable() {
        sink.disable();
    }

    @Override
    public void sendShortD(short value) {
        sink.sendShortD(value);
    }

    @Override
    public void enable() {
        sink.enable();
    }

    @Override
    public void sendShortE(short value) {
        sink.sendShortE(value);
    }

    @Override
    public void flush() {
        sink.flush();
    }

    @Override
    public void sendBoolean(boolean value) {
        sink.sendBoolean(value);
    }

    @Override
    public void close() {
        sink.close();
    }

    @Override
    public void sendShortTripleSet(ShortTripleSet value) {
        sink.sendShortTripleSet(value);
    }

    @Override
    public void open() {
        sink.open();
    }

    @Override
    public void sendIntPairRecord(IntPair value) {
        sink.sendIntPairRecord(value);
    }

    @Override
    public void lock() {
        sink.lock();
    }

    @Override
    public void unlock() {
        sink.unlock();
    }

}
