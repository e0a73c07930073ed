/*
 * Turns the shared user configuration into one localisation profile for the device: distance and
 * speed units, character, locale, date order and clock format. Every notification from the
 * observed configuration becomes an update, and getKey embeds the configuration's change index, so
 * the key changes whenever the configuration does. setRequester then builds the profile from the
 * current values and writes it in a single setLocalisation call.
 */
package com.philips.pins.shinepluginmoonshinelib.configurationpusher;

import com.philips.pins.protocol.ActionSink;
import com.philips.pins.protocol.ConfigResponses;
import com.philips.pins.protocol.DataBlock;
import com.philips.pins.protocol.DateOrder;
import com.philips.pins.protocol.DistanceUnit;
import com.philips.pins.protocol.SpeedUnit;
import com.philips.pins.protocol.UserProfile;
import com.philips.pins.shinelib.SHNUserConfiguration;
import com.philips.pins.shinelib.UserConfigurationObservable;
import com.philips.pins.shinepluginmoonshinelib.capabilities.BaseConfigCapability;
import com.philips.pins.shinepluginmoonshinelib.capabilities.NoOpConfigListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

public class LocalisationCapabilityConfig extends BaseConfigCapability {

    final UserConfigurationObservable config;

    public LocalisationCapabilityConfig(UserConfigurationObservable config) {
        super(null);
        this.config = config;
        // Every notification is forwarded as an update whatever changed; the observable and its
        // argument are ignored.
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
    public void setRequester(ActionSink requester) {
        UserProfile localisedConfig= new UserProfile();
        setUnitSystem(localisedConfig, config.isMetric());
        setCharacter(localisedConfig, config.getCharacter());
        Locale locale = localeOf(config);
        setLocale(localisedConfig, locale);
        setDateOrder(localisedConfig, locale);
        // Runs after the locale is built because the clock format falls back to the locale when
        // the user chose neither 12 nor 24 hours.
        setClockFormat(localisedConfig, locale, config.getClockFormat());
        requester.setLocalisation(localisedConfig);
    }

    private Locale localeOf(UserConfigurationObservable config) {
        String language = config.getLanguage();
        String country = this.config.getCountry();
        return new Locale(language, country);
    }

    private void setDateOrder(UserProfile localisedConfig, Locale locale) {
        if (isDayMonthLocale(locale)) {
            localisedConfig.dateOrder = DateOrder.DayMonth;
        } else {
            localisedConfig.dateOrder = DateOrder.MonthDay;
        }
    }

    /**
     * The long date pattern decides the order: DayMonth when 'd' appears before 'M'. A pattern
     * such as "MMMM d, y" has M at index 0 and d at index 5, so MonthDay is chosen. A format that
     * is not a SimpleDateFormat keeps the default of DayMonth.
     */
    private boolean isDayMonthLocale(Locale locale) {
        DateFormat shortDateFormat = DateFormat.getDateInstance(DateFormat.LONG, locale);
        boolean isDayMonth = true;
        if (shortDateFormat instanceof SimpleDateFormat) {
            SimpleDateFormat simpleDateFormat = (SimpleDateFormat) shortDateFormat;
            String datePattern = simpleDateFormat.toPattern();
            isDayMonth = datePattern.indexOf('d') < datePattern.indexOf('M');
        }
        return isDayMonth;
    }

    private void setClockFormat(UserProfile localisedConfig, Locale locale, SHNUserConfiguration.ClockFormat clockFormat) {
        // An explicit user choice wins. Only when clockFormat is neither _24H nor _12H, null
        // included, does the locale's time pattern decide.
        localisedConfig.clockFormat =
        (clockFormat == SHNUserConfiguration.ClockFormat._24H)? com.philips.pins.protocol.ClockFormat.Clock24h :
        (clockFormat == SHNUserConfiguration.ClockFormat._12H)? com.philips.pins.protocol.ClockFormat.Clock12h :
        usesClock24h(locale) ? com.philips.pins.protocol.ClockFormat.Clock24h :
                com.philips.pins.protocol.ClockFormat.Clock12h;
    }

    private boolean usesClock24h(Locale locale) {
        // A 24-hour locale is detected by an 'H' anywhere in its long time pattern, so a pattern
        // like "h:mm:ss a z" gives 12-hour. A format that is not a SimpleDateFormat defaults to
        // 24-hour.
        DateFormat shortTimeFormat = DateFormat.getTimeInstance(DateFormat.LONG, locale);
        boolean clock24 = true;
        if (shortTimeFormat instanceof SimpleDateFormat) {
            String timePattern = ((SimpleDateFormat) shortTimeFormat).toPattern();
            clock24 = timePattern.indexOf('H')>=0;
        }
        return clock24;
    }

    private void setLocale(UserProfile localisedConfig, Locale locale) {
        // Sent as language and country joined by a hyphen, for example "en-GB" for new
        // Locale("en", "GB").
        localisedConfig.locale = new DataBlock(locale.getLanguage()+"-"+locale.getCountry());
    }

    private void setCharacter(UserProfile localisedConfig, Character character) {
        localisedConfig.character = new DataBlock(character.toString());
    }

    private void setUnitSystem(UserProfile localisedConfig, Boolean isMetric) {
        // A missing metric preference counts as metric, giving kilometres and km/h.
        if (isMetric == null || isMetric){
            localisedConfig.distanceUnit = DistanceUnit.km;
            localisedConfig.speedUnit = SpeedUnit.kph;
        } else {
            localisedConfig.distanceUnit = DistanceUnit.mile;
            localisedConfig.speedUnit = SpeedUnit.mph;
        }
    }

    @Override
    public String getKey() { return "SHNLocalisationCapabilityConfig"+ config.getChangeIndex(); }
}
