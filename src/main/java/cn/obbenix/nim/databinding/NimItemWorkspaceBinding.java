package cn.obbenix.nim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a project row of the choice dialog (nim_item_workspace): project, company and the check mark.
 */
public abstract class NimItemWorkspaceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView workspaceNameText;

  @NonNull
  public final android.widget.TextView entNameText;

  @NonNull
  public final android.widget.ImageView choice;

  public NimItemWorkspaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView workspaceNameText,
      android.widget.TextView entNameText,
      android.widget.ImageView choice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.workspaceNameText = workspaceNameText;
    this.entNameText = entNameText;
    this.choice = choice;
  }
}
