package cn.obbenix.nim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the team row of the chat settings (nim_item_team_info): icon, name, workspace label.
 */
public abstract class NimItemTeamInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView workspaceName;

  public NimItemTeamInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon,
      android.widget.TextView nameText,
      android.widget.TextView workspaceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.nameText = nameText;
    this.workspaceName = workspaceName;
  }
}
