package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout item_job_edit_text. */
public abstract class ItemJobEditTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.EditText edMin;

    @NonNull
    public final android.widget.EditText edMax;

    protected ItemJobEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvTitle,
        android.widget.EditText edMin,
        android.widget.EditText edMax) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.edMin = edMin;
        this.edMax = edMax;
    }

    @NonNull
    public static ItemJobEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_job_edit_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemJobEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_job_edit_text, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemJobEditTextBinding bind(@NonNull View view) {
        return (ItemJobEditTextBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_job_edit_text);
    }
}
