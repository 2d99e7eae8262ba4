/*
 * Stand-in for the Umeng push SDK's notification-click helper (com.umeng.message.UmengNotifyClick,
 * missing from the only served version, 6.0.1). There is no push channel here: the click is
 * read from the launching intent's extras (every String extra becomes one entry of
 * UMessage.extra) and handed to onMessage.
 */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.umeng.message.entity.UMessage;

import java.util.HashMap;
import java.util.Map;

public abstract class UmengNotifyClick {

    public abstract void onMessage(UMessage msg);

    public void onCreate(Activity activity, Intent intent) {
        deliver(intent);
    }

    public void onNewIntent(Intent intent) {
        deliver(intent);
    }

    private void deliver(Intent intent) {
        if (intent == null) return;
        Map<String, String> extra = new HashMap<>();
        Bundle b = intent.getExtras();
        if (b != null) {
            for (String key : b.keySet()) {
                Object v = b.get(key);
                if (v instanceof String) extra.put(key, (String) v);
            }
        }
        onMessage(new UMessage(extra));
    }
}
