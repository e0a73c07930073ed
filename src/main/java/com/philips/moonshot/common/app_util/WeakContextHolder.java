/*
 * Keeps a weak reference to a Context, so holding it does not keep the Context from being
 * garbage-collected.
 */
package com.philips.moonshot.common.app_util;

import android.content.Context;

import java.lang.ref.WeakReference;

public class WeakContextHolder {

    WeakReference<Context> context;

    public void setContext(Context context) {
        // A null argument is ignored and leaves any earlier reference in place.
        if(context != null)
            this.context = new WeakReference<>(context);
    }

    public void clearContext() {
        // Only the referent is cleared; the WeakReference object itself remains.
        if(context != null)
            context.clear();
    }

}
