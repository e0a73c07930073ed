/*
 * Sends the user's personal profile from the observed configuration to the device: sex, age,
 * height, date of birth, handedness, weight and athlete mode. The constructor fills the enum
 * lookup tables and forwards every configuration notification as an update. getKey embeds the
 * change index, so any change alters the hash ConfigPusher compares. setRequester writes each
 * value that is set through its own ActionSink call.
 */
package com.philips.pins.shinepluginmoonshinelib.configurationpusher;

import com.philips.pins.protocol.ActionSink;
import com.philips.pins.protocol.ConfigResponses;
import com.philips.pins.protocol.Handedness;
import com.philips.pins.protocol.Sex;
import com.philips.pins.shinelib.SHNUserConfiguration;
import com.philips.pins.shinelib.UserConfigurationObservable;
import com.philips.pins.shinepluginmoonshinelib.capabilities.BaseConfigCapability;
import com.philips.pins.shinepluginmoonshinelib.capabilities.NoOpConfigListener;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class UserConfigCapability extends BaseConfigCapability {
    /**
     * Translate the configuration enums into protocol enums. Handedness.Unknown maps to the
     * protocol's unspecified value.
     */
    private final Map<SHNUserConfiguration.Sex, Sex> sexMap = new HashMap<>();
    private final Map<SHNUserConfiguration.Handedness, Handedness> handednessMap = new HashMap<>();
    final UserConfigurationObservable config;

    public UserConfigCapability(UserConfigurationObservable config) {
        super(null);
        this.config = config;

        sexMap.put(SHNUserConfiguration.Sex.Female, Sex.female);
        sexMap.put(SHNUserConfiguration.Sex.Male, Sex.male);
        sexMap.put(SHNUserConfiguration.Sex.Unspecified, Sex.unspecified);

        handednessMap.put(SHNUserConfiguration.Handedness.RightHanded, Handedness.rightHanded);
        handednessMap.put(SHNUserConfiguration.Handedness.LeftHanded, Handedness.leftHanded);
        handednessMap.put(SHNUserConfiguration.Handedness.MixedHanded, Handedness.mixedHanded);
        handednessMap.put(SHNUserConfiguration.Handedness.Unknown, Handedness.unspecified);

        this.config.addObserver(new Observer() {
            @Override
            public void update(Observable observable, Object o) {
                notifyUpdate();
            }
        });
    }

    @Override
    public ConfigResponses getEventListener() {
        return new NoOpConfigListener();
    }

    @Override
    public void setRequester(ActionSink writer) {
        SHNUserConfiguration.Sex sex = config.getSex();
        // Each value is written only when it is present, so a null field sends nothing to the
        // device rather than a default.
        if (sex!=null) {
            writer.setSex(sexMap.get(sex));
        }

        Integer age = config.getAge();
        if (age!=null) {
            // byteValue keeps only the low 8 bits of the age, and shortValue further down keeps
            // only the low 16 bits of the weight.
            writer.setAge(age.byteValue());
        }

        Double height = config.getHeight();
        if (height!=null) {
            // Height is taken as meters and sent as whole centimeters in one unsigned byte, the
            // unit the device reports it in. For example, 1.8 gives 180.
            int heightCentimeters = (int) Math.round(height * 100);
            writer.setHeight((byte) heightCentimeters);
        }

        Date dateOfBirth = config.getDateOfBirth();
        if (dateOfBirth!=null) {
            // The calendar uses the default time zone and locale. Calendar.MONTH counts from 0, so
            // a March date gives 2 and is sent as 3.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateOfBirth);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH)+1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            writer.setDateOfBirth((short) year, (byte) month, (byte) day);
        }

        SHNUserConfiguration.Handedness handedness = config.getHandedness();
        if (handedness!=null) {
            writer.setHandedness(handednessMap.get(handedness));
        }

        Integer weight = config.getWeight();
        if (weight!=null) {
            writer.setWeight(weight.shortValue());
        }

        Integer athleteMode = config.getAthleteMode();
        if (athleteMode!=null) {
            writer.setAthleteMode(athleteMode.byteValue());
        }
    }

    @Override
    public String getKey() { return "ShnUserConfiguration" + config.getChangeIndex(); }

}
