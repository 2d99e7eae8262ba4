package cn.obbenix.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.user.viewmodel.BigPictureViewModel;

/** Binding of activity_big_picture: back, the face (bound to the view model's faceUrl), change face. */
public abstract class ActivityBigPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final TextView changeFace;

  @Bindable
  public BigPictureViewModel mViewModel;

  public ActivityBigPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView imagePhoto, TextView changeFace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.imagePhoto = imagePhoto;
    this.changeFace = changeFace;
  }

  public abstract void setViewModel(@Nullable BigPictureViewModel viewModel);
}
