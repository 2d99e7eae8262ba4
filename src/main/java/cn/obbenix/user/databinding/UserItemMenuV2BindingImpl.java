/*
 * Wires a ConstraintLayout root holding two image views and a TextView, with no variables bound.
 * mapBindings fills four slots, the constructor casts them into the inherited fields, and
 * invalidateAll marks one pending pass that executeBindings only clears.
 */
package cn.obbenix.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.user.R;

public class UserItemMenuV2BindingImpl extends UserItemMenuV2Binding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots: icon 1, arrow_right 2, name 3; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.arrow_right, 2);
    sViewsWithIds.put(R.id.name, 3);
  }

  // bit flags of the bindings still to execute
  public long mDirtyFlags = -1L;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public UserItemMenuV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public UserItemMenuV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // arrowRight takes slot 2 and icon slot 1; both are AppCompatImageView, so a swapped index
    // would compile yet put each image in the other field.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough to mark a pending pass, since no variables are tracked.
        mDirtyFlags = 1;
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
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change is ever reported.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
