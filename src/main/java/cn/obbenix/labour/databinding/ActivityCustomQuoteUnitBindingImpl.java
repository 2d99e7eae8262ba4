/*
 * Implements the binding for its layout, whose root is a LinearLayout. mapBindings fills a 5-slot
 * array using sViewsWithIds, and the second constructor casts the slots and passes them to the
 * superclass. No variables or observed fields exist, so the rest only sets, tests and clears
 * mDirtyFlags under the object's lock.
 */
package cn.obbenix.labour.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.labour.R;

public class ActivityCustomQuoteUnitBindingImpl extends ActivityCustomQuoteUnitBinding {
  /**
   * Null; no layouts are included.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids are used as they stand, mixing top_status_bar and btn_commit with camel-case names. Four
    // ids in slots 1 to 4 plus the root in slot 0 give the size 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.top_status_bar, 1);
    sViewsWithIds.put(R.ViewIds.backLayout, 2);
    sViewsWithIds.put(R.ViewIds.btn_commit, 3);
    sViewsWithIds.put(R.ViewIds.edCustomUnit, 4);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts with all bits set, so the binding is pending from the outset.
   */
  public long mDirtyFlags = -1L;

  public ActivityCustomQuoteUnitBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Passes the mapped array to the casting constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ActivityCustomQuoteUnitBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, top_status_bar in slot 1 is the last argument, cast only to View. backLayout in
    // slot 2 comes first. The 0 means no observable fields.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (TextView) bindings[3]
        , (EditText) bindings[4]
        , (View) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The root is cast to LinearLayout here, unlike the ConstraintLayout roots of the other
    // bindings. Its mapping tag is then cleared.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view.
    setRootTag(root);
    // Sets the dirty bit and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag used.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Non-zero, including the initial -1, means pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id returns true; nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flags.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, as no fields are observed.
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
