/*
 * Declares the binding base for a workspace choice item. It holds nine views set once by the
 * subclass constructor: the root ConstraintLayout, a barrier, a choice image, two linear layouts,
 * a plain end view and three text views.
 */
package cn.obbenix.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HomeItemChoiceWorkspaceBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView choice;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final View endView;

  @NonNull
  public final TextView entName;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout exitedStateLayout;

  @NonNull
  public final TextView noPermissionTv;

  @NonNull
  public final TextView workspaceName;

  public HomeItemChoiceWorkspaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, AppCompatImageView choice, LinearLayout countLayout,
      View endView, TextView entName, ConstraintLayout rootLayout, LinearLayout exitedStateLayout,
      TextView noPermissionTv, TextView workspaceName) {
    // Fields are assigned in parameter order, and several share a type (two LinearLayouts, three
    // TextViews). A swapped argument in a subclass would therefore still compile but store the
    // wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.choice = choice;
    this.countLayout = countLayout;
    this.endView = endView;
    this.entName = entName;
    this.rootLayout = rootLayout;
    this.exitedStateLayout = exitedStateLayout;
    this.noPermissionTv = noPermissionTv;
    this.workspaceName = workspaceName;
  }
}
