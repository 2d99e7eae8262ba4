/*
 * Holds a marker layout's FrameLayout root. The constructor leaves root null, so callers must
 * assign it before getRoot is used.
 */
package cn.obbenix.map.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MapLayoutMarkerBinding implements ViewBinding {
    @NonNull
    public FrameLayout root;

    public MapLayoutMarkerBinding() {
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
