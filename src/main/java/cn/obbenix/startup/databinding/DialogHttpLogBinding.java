/*
 * Declares the abstract data binding whose only view reference, a RecyclerView, is stored in a
 * final field by the constructor. Subclasses pass in the view they find.
 */
package cn.obbenix.startup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
This is generated code. Do not modify by hand.
*/
public abstract class DialogHttpLogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public DialogHttpLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
