/*
 * Declares the typed references for the map preview layout: a navigation image, the
 * ConstraintLayout root, the MapView and the title bar, each set once by the constructor.
 */
package cn.obbenix.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMapPreviewBinding extends ViewDataBinding {

    public ActivityMapPreviewBinding(Object bindingComponent, View root,
        int localFieldCount
        , android.widget.ImageView ivNavigation

        , androidx.constraintlayout.widget.ConstraintLayout constraintRoot

        , com.amap.api.maps.MapView map

        , cn.obbenix.ui.weights.AxzTitleBar titleBar
        ) {
        // The count passed on is the number of observable fields the runtime tracks.
        super(bindingComponent, root, localFieldCount);
            this.ivNavigation = ivNavigation;
            this.constraintRoot = constraintRoot;
            this.map = map;
            this.titleBar = titleBar;

    }

    @NonNull
    public final android.widget.ImageView ivNavigation;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    public final com.amap.api.maps.MapView map;
    @NonNull
    public final cn.obbenix.ui.weights.AxzTitleBar titleBar;

}
