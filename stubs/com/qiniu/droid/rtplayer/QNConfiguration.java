// Stand-in for the QNRTPlayer SDK's player configuration: named values.
package com.qiniu.droid.rtplayer;

import java.util.HashMap;
import java.util.Map;

public class QNConfiguration
{
    private final Map<String, Object> mValues = new HashMap<>();

    /**
     * Only stores the value. Nothing reads it back, so no key changes the player here.
     */
    public void setConfigure(String key, Object value)
    {
        mValues.put(key, value);
    }
}
