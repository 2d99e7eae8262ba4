package cn.obbenix.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzTitleBar;

/** Binding of user_invitation_type_activity: the title bar and the list of invited work types. */
public abstract class UserInvitationTypeActivityBinding extends ViewDataBinding {
  @NonNull
  public final AxzTitleBar titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  public UserInvitationTypeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AxzTitleBar titleBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
  }
}
