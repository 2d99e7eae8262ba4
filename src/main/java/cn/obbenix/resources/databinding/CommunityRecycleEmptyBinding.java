package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout community_recycle_empty. */
public abstract class CommunityRecycleEmptyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgEmpty;

  @NonNull
  public final android.widget.TextView txtEmpty;

  @NonNull
  public final android.widget.LinearLayout llFirstPublish;

  @NonNull
  public final android.widget.TextView publishButton;

  protected CommunityRecycleEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgEmpty, android.widget.TextView txtEmpty, android.widget.LinearLayout llFirstPublish, android.widget.TextView publishButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmpty = imgEmpty;
    this.txtEmpty = txtEmpty;
    this.llFirstPublish = llFirstPublish;
    this.publishButton = publishButton;
  }

  @NonNull
  public static CommunityRecycleEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.community_recycle_empty, root, attachToRoot);
  }

  @NonNull
  public static CommunityRecycleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.community_recycle_empty, null, false);
  }

  public static CommunityRecycleEmptyBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
