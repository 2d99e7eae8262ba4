package cn.obbenix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_post_follow_empty. */
public abstract class ItemPostFollowEmptyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyTv;

  @NonNull
  public final android.widget.ImageView emptyImage;

  protected ItemPostFollowEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView emptyTv, android.widget.ImageView emptyImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTv = emptyTv;
    this.emptyImage = emptyImage;
  }

  @NonNull
  public static ItemPostFollowEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.community.R.layout.item_post_follow_empty, root, attachToRoot);
  }

  @NonNull
  public static ItemPostFollowEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.community.R.layout.item_post_follow_empty, null, false);
  }

  public static ItemPostFollowEmptyBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
