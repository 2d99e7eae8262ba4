package cn.obbenix.nim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a read-only row of the create-team form (nim_item_create_team_text_form): name and value.
 */
public abstract class NimItemCreateTeamTextFormBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView fieldName;

  @NonNull
  public final android.widget.TextView valueText;

  public NimItemCreateTeamTextFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView fieldName,
      android.widget.TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldName = fieldName;
    this.valueText = valueText;
  }
}
