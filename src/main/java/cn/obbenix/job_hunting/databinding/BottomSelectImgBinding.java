package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout bottom_select_img. */
public abstract class BottomSelectImgBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTakePhoto;

    @NonNull
    public final android.widget.TextView tvAlbum;

    @NonNull
    public final android.widget.TextView tvCancel;

    protected BottomSelectImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvTakePhoto,
        android.widget.TextView tvAlbum,
        android.widget.TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTakePhoto = tvTakePhoto;
        this.tvAlbum = tvAlbum;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static BottomSelectImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_select_img, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSelectImgBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_select_img, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSelectImgBinding bind(@NonNull View view) {
        return (BottomSelectImgBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_select_img);
    }
}
