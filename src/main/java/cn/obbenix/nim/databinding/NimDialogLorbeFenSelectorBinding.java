package cn.obbenix.nim.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The remote-assistance picker sheet (nim_dialog_remote_assist_selector): title, close, the options.
 */
public abstract class NimDialogLorbeFenSelectorBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  public NimDialogLorbeFenSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      ImageView ivClose,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
  }
}
