package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout item_experience_skill: no code of this part reads its views. */
public abstract class ItemExperienceSkillBinding extends ViewDataBinding {
    protected ItemExperienceSkillBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemExperienceSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_experience_skill, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExperienceSkillBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_experience_skill, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExperienceSkillBinding bind(@NonNull View view) {
        return (ItemExperienceSkillBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_experience_skill);
    }
}
