// Stand-in for LoadSir (com.kingja.loadsir, not served): one state view (loading, empty, ...) that a
// LoadLayout shows over or instead of the page's own content.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {
    public interface OnReloadListener {
        void onReload(View v);
    }

    private View rootView;

    /** The layout of this state; 0 for none. */
    protected int onCreateView() {
        return 0;
    }

    /** True keeps the page's content visible under this state. */
    public boolean getSuccessVisible() {
        return false;
    }

    public void onAttach(Context context, View view) {}

    public void onDetach() {}

    /** This state's view, inflated on first use; a tap on it asks the page to reload. */
    public View getRootView(ViewGroup parent, OnReloadListener listener) {
        if (rootView == null) {
            int layout = onCreateView();
            rootView = layout != 0 ? LayoutInflater.from(parent.getContext()).inflate(layout, parent, false) : new View(parent.getContext());
            rootView.setOnClickListener(v -> {
                if (listener != null) listener.onReload(v);
            });
        }
        return rootView;
    }
}
