/*
 * Plain stand-in for NERTC (com.netease.lava.nertc), NetEase's RTC media engine: a device/engine that is
 * not rebuilt here (no registry serves it, and its native libraries could not load on a JVM host).
 * The view a remote stream is rendered into: a plain view here.
 * Only the members the app calls; see com.netease.lava.nertc.sdk.NERtcEx for what the stand-in does.
 */
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.netease.lava.api.IVideoRender;

public class NERtcVideoView extends View implements IVideoRender {
    private ScalingType scalingType = ScalingType.SCALE_ASPECT_FIT;

    public NERtcVideoView(Context context) {
        super(context);
    }

    public NERtcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setScalingType(ScalingType type) {
        scalingType = type;
    }
}
