/*
 * Tests PlayerView against a WXSDKInstance whose fireEvent records each event's type and its
 * "detail" value in mEvents. The assertions therefore compare exactly what JS would receive. Each
 * test starts from a fresh activity, instance and created view, then calls props and methods in
 * the order the host would.
 */
package com.example.playtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PlayerViewTest
{
    private static final String URL = "webrtc://localhost/live/cam1";
    /**
     * List equality compares entries in order, so a missing, extra or reordered state fails the
     * comparison. The expected sequence whenever a stream starts is states 1, 2, 3.
     */
    private static final List<Map.Entry<String, Object>> PLAYED =
            List.of(state(1, "STATE_INIT"), state(2, "STATE_READY"), state(3, "STATE_PLAYING"));

    /** What JS gets: each event's type and detail. */
    private final List<Map.Entry<String, Object>> mEvents = new ArrayList<>();
    private PlayerView mPlayer;
    private View mView;

    /**
     * Builds the entry one onplayerstate event should produce: a detail map with the numeric state
     * and its name. For example, state(4, "STATE_STOP") expects {state=4, state_msg=STATE_STOP}.
     */
    private static Map.Entry<String, Object> state(int state, String msg)
    {
        return Map.entry("onplayerstate", Map.of("state", state, "state_msg", msg));
    }

    @Before
    public void setUp()
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WXSDKInstance instance = new WXSDKInstance(activity)
        {
            @Override
            public void fireEvent(String ref, String type, Map<String, Object> data)
            {
                // Only the detail value is kept. An event whose data has no detail key is recorded
                // with null.
                mEvents.add(Map.entry(type, data.get("detail")));
            }
        };
        mPlayer = new PlayerView(instance, null, new BasicComponentData("player"));
        // The view is kept so tests can look up its children, such as the progress bar.
        mView = mPlayer.createView();
    }

    @Test
    public void urlPropPlaysTheStreamAndNullIsIgnored()
    {
        mPlayer.setUrl(null);
        assertTrue(mEvents.isEmpty());

        mPlayer.setUrl(URL);
        assertEquals(PLAYED, mEvents);
        assertTrue(mPlayer.isPlaying());
        assertEquals(View.GONE, mView.findViewById(R.id.playing_progress_bar).getVisibility());
    }

    @Test
    public void stopThenStartReplaysTheStoredUrl()
    {
        mPlayer.setUrl(URL);
        mPlayer.onStopPlayer();
        assertFalse(mPlayer.isPlaying());
        assertEquals(state(4, "STATE_STOP"), mEvents.get(mEvents.size() - 1));

        mEvents.clear();
        mPlayer.onStartPlayer();
        assertTrue(mPlayer.isPlaying());
        assertEquals(PLAYED, mEvents);
    }

    @Test
    public void muteVideoFollowsWhetherTheStreamHasAudio()
    {
        mPlayer.setUrl(URL);
        assertFalse(mPlayer.onMuteVideo());
        mPlayer.onStopPlayer();
        assertTrue(mPlayer.onMuteVideo());
    }

    @Test
    public void playerErrorReachesJs()
    {
        // "nonsense" has no scheme or host, so the player fails at once. Exactly two events are
        // expected: state 5, then onerror with an Integer code and a message naming the url.
        mPlayer.setUrl("nonsense");
        assertEquals(state(5, "STATE_ERROR"), mEvents.get(0));
        assertEquals("onerror", mEvents.get(1).getKey());
        Map<?, ?> detail = (Map<?, ?>) mEvents.get(1).getValue();
        assertTrue(detail.get("code") instanceof Integer);
        assertTrue(((String) detail.get("msg")).contains("nonsense"));
        assertEquals(2, mEvents.size());
    }

    @Test
    public void resumeReplaysOnlyASetUrlAndDestroyReleases()
    {
        mPlayer.onActivityResume();
        assertTrue(mEvents.isEmpty());

        mPlayer.setUrl(URL);
        mPlayer.onStopPlayer();
        mEvents.clear();
        // A resume after a stop is expected to play the stored url again and give the same three
        // states.
        mPlayer.onActivityResume();
        assertEquals(PLAYED, mEvents);

        mPlayer.onActivityDestroy();
        assertEquals(state(0, "STATE_IDLE"), mEvents.get(mEvents.size() - 1));
        assertFalse(mPlayer.isPlaying());
    }

    @Test
    public void removalFromThePageReleasesThePlayer()
    {
        mPlayer.setUrl(URL);
        mPlayer.destroy();
        assertEquals(state(0, "STATE_IDLE"), mEvents.get(mEvents.size() - 1));
        assertFalse(mPlayer.isPlaying());
    }

    @Test
    public void unknownOutsideTheSixStates()
    {
        // -1 and 6 sit just outside the states 0 to 5, so both bounds are checked.
        assertEquals("UNKNOWN", mPlayer.readablePlayState(-1));
        assertEquals("UNKNOWN", mPlayer.readablePlayState(6));
    }
}
