/*
 * Event object carrying one flag, set in the constructor and read through isSkipGoalsScreen;
 * @ConstructorProperties names that constructor argument for bean tools.
 */
package com.philips.moonshot.new_pairing.action;

import java.beans.ConstructorProperties;

public class GoalsEvent {
    boolean skipGoalsScreen;

    public boolean isSkipGoalsScreen() {
        return skipGoalsScreen;
    }

    @ConstructorProperties("skipGoalsScreen")
    public GoalsEvent(boolean skipGoalsScreen) {
        this.skipGoalsScreen = skipGoalsScreen;
    }
}
