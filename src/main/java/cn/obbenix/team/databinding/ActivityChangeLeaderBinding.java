/*
 * Exposes the leader-change screen's content container, title bar and content text view. It also
 * holds the bindable LeaderChangeInfo, which the subclass setter fills and executeBindings reads.
 * The constructor only stores the views found in the layout, after passing the observed-field
 * count to ViewDataBinding.
 */
package cn.obbenix.team.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.team.pojo.LeaderChangeInfo;
import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class ActivityChangeLeaderBinding extends ViewDataBinding {
  @Bindable
  public LeaderChangeInfo mLeaderChangeInfo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AxzTitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  public ActivityChangeLeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, AxzTitleBar titleBar, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
  }
}
