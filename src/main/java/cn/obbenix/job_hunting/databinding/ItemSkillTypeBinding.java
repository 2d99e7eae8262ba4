package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout item_skill_type. */
public abstract class ItemSkillTypeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView skill;

    @NonNull
    public final com.google.android.flexbox.FlexboxLayout skillFlow;

    protected ItemSkillTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView skill,
        com.google.android.flexbox.FlexboxLayout skillFlow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skill = skill;
        this.skillFlow = skillFlow;
    }

    @NonNull
    public static ItemSkillTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_skill_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSkillTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_skill_type, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSkillTypeBinding bind(@NonNull View view) {
        return (ItemSkillTypeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_skill_type);
    }
}
