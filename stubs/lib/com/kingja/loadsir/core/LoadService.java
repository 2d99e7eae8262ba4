// Stand-in for LoadSir (com.kingja.loadsir, not served): switches one registered page between its
// content and its state views.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

public class LoadService<T> {
    private final LoadLayout loadLayout;

    LoadService(LoadLayout loadLayout) {
        this.loadLayout = loadLayout;
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return loadLayout.getCurrentCallback();
    }

    public void showSuccess() {
        loadLayout.showCallback(SuccessCallback.class);
    }

    public void showCallback(Class<? extends Callback> type) {
        loadLayout.showCallback(type);
    }

    /** Lets the caller change the state's view (its texts, say) before it is shown. */
    public LoadService<T> setCallBack(Class<? extends Callback> type, Transport transport) {
        transport.order(loadLayout.getContext(), loadLayout.stateView(loadLayout.callback(type)));
        return this;
    }
}
