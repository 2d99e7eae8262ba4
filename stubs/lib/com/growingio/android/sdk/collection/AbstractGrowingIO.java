// Stand-in for GrowingIO v2's AbstractGrowingIO (com.growingio.android.sdk.collection, not served): the
// analytics service can't be had here: nothing is sent or recorded.
package com.growingio.android.sdk.collection;

import android.view.View;
import org.json.JSONObject;

public class AbstractGrowingIO {
    private static AbstractGrowingIO instance = new AbstractGrowingIO();

    AbstractGrowingIO() {
    }

    static void setInstance(AbstractGrowingIO growingIO) {
        instance = growingIO;
    }

    public static AbstractGrowingIO getInstance() {
        return instance;
    }

    public AbstractGrowingIO enableDataCollect() {
        return this;
    }

    public AbstractGrowingIO setUserId(String userId) {
        return this;
    }

    public AbstractGrowingIO setPeopleVariable(JSONObject variable) {
        return this;
    }

    public AbstractGrowingIO setVisitor(JSONObject visitor) {
        return this;
    }

    public AbstractGrowingIO track(String eventId) {
        return this;
    }

    public AbstractGrowingIO track(String eventId, JSONObject variable) {
        return this;
    }

    public void markViewImpression(ImpressionMark mark) {
    }

    public void stopMarkViewImpression(View view) {
    }
}
