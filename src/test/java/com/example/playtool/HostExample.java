/*
 * Drives a PlayerView through the calls the Weex host would make on a Robolectric activity: create
 * the view, resume, set the url prop, stop, start, resume again, then destroy. It prints
 * isPlaying() and onMuteVideo() before and after the stop, so the console shows how the player
 * state changed. It then creates the two WeChat callback activities and prints whether each one is
 * finishing.
 */
package com.example.playtool;

import android.app.Activity;

import com.ixratra.wxapi.WXEntryActivity;
import com.ixratra.wxapi.WXPayEntryActivity;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does the part of Weex, which loads PlayerView, and of WeChat, which starts the two
 * callback activities, and prints what JS and WeChat get back. Not a test: it asserts nothing.
 * Run: mvn -B test -Dtest=HostExample -Durl=<stream url>
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample
{
    @Test
    public void run()
    {
        // Set this before anything logs, so the Log lines written during the calls below reach the
        // console. That includes the events WXSDKInstance sends toward JS.
        ShadowLog.stream = System.out;
        String url = System.getProperty("url", "webrtc://localhost/live/cam1");

        // setup() takes the activity through create, start and resume, so the instance gets a live
        // context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WXSDKInstance instance = new WXSDKInstance(activity);
        PlayerView player = new PlayerView(instance, null, new BasicComponentData("player"));
        player.createView();
        player.onActivityResume();
        System.out.println("url = " + url);
        player.setUrl(url);
        System.out.println("isPlaying() = " + player.isPlaying());
        System.out.println("onMuteVideo() = " + player.onMuteVideo());
        player.onStopPlayer();
        System.out.println("isPlaying() = " + player.isPlaying());
        System.out.println("onMuteVideo() = " + player.onMuteVideo());
        player.onStartPlayer();
        player.onActivityResume();
        player.onActivityDestroy();
        player.destroy();

        // create() alone is enough here: isFinishing() is already true when the activity called
        // finish() inside onCreate.
        System.out.println("WXEntryActivity finished: "
                + Robolectric.buildActivity(WXEntryActivity.class).create().get().isFinishing());
        System.out.println("WXPayEntryActivity finished: "
                + Robolectric.buildActivity(WXPayEntryActivity.class).create().get().isFinishing());
    }
}
