package cn.obbenix.nim.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A team chat member's row (nim_item_member): avatar and nickname.
 */
public abstract class NimItemMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nickname;

  public NimItemMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView nickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nickname = nickname;
  }
}
