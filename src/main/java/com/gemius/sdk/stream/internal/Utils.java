/*
 * Static helper that writes optional values into a string map as text.
 */
package com.gemius.sdk.stream.internal;

import java.util.Map;

public final class Utils
{
    private Utils()
    {
    }

    /**
     * Puts the text of value under key; a null value leaves the map unchanged.
     */
    public static void putNotNull(Map<String, String> map, String key, Object value)
    {
        // Values go through String.valueOf, so an Integer 5400 is stored as "5400".
        if(value != null)
            map.put(key, String.valueOf(value));
    }
}
