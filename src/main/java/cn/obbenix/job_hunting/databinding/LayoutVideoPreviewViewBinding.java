package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout layout_video_preview_view. */
public abstract class LayoutVideoPreviewViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView bgImageView;

    @NonNull
    public final eightbitlab.com.blurview.BlurView blurView;

    @NonNull
    public final android.widget.ImageView centerImageView;

    @NonNull
    public final android.widget.ImageView playImage;

    @NonNull
    public final android.widget.TextView durationTv;

    @NonNull
    public final android.widget.ImageView deleteImage;

    @NonNull
    public final android.widget.LinearLayout loadingLayout;

    @NonNull
    public final android.widget.LinearLayout loadErrorLayout;

    @NonNull
    public final android.widget.ImageView loadingImageView;

    @NonNull
    public final android.widget.TextView againLoadVideoBtn;

    protected LayoutVideoPreviewViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView bgImageView,
        eightbitlab.com.blurview.BlurView blurView,
        android.widget.ImageView centerImageView,
        android.widget.ImageView playImage,
        android.widget.TextView durationTv,
        android.widget.ImageView deleteImage,
        android.widget.LinearLayout loadingLayout,
        android.widget.LinearLayout loadErrorLayout,
        android.widget.ImageView loadingImageView,
        android.widget.TextView againLoadVideoBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImageView = bgImageView;
        this.blurView = blurView;
        this.centerImageView = centerImageView;
        this.playImage = playImage;
        this.durationTv = durationTv;
        this.deleteImage = deleteImage;
        this.loadingLayout = loadingLayout;
        this.loadErrorLayout = loadErrorLayout;
        this.loadingImageView = loadingImageView;
        this.againLoadVideoBtn = againLoadVideoBtn;
    }

    @NonNull
    public static LayoutVideoPreviewViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_video_preview_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVideoPreviewViewBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_video_preview_view, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVideoPreviewViewBinding bind(@NonNull View view) {
        return (LayoutVideoPreviewViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_video_preview_view);
    }
}
