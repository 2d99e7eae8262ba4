// Stand-in for LoadSir (com.kingja.loadsir, not served): the frame that takes the place of the page's
// content and shows it (success) or one of the registered state views.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;
import java.util.LinkedHashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private View successView;
    private Callback current;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    void setSuccessView(View view) {
        successView = view;
        if (view != null) addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void addCallback(Callback callback) {
        callbacks.put(callback.getClass(), callback);
    }

    Callback callback(Class<? extends Callback> type) {
        Callback callback = callbacks.get(type);
        if (callback == null) throw new IllegalArgumentException(type.getSimpleName() + " is not registered with LoadSir");
        return callback;
    }

    View stateView(Callback callback) {
        return callback.getRootView(this, onReloadListener);
    }

    public Class<? extends Callback> getCurrentCallback() {
        return current == null ? SuccessCallback.class : current.getClass();
    }

    void showCallback(Class<? extends Callback> type) {
        if (current != null) {
            removeView(stateView(current));
            current.onDetach();
            current = null;
        }
        if (type == SuccessCallback.class) {
            if (successView != null) successView.setVisibility(VISIBLE);
            return;
        }
        Callback callback = callback(type);
        if (successView != null) successView.setVisibility(callback.getSuccessVisible() ? VISIBLE : INVISIBLE);
        View view = stateView(callback);
        if (view.getParent() == null) addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        current = callback;
        callback.onAttach(getContext(), view);
    }
}
