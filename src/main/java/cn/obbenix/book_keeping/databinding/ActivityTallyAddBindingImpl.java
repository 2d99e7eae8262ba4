/*
 * Builds the tally-add binding by scanning the inflated root once and assigning the views it finds
 * to the parent's fields. It has no variables, includes or observed fields. The dirty flag
 * therefore only records that the first invalidation is pending, and executeBindings just clears
 * it.
 */
package cn.obbenix.book_keeping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityTallyAddBindingImpl extends ActivityTallyAddBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cn.obbenix.book_keeping.R.id.magicIndicator, 1);
    sViewsWithIds.put(cn.obbenix.book_keeping.R.id.backIv, 2);
    sViewsWithIds.put(cn.obbenix.book_keeping.R.id.viewPager, 3);
    sViewsWithIds.put(cn.obbenix.book_keeping.R.id.bottomLayout, 4);
    sViewsWithIds.put(cn.obbenix.book_keeping.R.id.saveBtn, 5);
  }

  public ActivityTallyAddBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has six slots: slot 0 is the root, and slots 1 to 5 are filled from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivityTallyAddBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[4]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (cn.obbenix.ui.weights.AxzButton) bindings[5]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    // Clears the root's view tag, then records this binding on the root so it can be found from
    // the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial value with 0x1 and schedules the rebind that clears it.
    invalidateAll();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports any variable id as set and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
