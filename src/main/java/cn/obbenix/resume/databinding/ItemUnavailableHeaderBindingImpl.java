/*
 * Binds a header layout whose root is a single TextView: mapBindings fills a one-slot array, and
 * slot 0 becomes headerText. Nothing is bound, so executeBindings only clears the dirty flags that
 * invalidateAll sets.
 */
package cn.obbenix.resume.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemUnavailableHeaderBindingImpl extends ItemUnavailableHeaderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // No view is looked up by id; the only view reached is the root at index 0.
    sViewsWithIds = null;
  }

  @NonNull
  public final TextView headerText;

  /**
   * Every bit is set until the constructor's invalidateAll sets 0x1, so hasPendingBindings returns
   * true from creation until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public ItemUnavailableHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // the layout has no bound expressions, only the dirty flags are cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public ItemUnavailableHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.headerText = (TextView) bindings[0];
    // The layout tag was only needed by mapBindings to find this view; clearing it leaves the tag
    // free.
    this.headerText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
