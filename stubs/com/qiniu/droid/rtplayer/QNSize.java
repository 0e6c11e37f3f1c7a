// Stand-in for the QNRTPlayer SDK's video frame size; nothing here reads one.
package com.qiniu.droid.rtplayer;

public class QNSize
{
}
