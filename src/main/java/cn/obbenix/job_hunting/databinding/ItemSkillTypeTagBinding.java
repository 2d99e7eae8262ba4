package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout item_skill_type_tag. */
public abstract class ItemSkillTypeTagBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tagName;

    protected ItemSkillTypeTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tagName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagName = tagName;
    }

    @NonNull
    public static ItemSkillTypeTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_skill_type_tag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSkillTypeTagBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_skill_type_tag, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSkillTypeTagBinding bind(@NonNull View view) {
        return (ItemSkillTypeTagBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_skill_type_tag);
    }
}
