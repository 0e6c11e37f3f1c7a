// Stand-in for the QNRTPlayer SDK's player settings.
package com.qiniu.droid.rtplayer;

public class QNRTPlayerSetting
{
    private QNLogLevel mLogLevel;

    /**
     * Stored only; no log output follows from the level here.
     */
    public void setLogLevel(QNLogLevel logLevel)
    {
        mLogLevel = logLevel;
    }
}
