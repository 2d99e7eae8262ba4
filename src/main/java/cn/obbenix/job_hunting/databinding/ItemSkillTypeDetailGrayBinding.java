package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout item_skill_type_detail_gray. */
public abstract class ItemSkillTypeDetailGrayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView name;

    protected ItemSkillTypeDetailGrayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }

    @NonNull
    public static ItemSkillTypeDetailGrayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_skill_type_detail_gray, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSkillTypeDetailGrayBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_skill_type_detail_gray, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSkillTypeDetailGrayBinding bind(@NonNull View view) {
        return (ItemSkillTypeDetailGrayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_skill_type_detail_gray);
    }
}
