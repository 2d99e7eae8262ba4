package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout activity_looking_worker: the views with ids, in the order that ActivityLookingWorkerBindingImpl hands them over. */
public abstract class ActivityLookingWorkerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView addImage;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout auth;

    @NonNull
    public final android.widget.RelativeLayout backLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bannerRecyclerView;

    @NonNull
    public final android.widget.TextView desc;

    @NonNull
    public final android.view.View dividerView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout filterLayout;

    @NonNull
    public final android.widget.TextView findTeamImage;

    @NonNull
    public final android.widget.TextView lookJobSearchTv;

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

    @NonNull
    public final android.widget.LinearLayout magicIndicatorLayout;

    @NonNull
    public final cn.obbenix.job_hunting.widget.MineBusinessCard mineBusinessCard;

    @NonNull
    public final android.widget.RelativeLayout mineBusinessCardLayout;

    @NonNull
    public final android.widget.TextView realNameAuthTag;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.LinearLayout releaseJob;

    @NonNull
    public final android.widget.LinearLayout rightLayout;

    @NonNull
    public final android.widget.ImageView searchImage;

    @NonNull
    public final android.widget.LinearLayout searchLayout;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final cn.obbenix.job_hunting.widget.SortByGroup sortByGroup;

    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton switchBt;

    @NonNull
    public final android.widget.LinearLayout switchLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tabLayoutLayout;

    protected ActivityLookingWorkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView addImage,
        com.google.android.material.appbar.AppBarLayout appbar,
        androidx.constraintlayout.widget.ConstraintLayout auth,
        android.widget.RelativeLayout backLayout,
        androidx.recyclerview.widget.RecyclerView bannerRecyclerView,
        android.widget.TextView desc,
        android.view.View dividerView,
        androidx.constraintlayout.widget.ConstraintLayout filterLayout,
        android.widget.TextView findTeamImage,
        android.widget.TextView lookJobSearchTv,
        net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
        android.widget.LinearLayout magicIndicatorLayout,
        cn.obbenix.job_hunting.widget.MineBusinessCard mineBusinessCard,
        android.widget.RelativeLayout mineBusinessCardLayout,
        android.widget.TextView realNameAuthTag,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.LinearLayout releaseJob,
        android.widget.LinearLayout rightLayout,
        android.widget.ImageView searchImage,
        android.widget.LinearLayout searchLayout,
        com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
        cn.obbenix.job_hunting.widget.SortByGroup sortByGroup,
        com.kyleduo.switchbutton.SwitchButton switchBt,
        android.widget.LinearLayout switchLayout,
        androidx.constraintlayout.widget.ConstraintLayout tabLayoutLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImage = addImage;
        this.appbar = appbar;
        this.auth = auth;
        this.backLayout = backLayout;
        this.bannerRecyclerView = bannerRecyclerView;
        this.desc = desc;
        this.dividerView = dividerView;
        this.filterLayout = filterLayout;
        this.findTeamImage = findTeamImage;
        this.lookJobSearchTv = lookJobSearchTv;
        this.magicIndicator = magicIndicator;
        this.magicIndicatorLayout = magicIndicatorLayout;
        this.mineBusinessCard = mineBusinessCard;
        this.mineBusinessCardLayout = mineBusinessCardLayout;
        this.realNameAuthTag = realNameAuthTag;
        this.recyclerView = recyclerView;
        this.releaseJob = releaseJob;
        this.rightLayout = rightLayout;
        this.searchImage = searchImage;
        this.searchLayout = searchLayout;
        this.smartRefreshLayout = smartRefreshLayout;
        this.sortByGroup = sortByGroup;
        this.switchBt = switchBt;
        this.switchLayout = switchLayout;
        this.tabLayoutLayout = tabLayoutLayout;
    }

    @NonNull
    public static ActivityLookingWorkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_looking_worker, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLookingWorkerBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_looking_worker, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLookingWorkerBinding bind(@NonNull View view) {
        return (ActivityLookingWorkerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_looking_worker);
    }
}
