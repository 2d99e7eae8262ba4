package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout login_item_team_tags (no views looked up). */
public abstract class LoginItemTeamTagsBinding extends ViewDataBinding {
  protected LoginItemTeamTagsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
