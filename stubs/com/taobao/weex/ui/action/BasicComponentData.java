// Stand-in for the Weex runtime's component data: the ref the host gives a component.
package com.taobao.weex.ui.action;

public class BasicComponentData
{
    private final String mRef;

    /**
     * Takes only the ref. The Weex class also takes the component type and the parent ref.
     */
    public BasicComponentData(String ref)
    {
        mRef = ref;
    }

    public String getRef()
    {
        return mRef;
    }
}
