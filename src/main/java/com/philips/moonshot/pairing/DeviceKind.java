package com.philips.moonshot.pairing;

import android.content.SharedPreferences;

import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.server.ObservationType;
import com.philips.moonshot.network.ObservationSource;
import com.philips.moonshot.pairing2.MoonlightPairingCodec;
import com.philips.moonshot.pairing2.MoonshinePairingCodec;
import com.philips.moonshot.pairing2.PairingCodec;
import com.philips.moonshot.pairing2.ValuePairingCodec;
import com.philips.moonshot.preferences.DevicePreferences;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;
import com.philips.moonshot.preferences.MultiUserPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The kinds of device the app pairs. Ordinals travel in intents (TRACKER_TYPE_ORDINAL_KEY), so the
 * order stays fixed. Each kind names its BLE device type, its cloud component, its stored state,
 * its pairing codec and the observations its service delivers.
 */
public enum DeviceKind {
    MOONSHINE("Moonshine", null, TimedObservation.ObservationSource.MOONSHINE, R.string.philips_health_watch_title,
            R.drawable.moonshine_health_watch_charged, R.string.pairing_failed_text_ms, true,
            ObservationType.STEPS, ObservationType.SLEEP, ObservationType.HEART_RATE, ObservationType.RESTING_HEART_RATE,
            ObservationType.HEART_RATE_RECOVERY, ObservationType.RESPIRATION_RATE, ObservationType.ACTIVITY,
            ObservationType.ACTIVITY_COUNT, ObservationType.ACTIVITY_ENERGY_EXPENDITURE, ObservationType.ACTIVE_MINUTES,
            ObservationType.SEDENTARY_MINUTES, ObservationType.ENERGY_INTAKE_MOONSHINE),
    MOONLIGHT("Moonlight", null, TimedObservation.ObservationSource.MOONLIGHT, R.string.philips_health_band_title,
            R.drawable.moonlight_health_band_charged, R.string.pairing_failed_text, true,
            ObservationType.STEPS, ObservationType.SLEEP, ObservationType.HEART_RATE, ObservationType.RESTING_HEART_RATE,
            ObservationType.RESPIRATION_RATE, ObservationType.ACTIVITY, ObservationType.ACTIVITY_COUNT,
            ObservationType.ACTIVITY_ENERGY_EXPENDITURE, ObservationType.ACTIVE_MINUTES, ObservationType.SEDENTARY_MINUTES),
    SCALE("CalroVia WS", "transtek-scale", TimedObservation.ObservationSource.SCALE, R.string.guides_body_analysis_scale,
            R.drawable.scale_details, R.string.pairing_failed_text_scale, false,
            ObservationType.WEIGHT, ObservationType.FAT_PERCENTAGE, ObservationType.BMI),
    UPPER_ARM_BP_MONITOR("CalroVia BPM Arm", "transtek-bpm-arm", TimedObservation.ObservationSource.BPM_ARM,
            R.string.guides_upper_arm_blood_pressure, R.drawable.arm_bp_details, R.string.pairing_failed_text, false,
            ObservationType.BLOOD_PRESSURE, ObservationType.HEART_RATE),
    WRIST_BP_MONITOR("CalroVia BPM Wrist", "transtek-bpm-wrist", TimedObservation.ObservationSource.BPM_WRIST,
            R.string.guides_wrist_blood_pressure, R.drawable.wrist_bp_details, R.string.pairing_failed_text, false,
            ObservationType.BLOOD_PRESSURE, ObservationType.HEART_RATE),
    IN_EAR_THERMOMETER("Copper", "Philips Ear Thermometer", TimedObservation.ObservationSource.THERMOMETER,
            R.string.settings_thermometer_title, R.drawable.ear_thermometer, R.string.pairing_failed_text, false,
            ObservationType.BODY_TEMPERATURE);

    private final String displayName;
    private final String cloudComponentName;
    private final TimedObservation.ObservationSource source;
    private final DeviceDisplayInfo displayInfo;
    private final int pairingFailedText;
    private final boolean connectable;
    private final ObservationType[] observations;

    DeviceKind(String displayName, String cloudComponentName, TimedObservation.ObservationSource source, int nameId,
               int imageId, int pairingFailedText, boolean connectable, ObservationType... observations) {
        this.displayName = displayName;
        this.cloudComponentName = cloudComponentName;
        this.source = source;
        this.displayInfo = new DeviceDisplayInfo(nameId, imageId);
        this.pairingFailedText = pairingFailedText;
        this.connectable = connectable;
        this.observations = observations;
    }

    /**
     * The device type name the BLE library reports for this kind.
     */
    public String getDisplayName() {
        return displayName;
    }

    public DeviceDisplayInfo getDisplayInfo() {
        return displayInfo;
    }

    public int getPairingFailedText() {
        return pairingFailedText;
    }

    public boolean isSupported() {
        return true;
    }

    /**
     * Only the trackers (Moonshine, Moonlight) are connected to by MonitorSyncService; the
     * monitors, scale and thermometer connect by themselves when they have a measurement.
     */
    public boolean isConnectable() {
        return connectable;
    }

    /**
     * The trackers' log synchronization (shinepluginmoonshinelib LogSynchronization) answers the
     * clear and high-resolution options as unsupported, so no kind is sent them.
     */
    public boolean supportsLogOptions() {
        return false;
    }

    /**
     * The stored state of this kind. A null key prefix selects the kind's own prefix.
     */
    public DevicePreferences createStore(SharedPreferences preferences, String keyPrefix) {
        String prefix = keyPrefix != null ? keyPrefix : name() + "_";
        switch (this) {
            case MOONSHINE:
                return new MoonshinePreferences(preferences, prefix);
            case MOONLIGHT:
                return new MoonlightPreferences(preferences, prefix);
            default:
                return new MultiUserPreferences(preferences, prefix);
        }
    }

    /**
     * How this kind's state travels in the ICP relationship metadata and which relation type it uses.
     */
    public PairingCodec createCodec() {
        switch (this) {
            case MOONSHINE:
                return new MoonshinePairingCodec();
            case MOONLIGHT:
                return new MoonlightPairingCodec();
            default:
                return new ValuePairingCodec(cloudComponentName, "cph_household_device_association_");
        }
    }

    /**
     * The observation service of this kind on the server, with the observations it delivers.
     */
    public ObservationSource getDataSet() {
        final List<String> labels = new ArrayList<>(observations.length);
        for (ObservationType observation : observations) {
            labels.add(observation.getLabel());
        }
        return new ObservationSource() {
            @Override
            public String getServiceName() {
                return source.label;
            }

            @Override
            public List<String> getObservations() {
                return labels;
            }
        };
    }

    /**
     * The kind whose codec accepts the cloud component name (for the trackers, one of the
     * per-language firmware names); null when none does.
     */
    public static DeviceKind fromCloudComponentName(String cloudComponentName) {
        for (DeviceKind kind : values()) {
            if (kind.createCodec().matchesDeviceType(cloudComponentName)) {
                return kind;
            }
        }
        return null;
    }
}
