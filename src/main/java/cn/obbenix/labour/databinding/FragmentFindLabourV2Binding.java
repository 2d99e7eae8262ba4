/*
 * Abstract holder for the 34 view references of the find-labour fragment layout: app bar, user
 * header, authentication card, order counters, current-order summary, list and title. Each field
 * is final and is set once in the constructor. The implementation class locates every view by id
 * and passes it in positionally, so callers reach the views directly without lookups.
 */
package cn.obbenix.labour.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzUserHeadView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFindLabourV2Binding extends ViewDataBinding {

    /**
     * Material AppBarLayout taken from slot 4 of the implementation's bindings array.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextView authArrowDescTv;

    @NonNull
    public final LinearLayout authArrowLayout;

    @NonNull
    public final ConstraintLayout authCardLayout;

    @NonNull
    public final TextView authCardSubTitleTv;

    @NonNull
    public final TextView authCardTitleTv;

    @NonNull
    public final ImageView authTipImage;

    @NonNull
    public final AxzUserHeadView axzUserHeadView;

    /**
     * Declared as a plain View, not ImageView, so only View methods are available without a cast;
     * the implementation casts slot 1 to View to match.
     */
    @NonNull
    public final View bgImageView;

    @NonNull
    public final LinearLayout cancelOrderNumLayout;

    @NonNull
    public final TextView cancelOrderNumTv;

    /**
     * Also a plain View, taken from slot 10.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView headerFindLabourStatusSetting;

    @NonNull
    public final LinearLayout labourAuthFailLayout;

    @NonNull
    public final TextView labourAuthFailTv;

    @NonNull
    public final LinearLayout labourLabelLayout;

    @NonNull
    public final TextView labourNameTv;

    @NonNull
    public final LinearLayout lookAllOrderLayout;

    @NonNull
    public final LinearLayout orderLayout;

    @NonNull
    public final LinearLayout orderNumLayout;

    @NonNull
    public final TextView orderStateTv;

    @NonNull
    public final LinearLayout progressOrderNumLayout;

    @NonNull
    public final TextView progressOrderNumTv;

    @NonNull
    public final TextView projectAddressTv;

    @NonNull
    public final TextView projectNameTv;

    /**
     * Taken from slot 33, the highest id slot in the implementation.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout settledOrderNumLayout;

    @NonNull
    public final TextView settledOrderNumTv;

    /**
     * SmartRefreshLayout library container, taken from slot 2.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * A FrameLayout, taken from slot 3.
     */
    @NonNull
    public final FrameLayout statusBarView;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final LinearLayout userInfoLayout;

    @NonNull
    public final TextView userNameTv;

    @NonNull
    public final TextView wantTimeTv;

    /**
     * Parameters follow the alphabetical order of the field names, not the layout order. The
     * implementation's super call must list its casts in exactly this order. There are fifteen
     * TextView and ten LinearLayout parameters, so swapping two of the same type would still
     * compile but would bind the wrong view.
     */
    public FragmentFindLabourV2Binding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appBarLayout, TextView authArrowDescTv,
        LinearLayout authArrowLayout, ConstraintLayout authCardLayout,
        TextView authCardSubTitleTv, TextView authCardTitleTv, ImageView authTipImage,
        AxzUserHeadView axzUserHeadView, View bgImageView, LinearLayout cancelOrderNumLayout,
        TextView cancelOrderNumTv, View dividerView, TextView headerFindLabourStatusSetting,
        LinearLayout labourAuthFailLayout, TextView labourAuthFailTv, LinearLayout labourLabelLayout,
        TextView labourNameTv, LinearLayout lookAllOrderLayout, LinearLayout orderLayout,
        LinearLayout orderNumLayout, TextView orderStateTv, LinearLayout progressOrderNumLayout,
        TextView progressOrderNumTv, TextView projectAddressTv, TextView projectNameTv,
        RecyclerView recyclerView, LinearLayout settledOrderNumLayout,
        TextView settledOrderNumTv, SmartRefreshLayout smartRefreshLayout,
        FrameLayout statusBarView, TextView titleTv, LinearLayout userInfoLayout,
        TextView userNameTv, TextView wantTimeTv) {
        // _localFieldCount sizes the base class's table of observed fields; the implementation
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.authArrowDescTv = authArrowDescTv;
        this.authArrowLayout = authArrowLayout;
        this.authCardLayout = authCardLayout;
        this.authCardSubTitleTv = authCardSubTitleTv;
        this.authCardTitleTv = authCardTitleTv;
        this.authTipImage = authTipImage;
        this.axzUserHeadView = axzUserHeadView;
        this.bgImageView = bgImageView;
        this.cancelOrderNumLayout = cancelOrderNumLayout;
        this.cancelOrderNumTv = cancelOrderNumTv;
        this.dividerView = dividerView;
        this.headerFindLabourStatusSetting = headerFindLabourStatusSetting;
        this.labourAuthFailLayout = labourAuthFailLayout;
        this.labourAuthFailTv = labourAuthFailTv;
        this.labourLabelLayout = labourLabelLayout;
        this.labourNameTv = labourNameTv;
        this.lookAllOrderLayout = lookAllOrderLayout;
        this.orderLayout = orderLayout;
        this.orderNumLayout = orderNumLayout;
        this.orderStateTv = orderStateTv;
        this.progressOrderNumLayout = progressOrderNumLayout;
        this.progressOrderNumTv = progressOrderNumTv;
        this.projectAddressTv = projectAddressTv;
        this.projectNameTv = projectNameTv;
        this.recyclerView = recyclerView;
        this.settledOrderNumLayout = settledOrderNumLayout;
        this.settledOrderNumTv = settledOrderNumTv;
        this.smartRefreshLayout = smartRefreshLayout;
        this.statusBarView = statusBarView;
        this.titleTv = titleTv;
        this.userInfoLayout = userInfoLayout;
        this.userNameTv = userNameTv;
        this.wantTimeTv = wantTimeTv;
    }
}
