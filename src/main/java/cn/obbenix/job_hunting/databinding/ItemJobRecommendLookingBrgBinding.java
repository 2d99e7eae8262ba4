package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout item_job_recommend_looking_brg. */
public abstract class ItemJobRecommendLookingBrgBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.view.View viewProjectTag;

    @NonNull
    public final android.widget.TextView tvTags;

    @NonNull
    public final cn.obbenix.ui.weights.SingleLineTagLayout tagSkills;

    @NonNull
    public final android.widget.TextView tvDescription;

    @NonNull
    public final android.widget.LinearLayout layoutBossInfo;

    @NonNull
    public final cn.obbenix.ui.weights.AxzUserHeadView ivAvatar;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvBossLabels;

    @NonNull
    public final android.widget.TextView tvPublishInfo;

    @NonNull
    public final android.widget.TextView tvRecruitCount;

    @NonNull
    public final android.widget.TextView tvBrowse;

    @NonNull
    public final android.widget.TextView tvCollect;

    @NonNull
    public final android.widget.TextView tvBargain;

    protected ItemJobRecommendLookingBrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvTitle,
        android.widget.TextView tvPrice,
        android.view.View viewProjectTag,
        android.widget.TextView tvTags,
        cn.obbenix.ui.weights.SingleLineTagLayout tagSkills,
        android.widget.TextView tvDescription,
        android.widget.LinearLayout layoutBossInfo,
        cn.obbenix.ui.weights.AxzUserHeadView ivAvatar,
        android.widget.TextView tvName,
        android.widget.TextView tvBossLabels,
        android.widget.TextView tvPublishInfo,
        android.widget.TextView tvRecruitCount,
        android.widget.TextView tvBrowse,
        android.widget.TextView tvCollect,
        android.widget.TextView tvBargain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvPrice = tvPrice;
        this.viewProjectTag = viewProjectTag;
        this.tvTags = tvTags;
        this.tagSkills = tagSkills;
        this.tvDescription = tvDescription;
        this.layoutBossInfo = layoutBossInfo;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvBossLabels = tvBossLabels;
        this.tvPublishInfo = tvPublishInfo;
        this.tvRecruitCount = tvRecruitCount;
        this.tvBrowse = tvBrowse;
        this.tvCollect = tvCollect;
        this.tvBargain = tvBargain;
    }

    @NonNull
    public static ItemJobRecommendLookingBrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_job_recommend_looking_brg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemJobRecommendLookingBrgBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_job_recommend_looking_brg, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemJobRecommendLookingBrgBinding bind(@NonNull View view) {
        return (ItemJobRecommendLookingBrgBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_job_recommend_looking_brg);
    }
}
