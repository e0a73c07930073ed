/*
 * Takes a context and a packed action string and does nothing with them; subclasses override
 * handle to act on them.
 */
package com.philips.moonshot.common.hook;

import android.content.Context;

public class ActionHandler {
    public void handle(Context context, String packedAction) {

    }
}
