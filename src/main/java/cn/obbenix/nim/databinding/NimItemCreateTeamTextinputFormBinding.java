package cn.obbenix.nim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a text-input row of the create-team form (nim_item_create_team_textinput_form): name and input.
 */
public abstract class NimItemCreateTeamTextinputFormBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView fieldName;

  @NonNull
  public final android.widget.EditText valueInput;

  public NimItemCreateTeamTextinputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView fieldName,
      android.widget.EditText valueInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldName = fieldName;
    this.valueInput = valueInput;
  }
}
