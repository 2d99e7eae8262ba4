/*
 * Binds a layout with a title text and a list and no bound expressions. The constructor maps the
 * views from the root into a three-slot array and passes them to the base class. invalidateAll,
 * hasPendingBindings and executeBindings all share the dirty flags under a lock on this.
 */
package cn.obbenix.labour.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.labour.R;

public class LayoutWorkTypeBindingImpl extends LayoutWorkTypeBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The text view with ID tv takes slot 1 and the list takes slot 2. This is the reverse of the
    // base constructor's parameter order.
    sViewsWithIds.put(R.id.tv, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * -1 sets every bit, so a pending rebind is reported until executeBindings first clears the
   * flags.
   */
  public long mDirtyFlags = -1L;
  public LayoutWorkTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public LayoutWorkTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are swapped to match the parameters. bindings[2], the list, becomes recyclerView,
    // and bindings[1], the view with ID tv, becomes titleTv. If the casts were swapped,
    // construction would throw ClassCastException.
    super(bindingComponent, root, 0
      , (RecyclerView) bindings[2]
      , (TextView) bindings[1]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag once the root has been read from slot 0, before setRootTag tags the
    // root with this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first rebind, which only resets the flags to 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist in this layout; every id is accepted and the value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so false is returned and no rebind is scheduled.
    return false;
  }

  @Override
  public void executeBindings() {
    // No bound expressions; only the dirty flags are cleared.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
