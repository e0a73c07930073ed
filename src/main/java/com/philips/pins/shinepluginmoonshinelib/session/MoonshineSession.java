/*
 * Bridges the streaming protocol to the protocol channels, one connection at a time. The
 * constructor registers the session as the protocol's listener, so the protocol's callbacks drive
 * all of its state. onProtocolAvailable builds one Buffer and seven channel objects on it.
 * onDataReceived feeds incoming bytes into that Buffer, and onProtocolUnavailable drops all of it.
 * The getters hand out the channels of the current connection. They return null before the first
 * connection and after a disconnect, so callers should fetch them again after each
 * onSessionStarted rather than keep old references.
 */
package com.philips.pins.shinepluginmoonshinelib.session;

import com.philips.pins.protocol.ActionSink;
import com.philips.pins.protocol.ActivityChannel;
import com.philips.pins.protocol.ActivityControl;
import com.philips.pins.protocol.Buffer;
import com.philips.pins.protocol.Callbacks;
import com.philips.pins.protocol.CommandWriter;
import com.philips.pins.protocol.ConfigChannel;
import com.philips.pins.protocol.ControlChannel;
import com.philips.pins.protocol.FlagMessenger;
import com.philips.pins.protocol.LogControl;
import com.philips.pins.protocol.LogSource;
import com.philips.pins.protocol.StatusMessageSender;
import com.philips.pins.protocol.SubscriptionSource;
import com.philips.pins.protocol.SyncChannel;
import com.philips.pins.protocol.SyncMessenger;
import com.philips.pins.protocol.ToggleMessenger;
import com.philips.pins.shinelib.protocols.moonshinestreaming.SHNProtocolMoonshineStreaming;
import com.philips.pins.shinelib.utility.SHNLogger;
import com.philips.pins.shinepluginmoonshinelib.capabilities.BaseCapability;
import com.philips.pins.shinepluginmoonshinelib.logrecords.LogSynchronization;

/**
 * One connection's worth of protocol channels over the streaming protocol. When the stream becomes
 * available a fresh Buffer and a channel per service are made and the SessionListener hears
 * onSessionStarted; when it goes away the channels are dropped and it hears onSessionStopped.
 */
public class MoonshineSession implements SHNProtocolMoonshineStreaming.SHNProtocolMoonshineStreamingListener {
    private static final String TAG = MoonshineSession.class.getSimpleName();

    /**
     * Called from the protocol callbacks. onSessionStarted comes only after every channel of the
     * new connection is set, so a listener may call the getters from it.
     */
    public interface SessionListener {
        void onSessionStarted();

        void onSessionStopped();
    }

    /** Told when a capability has what it needs from the device. */
    public interface ShineDeviceListener {
        void onCapabilityReady(BaseCapability capability);
    }

    /**
     * Fixed for the session's life; the transport of each new Buffer closes over it to send
     * outgoing messages.
     */
    private final SHNProtocolMoonshineStreaming protocol;
    private SessionListener sessionListener;
    private LogSynchronization logSynchronizationCapability;
    /**
     * Shared by all channels made in the same onProtocolAvailable, so they all write to and read
     * from one stream. It is null while no connection is up, which onDataReceived checks.
     */
    private Buffer buffer;
    private CommandWriter actionSink;
    private ActivityChannel logService;
    private StatusMessageSender firmwareUpdateInterface;
    private FlagMessenger batteryService;
    private ToggleMessenger streamingConnection;
    private ConfigChannel deviceInformationConnection;
    private SyncMessenger notificationsProtocol;

    public MoonshineSession(SHNProtocolMoonshineStreaming protocol) {
        this.protocol = protocol;
        protocol.setProtocolMoonshineStreamingListener(this);
    }

    public void setSessionListener(SessionListener sessionListener) {
        this.sessionListener = sessionListener;
    }

    /**
     * Kept so onProtocolUnavailable can clear the capability's protocol. The listener set here
     * only logs when the capability reports ready.
     */
    public void setLogSynchronizationCapability(LogSynchronization capability) {
        this.logSynchronizationCapability = capability;
        capability.setListener(new ShineDeviceListener() {
            @Override
            public void onCapabilityReady(BaseCapability ready) {
                SHNLogger.logInfo(TAG, "Log synchronization ready");
            }
        });
    }

    @Override
    public void onProtocolAvailable() {
        // A new Buffer for each connection, so bytes left in the previous connection's buffer are
        // dropped with it.
        buffer = new Buffer(new Buffer.Transport() {
            @Override
            public void write(byte[] message) {
                protocol.sendData(message);
            }
        });
        actionSink = new CommandWriter(buffer);
        logService = new ActivityChannel(buffer);
        firmwareUpdateInterface = new StatusMessageSender(buffer);
        batteryService = new FlagMessenger(buffer);
        streamingConnection = new ToggleMessenger(buffer);
        deviceInformationConnection = new ConfigChannel(buffer);
        notificationsProtocol = new SyncMessenger(buffer);
        // Runs last, so the listener sees every channel already built; nothing happens if no
        // listener was set.
        if (sessionListener != null) {
            sessionListener.onSessionStarted();
        }
    }

    @Override
    public void onProtocolUnavailable() {
        // Nulls every channel, so the getters return null between connections rather than channels
        // bound to a buffer whose connection is gone.
        buffer = null;
        actionSink = null;
        logService = null;
        firmwareUpdateInterface = null;
        batteryService = null;
        streamingConnection = null;
        deviceInformationConnection = null;
        notificationsProtocol = null;
        // Skipped when setLogSynchronizationCapability was never called.
        if (logSynchronizationCapability != null) {
            logSynchronizationCapability.setLogSynchronizationProtocol(null);
        }
        if (sessionListener != null) {
            sessionListener.onSessionStopped();
        }
    }

    @Override
    public void onDataReceived(byte[] data) {
        // Bytes that arrive while no connection is up are dropped.
        if (buffer != null) {
            buffer.receive(data);
        }
    }

    /**
     * Like the getters below, it returns the current connection's channel, or null outside a
     * session.
     */
    public ActionSink getActionSink() {
        return actionSink;
    }

    public ActivityControl getLogSynchronizationProtocol() {
        return logService;
    }

    public ActivityControl getLogService() {
        return logService;
    }

    public LogControl getFirmwareUpdateInterface() {
        return firmwareUpdateInterface;
    }

    public Callbacks getBatteryService() {
        return batteryService;
    }

    public LogSource getStreamingConnection() {
        return streamingConnection;
    }

    public ControlChannel getDeviceInformationConnection() {
        return deviceInformationConnection;
    }

    public SyncChannel getNotificationsProtocol() {
        return notificationsProtocol;
    }

    /** The tree has no model debugging channel on the wire, so that capability sees no connection. */
    public SubscriptionSource getModelDebuggingConnection() {
        return null;
    }
}
