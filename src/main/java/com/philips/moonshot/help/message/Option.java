/*
 * One selectable answer in a dialog message, holding a single immutable string;
 * @ConstructorProperties maps the constructor argument to the option property.
 */
package com.philips.moonshot.help.message;

import java.beans.ConstructorProperties;

public class Option {
    private final String option;

    @ConstructorProperties("option")
    public Option(final String option){
        this.option = option;
    }

    public String getOption() {
        return option;
    }
}
