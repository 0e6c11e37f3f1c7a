// Stand-in for the Weex runtime's container component, a component's parent; nothing here builds one.
package com.taobao.weex.ui.component;

import android.view.ViewGroup;

public abstract class WXVContainer<T extends ViewGroup>
{
}
