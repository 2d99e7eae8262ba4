package cn.obbenix.app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout login_item_pricing_mode: its views by id. */
public abstract class LoginItemPricingModeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView jobTypeName;

  @NonNull
  public final android.widget.LinearLayout llSkillType;

  @NonNull
  public final android.widget.LinearLayout llContent;

  protected LoginItemPricingModeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView jobTypeName, android.widget.LinearLayout llSkillType, android.widget.LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jobTypeName = jobTypeName;
    this.llSkillType = llSkillType;
    this.llContent = llContent;
  }

  @NonNull
  public static LoginItemPricingModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.app.login.R.layout.login_item_pricing_mode, root, attachToRoot);
  }

  public static LoginItemPricingModeBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
