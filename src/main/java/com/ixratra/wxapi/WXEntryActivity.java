/*
 * Empty subclass that inherits all of its Weixin OAuth callback handling from
 * AbsWXCallbackActivity.
 */
package com.ixratra.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity{
}
