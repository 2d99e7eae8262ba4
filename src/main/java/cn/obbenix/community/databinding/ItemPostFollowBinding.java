package cn.obbenix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_post_follow: a person in the follow or fans list. */
public abstract class ItemPostFollowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.TextView nickname;

  @NonNull
  public final android.widget.TextView intro;

  @NonNull
  public final android.widget.TextView followTV;

  protected ItemPostFollowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatar, android.widget.TextView nickname, android.widget.TextView intro, android.widget.TextView followTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nickname = nickname;
    this.intro = intro;
    this.followTV = followTV;
  }

  @NonNull
  public static ItemPostFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.community.R.layout.item_post_follow, root, attachToRoot);
  }

  @NonNull
  public static ItemPostFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.community.R.layout.item_post_follow, null, false);
  }

  public static ItemPostFollowBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
