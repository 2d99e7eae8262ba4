/*
 * Declares the row binding for a team manager entry, holding the bindable TeamUser and the
 * tvDelete view, which its constructor receives already located from the layout.
 */
package cn.obbenix.team.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.team.pojo.TeamUser;

public abstract class ItemSetTeamManagerBinding extends ViewDataBinding {
  public ItemSetTeamManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
  }

  @Bindable
  public TeamUser user;

  @NonNull
  public final TextView tvDelete;
}
