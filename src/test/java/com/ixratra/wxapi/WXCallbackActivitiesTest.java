/*
 * Checks both WeChat callback activities the way WeChat reaches them. The component built from the
 * application id must be declared exported, and starting it must leave the activity finishing
 * after onCreate.
 */
package com.ixratra.wxapi;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.ixratra.BuildConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXCallbackActivitiesTest
{
    /** As WeChat does: finds the exported activity by applicationId plus a fixed name, starts it. */
    private static void assertWeChatStartsAndItFinishes(String name, Class<? extends Activity> callback) throws Exception
    {
        // The class name is the application id plus the suffix, e.g. APPLICATION_ID +
        // ".wxapi.WXEntryActivity". A changed applicationId or package therefore breaks the
        // lookup.
        ComponentName component = new ComponentName(BuildConfig.APPLICATION_ID, BuildConfig.APPLICATION_ID + name);
        // getActivityInfo throws NameNotFoundException when no such activity is declared, which
        // fails the test through throws Exception.
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(component, 0).exported);
        assertTrue(Robolectric.buildActivity(callback, new Intent().setComponent(component)).create().get().isFinishing());
    }

    @Test
    public void loginCallbackFinishes() throws Exception
    {
        assertWeChatStartsAndItFinishes(".wxapi.WXEntryActivity", WXEntryActivity.class);
    }

    @Test
    public void payCallbackFinishes() throws Exception
    {
        assertWeChatStartsAndItFinishes(".wxapi.WXPayEntryActivity", WXPayEntryActivity.class);
    }
}
