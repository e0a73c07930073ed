package com.philips.moonshot.common.app_util;

import java.util.Locale;

/**
 * The languages the trackers' firmware comes in, each with the cloud component name of its
 * language file per tracker.
 */
public enum Language {
    EN_US(Locale.US),
    EN_UK(Locale.UK),
    DE_DE(Locale.GERMANY),
    FR_FR(Locale.FRANCE),
    NL_NL(new Locale("nl", "NL")),
    ZH_CN(Locale.CHINA);

    public final Locale locale;
    public final String moonshineFileName;
    public final String moonlightFileName;

    Language(Locale locale) {
        this.locale = locale;
        this.moonshineFileName = "Moonshine_" + locale;
        this.moonlightFileName = "moonlight_" + locale;
    }

    /**
     * The language of the locale: same language and country first, then same language; English
     * (US) when the firmware has no such language.
     */
    public static Language fromLocale(Locale locale) {
        for (Language language : values()) {
            if (language.locale.equals(locale)) {
                return language;
            }
        }
        for (Language language : values()) {
            if (language.locale.getLanguage().equals(locale.getLanguage())) {
                return language;
            }
        }
        return EN_US;
    }
}
