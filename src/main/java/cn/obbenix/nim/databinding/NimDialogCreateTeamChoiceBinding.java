package cn.obbenix.nim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the choice dialog of the create-team form (nim_dialog_create_team_choice): title, close and the choices.
 */
public abstract class NimDialogCreateTeamChoiceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.widget.TextView close;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  public NimDialogCreateTeamChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textView,
      android.widget.TextView close,
      androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.close = close;
    this.recycler = recycler;
  }
}
