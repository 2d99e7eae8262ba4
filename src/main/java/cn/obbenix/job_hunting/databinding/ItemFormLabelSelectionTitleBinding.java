package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout item_form_label_selection_title. */
public abstract class ItemFormLabelSelectionTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.view.View viewLineLeft;

    protected ItemFormLabelSelectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvTitle,
        android.view.View viewLineLeft) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.viewLineLeft = viewLineLeft;
    }

    @NonNull
    public static ItemFormLabelSelectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_form_label_selection_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFormLabelSelectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_form_label_selection_title, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFormLabelSelectionTitleBinding bind(@NonNull View view) {
        return (ItemFormLabelSelectionTitleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_form_label_selection_title);
    }
}
