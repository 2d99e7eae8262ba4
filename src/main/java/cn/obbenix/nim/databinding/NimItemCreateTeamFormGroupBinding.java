package cn.obbenix.nim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group card of the create-team form (nim_item_create_team_form_group): its name and its rows.
 */
public abstract class NimItemCreateTeamFormGroupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView fieldName;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  public NimItemCreateTeamFormGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView fieldName,
      androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldName = fieldName;
    this.recycler = recycler;
  }
}
