package cn.obbenix.nim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a choice row of the create-team form (nim_item_create_team_choice_form): name and the chosen value.
 */
public abstract class NimItemCreateTeamChoiceFormBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView fieldName;

  @NonNull
  public final android.widget.TextView valueText;

  public NimItemCreateTeamChoiceFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView fieldName,
      android.widget.TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldName = fieldName;
    this.valueText = valueText;
  }
}
