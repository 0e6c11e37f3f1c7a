// Stand-in for the Weex runtime's base of a native component (the host; not rebuilt here).
package com.taobao.weex.ui.component;

import android.content.Context;
import android.view.View;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;

import java.util.Map;

public abstract class WXComponent<T extends View>
{
    private final WXSDKInstance mInstance;
    private final BasicComponentData mData;

    public WXComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData)
    {
        this(instance, parent, basicComponentData);
    }

    public WXComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData)
    {
        mInstance = instance;
        mData = basicComponentData;
    }

    protected abstract T initComponentHostView(Context context);

    /**
     * How the host builds the component's view, with its instance's context.
     */
    public T createView()
    {
        // The view is returned, not kept, and no style, layout or events are applied to it here.
        return initComponentHostView(mInstance.getContext());
    }

    public void onActivityResume()
    {
    }

    public void onActivityDestroy()
    {
    }

    /**
     * Called by the host when the page removes this component.
     */
    public void destroy()
    {
    }

    public void fireEvent(String type, Map<String, Object> params)
    {
        mInstance.fireEvent(mData.getRef(), type, params);
    }
}
