package cn.obbenix.app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout login_item_skill_type_detail: its views by id. */
public abstract class LoginItemSkillTypeDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSkillType;

  protected LoginItemSkillTypeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvSkillType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSkillType = tvSkillType;
  }

  @NonNull
  public static LoginItemSkillTypeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.app.login.R.layout.login_item_skill_type_detail, root, attachToRoot);
  }

  public static LoginItemSkillTypeDetailBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
