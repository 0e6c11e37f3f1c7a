// Stand-in for the host's WeChat Pay callback (a billing service; not rebuilt here): it logs its
// answer, not paid, and finishes.
package io.dcloud.feature.payment.weixin;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class AbsWXPayCallbackActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The intent is never read, so every start gives this same answer.
        Log.i("AbsWXPayCallbackActivity", "WeChat Pay: not paid");
        finish();
    }
}
