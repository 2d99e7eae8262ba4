package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout item_experience_skill_child: no code of this part reads its views. */
public abstract class ItemExperienceSkillChildBinding extends ViewDataBinding {
    protected ItemExperienceSkillChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemExperienceSkillChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_experience_skill_child, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExperienceSkillChildBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_experience_skill_child, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExperienceSkillChildBinding bind(@NonNull View view) {
        return (ItemExperienceSkillChildBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_experience_skill_child);
    }
}
