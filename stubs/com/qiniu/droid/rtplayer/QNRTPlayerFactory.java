// Stand-in for the QNRTPlayer SDK's factory and player: a plain player that goes through the
// states without a network or a decoder. Events come on the caller's thread.
package com.qiniu.droid.rtplayer;

import android.content.Context;

import com.qiniu.droid.rtplayer.render.QNSurfaceView;

import java.net.URI;
import java.net.URISyntaxException;

public class QNRTPlayerFactory
{
    public static QNRTPlayer createQNRTPlayer(Context context)
    {
        return new StandInPlayer();
    }

    private static class StandInPlayer implements QNRTPlayer
    {
        private static final int ERROR_INVALID_URL = 1;

        private EventListener mListener;
        private QNRTPlayerSetting mSetting;
        private QNSurfaceView mRenderView;
        private QNConfiguration mConfiguration;
        private boolean mVideoMuted;
        private int mState = 0;

        @Override
        public void initPlayer(QNRTPlayerSetting setting)
        {
            mSetting = setting;
        }

        @Override
        public void setEventListener(EventListener listener)
        {
            mListener = listener;
        }

        @Override
        public void setSurfaceRenderWindow(QNSurfaceView renderView)
        {
            mRenderView = renderView;
        }

        @Override
        public void playUrl(QNRTPlayerUrl url)
        {
            if(!playable(url.getURL()))
            {
                setState(5);
                if(mListener != null)
                {
                    mListener.onPlayerError(new QNError(ERROR_INVALID_URL, "not an absolute URI with a host: " + url.getURL()));
                }
                return;
            }
            setState(1);
            setState(2);
            if(mListener != null)
            {
                mListener.onPlayerInfo(0, mRenderView);
            }
            setState(3);
        }

        @Override
        public void stopPlay()
        {
            setState(4);
        }

        @Override
        public void releasePlayer()
        {
            // Idle is fired before the listener is dropped, so state 0 is the last event a caller
            // sees. After that, nothing is reported.
            setState(0);
            mListener = null;
        }

        @Override
        public boolean isPlaying()
        {
            return mState == 3;
        }

        @Override
        public boolean hasAudio()
        {
            // Every stream this player plays counts as having audio.
            return isPlaying();
        }

        /**
         * Only records the flag; nothing here renders, so no frame changes.
         */
        @Override
        public void muteVideo(boolean mute)
        {
            mVideoMuted = mute;
        }

        @Override
        public void configurePlayer(QNConfiguration configuration)
        {
            mConfiguration = configuration;
        }

        private void setState(int state)
        {
            mState = state;
            if(mListener != null)
            {
                mListener.onPlayerStateChanged(state);
            }
        }

        private static boolean playable(String url)
        {
            try
            {
                URI uri = new URI(url);
                return uri.isAbsolute() && uri.getHost() != null;
            }
            catch(URISyntaxException | NullPointerException e)
            {
                return false;
            }
        }
    }
}
