/*
 * Creates the binding for its layout. mapBindings fills a 4-slot array with the root and the three
 * views listed in sViewsWithIds, and the second constructor casts them into the inherited fields.
 * No variables or observed fields exist, so the other methods only handle mDirtyFlags under the
 * object's lock.
 */
package cn.obbenix.labour.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.obbenix.labour.R;
import cn.obbenix.ui.weights.AxzTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityJobOrderBindingImpl extends ActivityJobOrderBinding {
  /**
   * Null: nothing is included.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Three ids in slots 1 to 3, with the root at slot 0, give the size 4 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.titleBar, 1);
    sViewsWithIds.put(R.ViewIds.magicIndicator, 2);
    sViewsWithIds.put(R.ViewIds.viewPager, 3);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * All bits set at start, so hasPendingBindings is true until a rebind.
   */
  public long mDirtyFlags = -1L;

  public ActivityJobOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Hands the mapped array to the casting constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ActivityJobOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass order. magicIndicator in slot 2 comes before titleBar in
    // slot 1. The 0 means no observed fields.
    super(bindingComponent, root, 0
        , (MagicIndicator) bindings[2]
        , (AxzTitleBar) bindings[1]
        , (ViewPager2) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's mapping tag; setRootTag then records this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Single flag 0x1, written under the lock.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Non-zero, the initial -1 included, means pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id returns true, and nothing is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flags and does nothing else.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, since none are observed.
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
