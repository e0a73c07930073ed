/*
 * Creates and wires a Moonshine device for a MAC address. createDevice first disconnects other
 * associated devices of the same plugin type. configureDevice then registers the streaming and
 * device-information services, builds each capability over the device's persistent storage and
 * registers it under its capability type. A MoonshineSession listener connects those capabilities
 * to the session's interfaces on every session start and resets the protocol on stop.
 */
package com.philips.pins.shinepluginmoonshinelib;

import com.philips.pins.protocol.ActionSink;
import com.philips.pins.protocol.ConfigLogger;
import com.philips.pins.protocol.ListenerFanout;
import com.philips.pins.shinelib.SHNCapabilityType;
import com.philips.pins.shinelib.SHNCentral;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNDeviceAssociation;
import com.philips.pins.shinelib.SHNDeviceDefinitionInfo;
import com.philips.pins.shinelib.SHNDeviceImpl;
import com.philips.pins.shinelib.SHNDevicePlugin;
import com.philips.pins.shinelib.SHNUserConfiguration;
import com.philips.pins.shinelib.UserConfigurationObservable;
import com.philips.pins.shinelib.capabilities.SHNCapabilityDeviceInformationCached;
import com.philips.pins.shinelib.protocols.moonshinestreaming.SHNProtocolByteStreamingVersionSwitcher;
import com.philips.pins.shinelib.protocols.moonshinestreaming.SHNProtocolMoonshineStreaming;
import com.philips.pins.shinelib.services.SHNServiceDeviceInformation;
import com.philips.pins.shinelib.services.SHNServiceMoonshineStreaming;
import com.philips.pins.shinelib.utility.DeviceInformationCache;
import com.philips.pins.shinelib.utility.PersistentStorage;
import com.philips.pins.shinelib.wrappers.SHNDeviceWrapper;
import com.philips.pins.shinepluginmoonshinelib.capabilities.CapabilityInitializer;
import com.philips.pins.shinepluginmoonshinelib.capabilities.DeviceInformationCapability;
import com.philips.pins.shinepluginmoonshinelib.capabilities.EnergyIntakeConfigCapability;
import com.philips.pins.shinepluginmoonshinelib.capabilities.GapStore;
import com.philips.pins.shinepluginmoonshinelib.capabilities.ModelDebuggingCapability;
import com.philips.pins.shinepluginmoonshinelib.capabilities.MoonshineBatteryCapability;
import com.philips.pins.shinepluginmoonshinelib.capabilities.MoonshineFirmwareUpdate;
import com.philips.pins.shinepluginmoonshinelib.capabilities.NotificationsCapability;
import com.philips.pins.shinepluginmoonshinelib.capabilities.ResultQueueHandler;
import com.philips.pins.shinepluginmoonshinelib.capabilities.SedentaryMoonshineCapability;
import com.philips.pins.shinepluginmoonshinelib.capabilities.StreamingCapabilityMoonshine;
import com.philips.pins.shinepluginmoonshinelib.capabilities.TargetsMoonshineCapability;
import com.philips.pins.shinepluginmoonshinelib.capabilities.WearingPositionMoonshineCapability;
import com.philips.pins.shinepluginmoonshinelib.configurationpusher.ConfigPusher;
import com.philips.pins.shinepluginmoonshinelib.configurationpusher.LocalisationCapabilityConfig;
import com.philips.pins.shinepluginmoonshinelib.configurationpusher.SHNDaylightSavingTimeConfigMoonshine;
import com.philips.pins.shinepluginmoonshinelib.configurationpusher.UserConfigCapability;
import com.philips.pins.shinepluginmoonshinelib.logrecords.LogSynchronization;
import com.philips.pins.shinepluginmoonshinelib.session.MoonshineSession;
import com.philips.pins.shinepluginmoonshinelib.timesync.TimeOffsetPusher;
import com.philips.pins.shinepluginmoonshinelib.util.CommandChannel;

import java.util.TimeZone;

/**
 * Builds one SHNDeviceImpl with its transports, streaming protocol, session and capabilities, then
 * returns it wrapped in SHNDeviceWrapper.
 */
public class MoonshineDeviceFactory implements SHNDeviceDefinitionInfo.SHNDeviceDefinition {
    private static final String TAG = MoonshineDeviceFactory.class.getSimpleName();

    @Override
    public SHNDevice createDevice(String macAddress, SHNDevicePlugin plugin, SHNCentral shnCentral) {
        // The remote device is looked up by MAC through the central, and the bond is marked as
        // app-initiated. The type name comes from the plugin, which disconnectPluginDevices also
        // matches on.
        SHNDeviceImpl shnDevice = new SHNDeviceImpl(shnCentral.getRemoteDevice(macAddress), shnCentral, plugin.getDeviceTypeName(), SHNDeviceImpl.SHNBondInitiator.APP);

        // Every associated device belonging to this plugin gets disconnect() before the new device
        // is configured.
        disconnectPluginDevices(shnCentral.getShnDeviceAssociation(), plugin);

        configureDevice(shnCentral, shnDevice);

        return new SHNDeviceWrapper(shnDevice);
    }

