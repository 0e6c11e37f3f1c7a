// Stand-in for the QNRTPlayer SDK's render surface: a plain SurfaceView.
package com.qiniu.droid.rtplayer.render;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class QNSurfaceView extends SurfaceView
{
    /**
     * A plain SurfaceView that nothing draws to here. The player only hands it back as first-frame
     * info.
     */
    public QNSurfaceView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
