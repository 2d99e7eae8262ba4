/*
 * Holds typed references to the views of the manager home layout, so fragment code can reach each
 * one without a lookup by id. The abstract class only stores the views handed to its constructor.
 * FragmentManagerHomeV4BindingImpl finds those views in the inflated tree and passes them in, and
 * the Data Binding base class keeps the root view and the dirty-tracking state. One member,
 * resourcesPendingHeader, is a binding for an included layout rather than a view, so its own views
 * are reached through it.
 */
package cn.obbenix.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.home.ui.widget.CompanyBasicInfoLayout;
import cn.obbenix.home.ui.widget.CoreDataLayout;
import cn.obbenix.home.ui.widget.HomeBannerAdLayout;
import cn.obbenix.home.ui.widget.HomeToolsLayout;
import cn.obbenix.resources.databinding.ResourcesLayoutPendingHeaderBinding;
import cn.obbenix.home.ui.widget.HomeTitleView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once in the constructor, so each reference points at the same view
 * for the life of the binding. The layout declares no binding variables, so there are no getters
 * or setters here.
 */
public abstract class FragmentManagerHomeV4Binding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView bannerImageView;
    @NonNull
    public final CompanyBasicInfoLayout basicInfoLayout;
    @NonNull
    public final CoreDataLayout coreDataLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ConstraintLayout floatingBannerLayout;
    @NonNull
    public final HomeBannerAdLayout homeBannerAdLayout;
    @NonNull
    public final HomeTitleView homeTitleView;
    @NonNull
    public final HomeToolsLayout homeToolsLayout;
    /**
     * Binding of the included pending header layout. In FragmentManagerHomeV4BindingImpl it sits
     * inside contentFrame and is registered as a contained binding, so rebinding this screen also
     * rebinds the header.
     */
    @NonNull
    public final ResourcesLayoutPendingHeaderBinding resourcesPendingHeader;
    @NonNull
    public final ImageView qrCodeIv;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RecyclerView todoRecyclerView;
    @NonNull
    public final LinearLayout toolbar;
    @NonNull
    public final ImageView topLayoutView;
    @NonNull
    public final FrameLayout topView;
    /**
     * A ViewFlipper shows the views it holds one at a time.
     */
    @NonNull
    public final ViewFlipper totalStatLayout;

    /**
     * _localFieldCount tells the base class how many observable slots to track;
     * FragmentManagerHomeV4BindingImpl passes 1, the slot used for the included header. Views are
     * assigned purely by parameter position, so swapping two arguments of the same type, such as
     * the three ImageView parameters, still compiles but wires the wrong view.
     */
    public FragmentManagerHomeV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, ImageView bannerImageView, CompanyBasicInfoLayout basicInfoLayout,
        CoreDataLayout coreDataLayout, FrameLayout contentFrame, ConstraintLayout floatingBannerLayout,
        HomeBannerAdLayout homeBannerAdLayout, HomeTitleView homeTitleView, HomeToolsLayout homeToolsLayout,
        ResourcesLayoutPendingHeaderBinding resourcesPendingHeader, ImageView qrCodeIv,
        SmartRefreshLayout smartRefreshLayout, RecyclerView todoRecyclerView, LinearLayout toolbar,
        ImageView topLayoutView, FrameLayout topView, ViewFlipper totalStatLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bannerImageView = bannerImageView;
        this.basicInfoLayout = basicInfoLayout;
        this.coreDataLayout = coreDataLayout;
        this.contentFrame = contentFrame;
        this.floatingBannerLayout = floatingBannerLayout;
        this.homeBannerAdLayout = homeBannerAdLayout;
        this.homeTitleView = homeTitleView;
        this.homeToolsLayout = homeToolsLayout;
        this.resourcesPendingHeader = resourcesPendingHeader;
        this.qrCodeIv = qrCodeIv;
        this.smartRefreshLayout = smartRefreshLayout;
        this.todoRecyclerView = todoRecyclerView;
        this.toolbar = toolbar;
        this.topLayoutView = topLayoutView;
        this.topView = topView;
        this.totalStatLayout = totalStatLayout;
    }
}
