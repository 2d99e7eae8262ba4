package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout dialog_select_video. */
public abstract class DialogSelectVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView videoPayImage;

    @NonNull
    public final android.widget.TextView selecVideoTv;

    @NonNull
    public final android.widget.TextView cancelTv;

    protected DialogSelectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView videoPayImage,
        android.widget.TextView selecVideoTv,
        android.widget.TextView cancelTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoPayImage = videoPayImage;
        this.selecVideoTv = selecVideoTv;
        this.cancelTv = cancelTv;
    }

    @NonNull
    public static DialogSelectVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_video, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSelectVideoBinding bind(@NonNull View view) {
        return (DialogSelectVideoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_select_video);
    }
}
