/*
 * Typed view references for the workbench screen: a title view, a background image, a refreshable
 * RecyclerView and a content frame. The layout declares no binding variables, so the class only
 * stores the five views passed to its constructor.
 */
package cn.obbenix.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.home.ui.widget.HomeTitleView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWorkbenchV3Binding extends ViewDataBinding {
    @NonNull
    public final HomeTitleView homeTitleView;
    @NonNull
    public final ImageView backgroundImageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final FrameLayout contentFrame;

    /**
     * Assignment is by parameter position, so the caller must pass the views in exactly this
     * order: title view, background image, list, refresh layout, content frame.
     */
    public FragmentWorkbenchV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
        HomeTitleView homeTitleView, ImageView backgroundImageView, RecyclerView recyclerView,
        SmartRefreshLayout smartRefreshLayout, FrameLayout contentFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeTitleView = homeTitleView;
        this.backgroundImageView = backgroundImageView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.contentFrame = contentFrame;
    }
}
