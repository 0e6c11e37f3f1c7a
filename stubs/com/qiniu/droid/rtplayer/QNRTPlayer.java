// Stand-in for the QNRTPlayer SDK's player (a network client and renderer; not rebuilt here).
package com.qiniu.droid.rtplayer;

import com.qiniu.droid.rtplayer.render.QNSurfaceView;

public interface QNRTPlayer
{
    void initPlayer(QNRTPlayerSetting setting);

    void setEventListener(EventListener listener);

    void setSurfaceRenderWindow(QNSurfaceView renderView);

    void playUrl(QNRTPlayerUrl url);

    void stopPlay();

    void releasePlayer();

    boolean isPlaying();

    boolean hasAudio();

    void muteVideo(boolean mute);

    void configurePlayer(QNConfiguration configuration);

    /**
     * States: 0 idle, 1 init, 2 ready, 3 playing, 4 stop, 5 error. Info code 0: first frame shown.
     */
    interface EventListener
    {
        void onPlayerStateChanged(int state);

        void onPlayerInfo(int code, Object info);

        void onPlayerError(QNError error);
    }
}
