/*
 * Builds the concrete binding for its layout. The first constructor has
 * ViewDataBinding.mapBindings fill an 8-slot array from the root's view tree using sViewsWithIds,
 * and the second casts those slots into the inherited fields. The layout declares no variables or
 * observed fields, so binding work reduces to setting and clearing mDirtyFlags under the object's
 * lock.
 */
package cn.obbenix.labour.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.labour.R;
import cn.obbenix.ui.weights.AxzTitleBar;

import com.google.android.material.card.MaterialCardView;

public class ActivityAddLabourResultBindingImpl extends ActivityAddLabourResultBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each view id maps to its slot in the bindings array, with slot 0 kept for the root. Seven
    // ids plus the root give the size 8 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.titleBar, 1);
    sViewsWithIds.put(R.ViewIds.addWechatCardLayout, 2);
    sViewsWithIds.put(R.ViewIds.addWechatLayout, 3);
    sViewsWithIds.put(R.ViewIds.addWechatTv, 4);
    sViewsWithIds.put(R.ViewIds.imageView, 5);
    sViewsWithIds.put(R.ViewIds.tipTv1, 6);
    sViewsWithIds.put(R.ViewIds.tipTv2, 7);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  public ActivityAddLabourResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ActivityAddLabourResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the superclass parameter order, not slot order. For example, titleBar
    // sits in slot 1 yet is the last argument. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[2]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (AxzTitleBar) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings relied on. setRootTag then stores this binding on the root
    // view, so it can be found from that view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding uses. Holding the lock keeps reads and writes from
        // different threads consistent.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value, including the initial -1, means a rebind is still due.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared. The id and value are ignored, and true is returned for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to push into the views, so a rebind only marks the binding clean.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, every change is reported as not affecting the binding.
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
