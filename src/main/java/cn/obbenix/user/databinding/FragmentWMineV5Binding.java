/*
 * Gives the fragment typed, non-null access to sixteen views of a layout. Each view is stored
 * once, through the constructor, in a final field. A subclass supplies those views after mapping
 * the layout, and this class declares no bindable variables.
 */
package cn.obbenix.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzUserHeadView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract so that a subclass fills the fields by passing views from its mapped array into this
 * constructor.
 */
public abstract class FragmentWMineV5Binding extends ViewDataBinding {
    /**
     * The views are handed to the constructor without checks; the non-null annotation states the
     * contract the subclass must keep.
     */
    @NonNull
    public final TextView authTv;
    @NonNull
    public final AxzUserHeadView avatarView;
    @NonNull
    public final TextView axScoreTv;
    @NonNull
    public final ConstraintLayout axScoreAndAuthLayout;
    @NonNull
    public final TextView customerServiceHotlineTv;
    /**
     * Held as plain View, so only View methods are available without a cast; the same applies to
     * topView.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout huntCardLayout;
    @NonNull
    public final TextView licencesTv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final ImageView qrcodeImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView scanQrcodeImage;
    @NonNull
    public final ImageView sexImage;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final View topView;
    /**
     * Parameters are positional; a subclass must pass views in exactly this order, or each field
     * receives the wrong view, or a cast in the subclass fails.
     */
    public FragmentWMineV5Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView authTv
        , AxzUserHeadView avatarView
        , TextView axScoreTv
        , ConstraintLayout axScoreAndAuthLayout
        , TextView customerServiceHotlineTv
        , View dividerView
        , ConstraintLayout headerLayout
        , ConstraintLayout huntCardLayout
        , TextView licencesTv
        , TextView nameTv
        , ImageView qrcodeImage
        , RecyclerView recyclerView
        , ImageView scanQrcodeImage
        , ImageView sexImage
        , SmartRefreshLayout smartRefreshLayout
        , View topView
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track before the
        // view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.authTv = authTv;
        this.avatarView = avatarView;
        this.axScoreTv = axScoreTv;
        this.axScoreAndAuthLayout = axScoreAndAuthLayout;
        this.customerServiceHotlineTv = customerServiceHotlineTv;
        this.dividerView = dividerView;
        this.headerLayout = headerLayout;
        this.huntCardLayout = huntCardLayout;
        this.licencesTv = licencesTv;
        this.nameTv = nameTv;
        this.qrcodeImage = qrcodeImage;
        this.recyclerView = recyclerView;
        this.scanQrcodeImage = scanQrcodeImage;
        this.sexImage = sexImage;
        this.smartRefreshLayout = smartRefreshLayout;
        this.topView = topView;
    }
}
