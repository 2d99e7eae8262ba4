package cn.obbenix.nim.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One option of the remote-assistance picker (nim_item_remote_assist_selector): its title and the chosen mark.
 */
public abstract class NimItemLorbeFenSelectorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivChecked;

  public NimItemLorbeFenSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      ImageView ivChecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivChecked = ivChecked;
  }
}
