package cn.obbenix.team.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout team_dialog_leave_fail_reason: close button, hint and the fail reasons list. */
public abstract class TeamDialogLeaveFailReasonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closest;

  @NonNull
  public final TextView quitHint;

  @NonNull
  public final RecyclerView recyclerView;

  protected TeamDialogLeaveFailReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closest, TextView quitHint, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closest = closest;
    this.quitHint = quitHint;
    this.recyclerView = recyclerView;
  }
}
