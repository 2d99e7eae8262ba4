package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout item_skill_type_v3. */
public abstract class ItemSkillTypeV3Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final android.widget.TextView jobTypeName;

    @NonNull
    public final com.google.android.flexbox.FlexboxLayout tagFlowLayout;

    protected ItemSkillTypeV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout container,
        android.widget.TextView jobTypeName,
        com.google.android.flexbox.FlexboxLayout tagFlowLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.jobTypeName = jobTypeName;
        this.tagFlowLayout = tagFlowLayout;
    }

    @NonNull
    public static ItemSkillTypeV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_skill_type_v3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSkillTypeV3Binding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_skill_type_v3, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSkillTypeV3Binding bind(@NonNull View view) {
        return (ItemSkillTypeV3Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_skill_type_v3);
    }
}
