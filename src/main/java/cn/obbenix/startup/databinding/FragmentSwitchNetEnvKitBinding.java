/*
 * Declares the abstract data binding that keeps eleven views in final fields: five RadioButtons, a
 * RadioGroup, a LinearLayout, two TextViews and two SwitchButtons. The constructor only stores
 * each argument in its field and holds no dirty flag or binding logic, which is left to a
 * subclass.
 */
package cn.obbenix.startup.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;

/**
This is generated code. Do not modify by hand.
*/
public abstract class FragmentSwitchNetEnvKitBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton betaRadio;

  @NonNull
  public final RadioButton canaryRadio;

  @NonNull
  public final RadioButton devRadio;

  @NonNull
  public final LinearLayout envLayout;

  @NonNull
  public final TextView envNameText;

  @NonNull
  public final RadioGroup envRadioGroup;

  @NonNull
  public final RadioButton liteRadio;

  @NonNull
  public final SwitchButton lbsSwitch;

  @NonNull
  public final RadioButton stableRadio;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final SwitchButton switchButton;

  /**
   * Parameters run lbsSwitch, envLayout, then the beta, canary, dev, lite and stable radios, then
   * envRadioGroup, envNameText, switchButton and stateText, which is not the field declaration
   * order, so callers must follow this sequence. lbsSwitch and switchButton share a type, so
   * swapping them would still compile.
   */
  public FragmentSwitchNetEnvKitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchButton lbsSwitch, LinearLayout envLayout, RadioButton betaRadio,
      RadioButton canaryRadio, RadioButton devRadio, RadioButton liteRadio, RadioButton stableRadio,
      RadioGroup envRadioGroup, TextView envNameText, SwitchButton switchButton, TextView stateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lbsSwitch = lbsSwitch;
    this.envLayout = envLayout;
    this.betaRadio = betaRadio;
    this.canaryRadio = canaryRadio;
    this.devRadio = devRadio;
    this.liteRadio = liteRadio;
    this.stableRadio = stableRadio;
    this.envRadioGroup = envRadioGroup;
    this.envNameText = envNameText;
    this.switchButton = switchButton;
    this.stateText = stateText;
  }
}
