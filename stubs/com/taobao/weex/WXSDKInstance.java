// Stand-in for the Weex runtime's page instance (the host; not rebuilt here: no JS engine).
package com.taobao.weex;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class WXSDKInstance
{
    private final Context mContext;

    public WXSDKInstance(Context context)
    {
        mContext = context;
    }

    public Context getContext()
    {
        return mContext;
    }

    /**
     * The end of the bridge to JS: the event that JS would get, logged in one line.
     */
    public void fireEvent(String ref, String type, Map<String, Object> data)
    {
        Log.i("WXSDKInstance", "to JS: " + ref + " " + type + " " + data);
    }
}
