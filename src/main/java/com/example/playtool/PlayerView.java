/*
 * Wraps a real-time stream player as a Weex UI component: initComponentHostView inflates the
 * layout, creates the player and binds it to the render surface, and every other method relies on
 * the player it stores. A single reusable URL object is shared by the url property setter, the
 * script-callable start method and activity resume, so playback restarts with whatever URL was
 * last set. Player callbacks arrive in the inner listener, which forwards state changes and errors
 * to script as "onplayerstate" and "onerror" events and toggles the progress bar.
 */
package com.example.playtool;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.qiniu.droid.rtplayer.QNConfiguration;
import com.qiniu.droid.rtplayer.QNError;
import com.qiniu.droid.rtplayer.QNLogLevel;
import com.qiniu.droid.rtplayer.QNRTPlayer;
import com.qiniu.droid.rtplayer.QNRTPlayerFactory;
import com.qiniu.droid.rtplayer.QNRTPlayerSetting;
import com.qiniu.droid.rtplayer.QNRTPlayerStats;
import com.qiniu.droid.rtplayer.QNRTPlayerUrl;
import com.qiniu.droid.rtplayer.QNSize;
import com.qiniu.droid.rtplayer.render.QNSurfaceView;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;

import java.util.HashMap;
import java.util.Map;

public class PlayerView extends WXComponent<View>
{
    private Context mContext;
    private View mLayout;
    private QNRTPlayer mRTPlayer;
    /**
     * Shared by setUrl, onStartPlayer and onActivityResume; its URL stays null until setUrl
     * receives a non-null value.
     */
    private QNRTPlayerUrl mRTUrl = new QNRTPlayerUrl();
    private ImageButton mStopButton;
    private ProgressBar mProgressBar;
    private QNSurfaceView mRenderView;
    private QNRTPlayerStats mStats;
    private String mLastError;
    private QNSize mFrameSize;

    public PlayerView(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData)
    {
        super(instance, parent, type, basicComponentData);
    }

    public PlayerView(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData)
    {
        super(instance, parent, basicComponentData);
    }

    @Override
    protected View initComponentHostView(Context context)
    {
        mContext = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent because the returned view is handed to Weex as the component's
        // host view.
        mLayout = inflater.inflate(R.layout.playerview, null);

        mRenderView = mLayout.findViewById(R.id.render_view);
        mProgressBar = mLayout.findViewById(R.id.playing_progress_bar);

        // The player must be created and initialised before the listener and render surface are
        // attached, which is why these steps run in this order.
        mRTPlayer = QNRTPlayerFactory.createQNRTPlayer(mContext);

        QNRTPlayerSetting rtPlayerSetting = new QNRTPlayerSetting();
        rtPlayerSetting.setLogLevel(QNLogLevel.INFO);

        mRTPlayer.initPlayer(rtPlayerSetting);
        mRTPlayer.setEventListener(new RTPlayerListener());
        mRTPlayer.setSurfaceRenderWindow(mRenderView);

        // Set once here; since the same URL object is reused, every later playUrl call uses HTTP
        // POST.
        mRTUrl.setHttpPost(true);

        return mLayout;
    }


    @Override
    public void onActivityDestroy()
    {
        super.onActivityDestroy();
        // Both this and destroy release the player, so it is released whichever teardown path Weex
        // takes.
        mRTPlayer.releasePlayer();
    }

    @Override
    public void destroy()
    {
        super.destroy();
        mRTPlayer.releasePlayer();
    }

    @Override
    public void onActivityResume()
    {
        super.onActivityResume();

        // Skips playback on resume when no url property has been set yet.
        if(mRTUrl.getURL() != null)
        {
            mRTPlayer.playUrl(mRTUrl);
        }
    }

    @JSMethod(uiThread = false)
    public boolean onMuteVideo()
    {
        // The returned value is the same flag passed to muteVideo: false when the player reports
        // audio, true otherwise.
        if(mRTPlayer.hasAudio())
        {
            mRTPlayer.muteVideo(false);
            return false;
        }

        else
        {
            mRTPlayer.muteVideo(true);
            return true;
        }
    }

    @JSMethod(uiThread = false)
    public boolean isPlaying()
    {
        return mRTPlayer.isPlaying();
    }

    @JSMethod(uiThread = true)
    public void onStopPlayer()
    {
        mRTPlayer.stopPlay();
    }

    @JSMethod(uiThread = true)
    public void onStartPlayer()
    {
        mRTPlayer.playUrl(mRTUrl);
    }

    @WXComponentProp(name = "url")
    public void setUrl(String url)
    {
        // A null url is ignored, keeping the previous URL; a non-null one starts playback
        // immediately.
        if(url != null)
        {
            mRTUrl.setURL(url);
            mRTPlayer.playUrl(mRTUrl);
        }
    }

    private class RTPlayerListener implements QNRTPlayer.EventListener
    {
        @Override
        public void onPlayerStateChanged(int state)
        {
            // Event payload has the shape {"detail": {"state": code, "state_msg": name}}, e.g.
            // state 3 gives state_msg "STATE_PLAYING".
            Map<String, Object> vObjectAttributs = new HashMap<>();
            Map<String, Object> vDetail = new HashMap<>();

            vDetail.put("state", state);
            vDetail.put("state_msg", readablePlayState(state));
            vObjectAttributs.put("detail", vDetail);

            fireEvent("onplayerstate", vObjectAttributs);

            Log.e("PlayerView", vObjectAttributs.toString());

            // 3: playing, 2: ready
            if(state == 3)
            {
                // Entering the playing state applies this configuration to the player each time
                // the state is reported.
                QNConfiguration con = new QNConfiguration();
                con.setConfigure("QNPlayConfStat", 2000L);
                mRTPlayer.configurePlayer(con);
            }

            else if(state == 2)
            {
                // The bar shown on ready stays visible until onPlayerInfo reports code 0.
                mProgressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPlayerInfo(int code, Object info)
        {
            // Info code 0 is the only code acted on; all other info callbacks are ignored.
            if(code == 0)
            {
                mProgressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPlayerError(QNError error)
        {
            // Error payload mirrors the state event: {"detail": {"msg": description, "code":
            // code}}.
            Map<String, Object> vObjectAttributs = new HashMap<>();
            Map<String, Object> vDetail = new HashMap<>();

            vDetail.put("msg", error.mDescription);
            vDetail.put("code", error.mCode);
            vObjectAttributs.put("detail", vDetail);

            fireEvent("onerror", vObjectAttributs);

            Log.e("PlayerView", "失败：" + vObjectAttributs.toString());
        }
    }

    /**
     * Turns player state codes 0 to 5 into names for the state event's state_msg; any other code
     * yields "UNKNOWN".
     */
    String readablePlayState(int state)
    {
        if(state == 0)
        {
            return "STATE_IDLE";
        }

        else if(state == 1)
        {
            return "STATE_INIT";
        }

        else if(state == 2)
        {
            return "STATE_READY";
        }

        else if(state == 3)
        {
            return "STATE_PLAYING";
        }

        else if(state == 4)
        {
            return "STATE_STOP";
        }

        else if(state == 5)
        {
            return "STATE_ERROR";
        }

        else
        {
            return "UNKNOWN";
        }
    }
}
