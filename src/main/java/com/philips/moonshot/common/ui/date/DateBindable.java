/*
 * Contract for views that can be given a date to show or be cleared of one.
 */
package com.philips.moonshot.common.ui.date;

import java.util.Date;

public interface DateBindable {

    public void setDate(Date date);

    public void clear();
}
