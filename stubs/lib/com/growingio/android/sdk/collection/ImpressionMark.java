// Stand-in for GrowingIO v2's ImpressionMark (com.growingio.android.sdk.collection, not served): a view
// to report when it shows (nothing is reported here).
package com.growingio.android.sdk.collection;

import android.view.View;
import org.json.JSONObject;

public class ImpressionMark {
    private float visibleScale;

    public ImpressionMark(View view, String eventId) {
    }

    public ImpressionMark setGlobalId(String globalId) {
        return this;
    }

    public ImpressionMark setVariable(JSONObject variable) {
        return this;
    }

    /** The share of the view (0..1) that must show before it counts as seen. */
    public float getVisibleScale() {
        return visibleScale;
    }

    public void setVisibleScale(float visibleScale) {
        this.visibleScale = visibleScale;
    }
}
