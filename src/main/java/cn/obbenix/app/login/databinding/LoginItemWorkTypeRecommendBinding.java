package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout login_item_work_type_recommend: its views by id. */
public abstract class LoginItemWorkTypeRecommendBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView recommendText;

  protected LoginItemWorkTypeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView recommendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendText = recommendText;
  }
}
