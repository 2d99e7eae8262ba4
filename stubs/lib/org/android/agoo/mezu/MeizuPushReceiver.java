/*
 * Stand-in for the Umeng/agoo Meizu push channel receiver (org.android.agoo.mezu.MeizuPushReceiver),
 * which no registry serves. There is no Meizu push service here, so it receives nothing of its own.
 */
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
