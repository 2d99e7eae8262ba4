/*
 * Holds the findCancel TextView and a RecyclerView for a layout binding, both passed in by the
 * subclass constructor in that argument order and fixed afterwards.
 */
package cn.obbenix.resume.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChooseWorkTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView findCancel;

  @NonNull
  public final RecyclerView recyclerView;

  public ChooseWorkTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView findCancel, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findCancel = findCancel;
    this.recyclerView = recyclerView;
  }
}
