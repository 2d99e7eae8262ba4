// Stand-in for LoadSir (com.kingja.loadsir, not served): register() puts a LoadLayout in the place of
// an activity's content or of a view, holding it and the state views built here.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.kingja.loadsir.callback.Callback;
import java.util.ArrayList;
import java.util.List;

public class LoadSir {
    private final List<Callback> callbacks;
    private final Class<? extends Callback> defaultCallback;

    private LoadSir(Builder builder) {
        callbacks = new ArrayList<>(builder.callbacks);
        defaultCallback = builder.defaultCallback;
    }

    /** target: an Activity (its content view is wrapped) or a View (wrapped in place). */
    public <T> LoadService<T> register(Object target, Callback.OnReloadListener onReloadListener) {
        View content;
        ViewGroup parent;
        Context context;
        if (target instanceof Activity) {
            context = (Activity) target;
            parent = ((Activity) target).findViewById(android.R.id.content);
            content = parent.getChildCount() > 0 ? parent.getChildAt(0) : null;
        } else {
            content = (View) target;
            context = content.getContext();
            parent = (ViewGroup) content.getParent();
        }
        LoadLayout layout = new LoadLayout(context, onReloadListener);
        if (parent != null) {
            int index = content == null ? parent.getChildCount() : parent.indexOfChild(content);
            ViewGroup.LayoutParams params = content == null ? null : content.getLayoutParams();
            if (content != null) parent.removeView(content);
            if (params != null) parent.addView(layout, index, params); else parent.addView(layout, index);
        }
        layout.setSuccessView(content);
        for (Callback callback : callbacks) layout.addCallback(callback);
        LoadService<T> service = new LoadService<>(layout);
        if (defaultCallback != null) service.showCallback(defaultCallback); else service.showSuccess();
        return service;
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> type) {
            defaultCallback = type;
            return this;
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
