/*
 * Abstract binding for the chat-settings screen that holds a title bar and a RecyclerView as final
 * fields.
 */
package cn.obbenix.nim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class ActivityChatSettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AxzTitleBar titleBar;

  /**
   * After super, the list is stored first and then the title bar.
   */
  public ActivityChatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, AxzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.titleBar = titleBar;
  }
}
