// Stand-in for the QNRTPlayer SDK's log levels.
package com.qiniu.droid.rtplayer;

public enum QNLogLevel
{
    INFO
}
