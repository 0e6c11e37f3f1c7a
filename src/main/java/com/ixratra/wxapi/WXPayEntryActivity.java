/*
 * Empty subclass that inherits all of its Weixin payment callback handling from
 * AbsWXPayCallbackActivity.
 */
package com.ixratra.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity{
}