    /**
     * Compares type names for every visited device, so devices of other plugins keep their
     * connections.
     */
    private void disconnectPluginDevices(SHNDeviceAssociation deviceAssociation, final SHNDevicePlugin plugin) {
        deviceAssociation.visitAssociatedDevices(new SHNDeviceAssociation.AssociatedDeviceVisitor() {
            @Override
            public void visit(SHNDevice device) {
                // plugin.getDeviceTypeName() is on the left, so a null device.getDeviceTypeName()
                // compares as unequal instead of throwing.
                if (plugin.getDeviceTypeName().equals(device.getDeviceTypeName())) {
                    device.disconnect();
                }
            }
        });
    }

    /**
     * Order matters where one object needs another: the transport comes before the protocol that
     * wraps it, GapStore before LogSynchronization, and the session before its listener.
     * Capabilities are registered without session interfaces and receive them only in
     * onSessionStarted.
     */
    private void configureDevice(SHNCentral shnCentral, SHNDeviceImpl shnDevice) {

        // One storage per device, shared by GapStore, the command channel, the four config
        // capabilities, the notifications capability, the device-information cache and
        // CapabilityInitializer.
        PersistentStorage atomicInterface = shnCentral.getPersistentStorageFactory().getPersistentStorageForDevice(shnDevice);

        String macAddress = shnDevice.getAddress();

        // Registered on the device first; the same instance then carries the protocol built next.
        final SHNServiceMoonshineStreaming transport = new SHNServiceMoonshineStreaming();
        shnDevice.registerService(transport);

        // The protocol sends through the transport and runs on the central's internal handler.
        // setProtocol gives the transport its link back to the protocol.
        final SHNProtocolMoonshineStreaming protocol = new SHNProtocolByteStreamingVersionSwitcher(transport, shnCentral.getInternalHandler());
        transport.setProtocol(protocol);

        final MoonshineFirmwareUpdate firmwareUpdateCapability = new MoonshineFirmwareUpdate(shnCentral.getShnDeviceScanner().getDeviceScanManager(), macAddress);
        final MoonshineBatteryCapability batteryCapability = new MoonshineBatteryCapability();
        // The same GapStore feeds log synchronization and is registered as the DEVICE_DIAGNOSTIC
        // capability.
        final GapStore gapCapability = new GapStore(atomicInterface);
        LogSynchronization logSynchronizationCapability = new LogSynchronization(macAddress, new CommandChannel(atomicInterface), gapCapability);

        final UserConfigCapability userConfigCapability;
        SHNUserConfiguration userConfig = shnCentral.getUserConfiguration();
        // Fails hard unless the user configuration is a UserConfigurationObservable. The cast for
        // localisationConfig below relies on this check.
        if (userConfig instanceof UserConfigurationObservable) {
            UserConfigurationObservable observable = (UserConfigurationObservable) userConfig;
            userConfigCapability = new UserConfigCapability(observable);
        } else {
            throw new RuntimeException("shnCentral.getSHNUserConfiguration() has to be an instance of SHNUserConfigurationImpl");
        }

        LocalisationCapabilityConfig localisationConfig = new LocalisationCapabilityConfig((UserConfigurationObservable) userConfig);
        WearingPositionMoonshineCapability wearingPositionMoonshineCapability = new WearingPositionMoonshineCapability(atomicInterface);
        SedentaryMoonshineCapability sedentaryMoonshineCapability = new SedentaryMoonshineCapability(atomicInterface);
        TargetsMoonshineCapability targetsMoonshineCapability = new TargetsMoonshineCapability(atomicInterface);
        EnergyIntakeConfigCapability energyIntakeConfigCapability = new EnergyIntakeConfigCapability(atomicInterface);

        ResultQueueHandler resultHandler = new ResultQueueHandler();

        // The zone is TimeZone.getDefault() read once here, so a later change of the default zone
        // does not reach this device's transition search.
        SHNDaylightSavingTimeConfigMoonshine daylightSavingCapability = new SHNDaylightSavingTimeConfigMoonshine(shnCentral, new DaylightSavingTransitions(TimeZone.getDefault()));

        // Groups seven configuration sources. sendConfig is called with the session's sink on
        // every session start.
        final ConfigPusher configPusher = new ConfigPusher(
                userConfigCapability, localisationConfig,
                wearingPositionMoonshineCapability, sedentaryMoonshineCapability,
                targetsMoonshineCapability, daylightSavingCapability,
                energyIntakeConfigCapability);

        final StreamingCapabilityMoonshine streamingCapability = new StreamingCapabilityMoonshine();

        // Deviceinfo
        SHNServiceDeviceInformation deviceInformationTransport = new SHNServiceDeviceInformation();
        // A second service registered on the device, separate from the streaming transport.
        shnDevice.registerService(deviceInformationTransport);
        final DeviceInformationCapability
                deviceInformationCapability = new DeviceInformationCapability(deviceInformationTransport);
        DeviceInformationCache sessionKeyHolder = new DeviceInformationCache(atomicInterface);
        // Combines the live capability, its service and a storage-backed cache. Only this wrapper
        // is registered; the inner capability receives the session connection.
        final SHNCapabilityDeviceInformationCached deviceInfoCapabilityBase = new SHNCapabilityDeviceInformationCached(
                deviceInformationCapability,
                deviceInformationTransport,
                sessionKeyHolder);

        final NotificationsCapability notificationsCapability = new NotificationsCapability(atomicInterface);

        final TimeOffsetPusher timeOffsetPusher = new TimeOffsetPusher();

        final ModelDebuggingCapability modelDebuggingCapability = new ModelDebuggingCapability();

        // The session is built on the protocol. Its log protocol is handed to log synchronization
        // now and replaced by getLogService() on each session start.
        final MoonshineSession moonshineSession = new MoonshineSession(protocol);
        logSynchronizationCapability.setLogSynchronizationProtocol(moonshineSession.getLogSynchronizationProtocol());

        moonshineSession.setSessionListener(new MoonshineSession.SessionListener() {
            // Lives as long as the listener, so each session start can clear the previous fanout's
            // listeners.
            ListenerFanout fanout = null;
            @Override
            public void onSessionStarted() {
                // Each start hands fresh session interfaces to capabilities that were registered
                // earlier without them.
                moonshineSession.setLogSynchronizationCapability(logSynchronizationCapability);
                notificationsCapability.setProtocol(moonshineSession.getNotificationsProtocol());
                batteryCapability.setService(moonshineSession.getBatteryService());
                logSynchronizationCapability.setLogSynchronizationProtocol(moonshineSession.getLogService());
                firmwareUpdateCapability.setInterface(moonshineSession.getFirmwareUpdateInterface());
                deviceInformationCapability.setConnection(moonshineSession.getDeviceInformationConnection());
                streamingCapability.setConnection(moonshineSession.getStreamingConnection());
                modelDebuggingCapability.setConnection(moonshineSession.getModelDebuggingConnection());

                ActionSink actionSink = moonshineSession.getActionSink();
                // With no action sink, the initial config requests and the time offset are
                // skipped, but sendConfig and setRequester still run and receive null.
                if (actionSink != null) {
                    actionSink = createFanout(actionSink);
                    // Initial config requests go out before the time offset and before the full
                    // config push, all through the same fanout.
                    new CapabilityInitializer(atomicInterface).requestInitialConfigs(actionSink);

                    timeOffsetPusher.writeTo(actionSink);
                }

                configPusher.sendConfig(actionSink);
                resultHandler.setRequester(actionSink);
            }

            // Drops the listeners of the previous session's fanout before wrapping the new sink
            private ListenerFanout createFanout(ActionSink actionSink) {
                if(fanout != null) {
                    fanout.clearListeners();
                }
                // ConfigLogger is the only listener added to each new fanout.
                fanout = new ListenerFanout(actionSink);
                fanout.addListener(new ConfigLogger());
                return fanout;
            }

            @Override
            public void onSessionStopped() {
                // Only the protocol is reset. Capabilities keep the stopped session's interfaces
                // until the next start replaces them.
                protocol.reset();
            }
        });

        // Thirteen capabilities are registered. The user, localisation, daylight-saving and
        // time-offset objects are not registered and reach the device only through the config push
        // and the action sink.
        shnDevice.registerCapability(batteryCapability, SHNCapabilityType.BATTERY);
        shnDevice.registerCapability(notificationsCapability, SHNCapabilityType.NOTIFICATIONS);
        shnDevice.registerCapability(logSynchronizationCapability, SHNCapabilityType.LOG_SYNCHRONIZATION);
        shnDevice.registerCapability(firmwareUpdateCapability, SHNCapabilityType.FIRMWARE_UPDATE);
        shnDevice.registerCapability(deviceInfoCapabilityBase, SHNCapabilityType.DEVICE_INFORMATION);
        shnDevice.registerCapability(streamingCapability, SHNCapabilityType.DATA_STREAMING);
        shnDevice.registerCapability(modelDebuggingCapability, SHNCapabilityType.DATA_MODEL_DEBUG);
        shnDevice.registerCapability(gapCapability, SHNCapabilityType.DEVICE_DIAGNOSTIC);
        shnDevice.registerCapability(wearingPositionMoonshineCapability, SHNCapabilityType.WEARING_POSITION);
        shnDevice.registerCapability(sedentaryMoonshineCapability, SHNCapabilityType.CONFIG_SEDENTARY);
        shnDevice.registerCapability(targetsMoonshineCapability, SHNCapabilityType.CONFIG_TARGETS);
        shnDevice.registerCapability(energyIntakeConfigCapability, SHNCapabilityType.CONFIG_ENERGY_INTAKE);
        // ResultQueueHandler serves CLEAR_USER_DATA, using the action sink set on each session
        // start.
        shnDevice.registerCapability(resultHandler, SHNCapabilityType.CLEAR_USER_DATA);
    }
}
