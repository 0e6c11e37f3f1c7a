// Stand-in for the QNRTPlayer SDK's playback statistics; nothing here reads them.
package com.qiniu.droid.rtplayer;

public class QNRTPlayerStats
{
}
