/*
 * Stand-in for DCloud's uni-app SDK (io.dcloud.feature.uniapp.common.UniModule, not served by a
 * registry): the base of a native module that a uni-app page calls. The uni-app runtime that would
 * create modules and forward its page's lifecycle is not part of this program; a module here
 * holds the page instance it was given and receives the lifecycle calls made on it.
 */
package io.dcloud.feature.uniapp.common;

import android.content.Intent;

import com.taobao.weex.WXSDKInstance;

public abstract class UniModule {
    /** The page instance this module serves (its context is the page's activity). */
    public WXSDKInstance mWXSDKInstance;

    public void onActivityCreate() {}

    public void onActivityStart() {}

    public void onActivityResume() {}

    public void onActivityPause() {}

    public void onActivityStop() {}

    public void onActivityDestroy() {}

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}
}
