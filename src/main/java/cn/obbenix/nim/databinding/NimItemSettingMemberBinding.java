package cn.obbenix.nim.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A member tile of the chat settings (nim_item_setting_member): avatar or add/remove image, owner mark, nickname.
 */
public abstract class NimItemSettingMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView editableImg;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView nicknameText;

  public NimItemSettingMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView editableImg, TextView tvOwner, TextView nicknameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.editableImg = editableImg;
    this.tvOwner = tvOwner;
    this.nicknameText = nicknameText;
  }
}
