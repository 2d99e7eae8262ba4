package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout login_item_identity_be_team_leader: its views by id. */
public abstract class LoginItemIdentityBeTeamLeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout contentLayout;

  @NonNull
  public final android.widget.ImageView decorationIcon;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.ImageView btnArrow;

  protected LoginItemIdentityBeTeamLeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout contentLayout, android.widget.ImageView decorationIcon, android.widget.TextView nameText, android.widget.TextView tvDesc, android.widget.ImageView btnArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.decorationIcon = decorationIcon;
    this.nameText = nameText;
    this.tvDesc = tvDesc;
    this.btnArrow = btnArrow;
  }
}
