package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout item_platform_publish_recommend_skill. */
public abstract class ItemPlatformPublishRecommendSkillBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView skillText;

    protected ItemPlatformPublishRecommendSkillBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView skillText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skillText = skillText;
    }

    @NonNull
    public static ItemPlatformPublishRecommendSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_platform_publish_recommend_skill, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlatformPublishRecommendSkillBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_platform_publish_recommend_skill, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlatformPublishRecommendSkillBinding bind(@NonNull View view) {
        return (ItemPlatformPublishRecommendSkillBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_platform_publish_recommend_skill);
    }
}
