// Stand-in for the QNRTPlayer SDK's stream address.
package com.qiniu.droid.rtplayer;

public class QNRTPlayerUrl
{
    private String mURL;
    private boolean mHttpPost;

    public void setURL(String url)
    {
        mURL = url;
    }

    public String getURL()
    {
        return mURL;
    }

    /**
     * Stored only; the player here reads just the URL, so the POST flag changes nothing.
     */
    public void setHttpPost(boolean httpPost)
    {
        mHttpPost = httpPost;
    }
}
