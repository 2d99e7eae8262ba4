package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_worker_picture. */
public abstract class ItemWorkerPictureBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImage;

  protected ItemWorkerPictureBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemWorkerPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.item_worker_picture, root, attachToRoot);
  }

  @NonNull
  public static ItemWorkerPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.item_worker_picture, null, false);
  }

  public static ItemWorkerPictureBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
