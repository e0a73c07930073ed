/*
 * Pairs a ScreenTemplate with a ConnectionSettings for one screen; both are set once in the
 * constructor and are read back only through the two getters.
 */
package com.philips.moonshot.new_pairing.action;

public class ScreenConfig {
    private ScreenTemplate template;

    public ScreenTemplate getTemplate() {
        return template;
    }

    public ConnectionSettings getSettings() {
        return settings;
    }

    private ConnectionSettings settings;

    public ScreenConfig(ScreenTemplate template, ConnectionSettings settings) {
        this.template = template;
        this.settings = settings;
    }


}
