package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout login_item_worker_skill_type_choiced (no views looked up). */
public abstract class LoginItemWorkerSkillTypeChoicedBinding extends ViewDataBinding {
  protected LoginItemWorkerSkillTypeChoicedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
