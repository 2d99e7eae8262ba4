package cn.obbenix.nim.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The chat settings' members row (nim_item_members): the members grid and its 查看全部 link.
 */
public abstract class NimItemMembersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView memberAll;

  public NimItemMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView memberAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.memberAll = memberAll;
  }
}
