package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout job_hunting_item_pic. */
public abstract class JobHuntingItemPicBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivPic;

    protected JobHuntingItemPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
    }

    @NonNull
    public static JobHuntingItemPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_hunting_item_pic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobHuntingItemPicBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.job_hunting_item_pic, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobHuntingItemPicBinding bind(@NonNull View view) {
        return (JobHuntingItemPicBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.job_hunting_item_pic);
    }
}
