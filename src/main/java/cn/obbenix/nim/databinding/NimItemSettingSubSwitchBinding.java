package cn.obbenix.nim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a switch row of the chat settings (nim_item_setting_sub_switch): its name and switch.
 */
public abstract class NimItemSettingSubSwitchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchButton;

  public NimItemSettingSubSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView nameText,
      androidx.appcompat.widget.SwitchCompat switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.switchButton = switchButton;
  }
}
