/*
 * Hashtable that also keeps a value-to-key table so a key can be found from its value; only put
 * updates that reverse table.
 */
package com.philips.moonshot.common.app_util;

import java.util.Hashtable;

public class BiMap<KEY, VALUE> extends Hashtable<KEY, VALUE> {

    private static final long	serialVersionUID	= -7457289971962812909L;

    Hashtable<VALUE, KEY>	reverseMap;

    {
        reverseMap = new Hashtable<VALUE, KEY>();
    }

    public KEY getKeyByValue(VALUE value) {
        return reverseMap.get(value);
    }

    @Override
    public VALUE put(KEY key, VALUE value) {
        reverseMap.put(value, key);
        VALUE old = super.put(key, value);
        // Drops the stale reverse entry of a replaced value: put(a,1) then put(a,2) leaves the
        // reverse table holding only 2 to a.
        if (old != null && !old.equals(value) && key.equals(reverseMap.get(old))) {
            reverseMap.remove(old);
        }
        return old;
    }
}
