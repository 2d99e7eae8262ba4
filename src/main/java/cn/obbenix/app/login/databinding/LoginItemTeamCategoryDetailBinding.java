package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout login_item_team_category_detail: its views by id. */
public abstract class LoginItemTeamCategoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSkillTypeContent;

  protected LoginItemTeamCategoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvSkillTypeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSkillTypeContent = tvSkillTypeContent;
  }
}
