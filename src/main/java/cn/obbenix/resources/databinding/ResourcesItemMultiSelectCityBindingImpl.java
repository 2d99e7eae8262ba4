/*
 * Sets the text color of a multi-select city item's AppCompatTextView from a nullable selected
 * flag. setSelected, reached directly or through setVariable, marks bit 0, while invalidateAll
 * marks bit 1; each asks for a rebind. executeBindings takes and zeroes the bits under the lock
 * and, if either bit was set, resolves the selected or unselected color resource and applies it.
 * The text view is the layout root, so a single mapBindings slot is enough.
 */
package cn.obbenix.resources.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;
public class ResourcesItemMultiSelectCityBindingImpl extends ResourcesItemMultiSelectCityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ResourcesItemMultiSelectCityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ResourcesItemMultiSelectCityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
        );
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // Only BR.selected is handled; other ids return false and change nothing.
    if (BR.selected == variableId) {
      setSelected((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSelected(@Nullable Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      // Setting bit 0 ahead of requestRebind guarantees the next pass recomputes the color even
      // when bit 1 is clear.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.selected);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, with a local field count of 0, so this never requests a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the bits in one locked step keeps a concurrent setter's mark for the
      // following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean selected = mSelected;
    int selectedColorTextView0 = 0;

    // Example: setSelected(true) gives flags 0x1, which passes 0x3, and safeUnbox(true) selects
    // text_22bb62; false or null selects text_25262B.
    if ((dirtyFlags & 0x3L) != 0) {



      if((dirtyFlags & 0x3L) != 0) {
        if(androidx.databinding.ViewDataBinding.safeUnbox(selected)) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }


      // read selected ? @color/text_22bb62 : @color/text_25262B
      selectedColorTextView0 = androidx.databinding.ViewDataBinding.safeUnbox(selected) ? getColorFromResource(textView, cn.obbenix.resources.R.color.text_22bb62) : getColorFromResource(textView, cn.obbenix.resources.R.color.text_25262B);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.textView.setTextColor(selectedColorTextView0);
    }
  }
  // dirty flag, bit 0: selected changed, bit 1: full rebind requested
  public long mDirtyFlags = 0xffffffffffffffffL;
}
