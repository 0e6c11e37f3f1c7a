// Stand-in for the host's WeChat login callback (a sign-in service; not rebuilt here): it logs its
// answer, login not granted since WeChat's sign-in can't be had here, and finishes.
package io.dcloud.feature.oauth.weixin;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class AbsWXCallbackActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The intent is never read, so every start gives this same answer.
        Log.i("AbsWXCallbackActivity", "WeChat login: not granted");
        finish();
    }
}
