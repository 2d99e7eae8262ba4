/*
 * Binds a province row made of a LinearLayoutCompat root, an indicator View and an
 * AppCompatTextView, all driven by one nullable selected flag. Setting the flag or invalidating
 * marks dirty bits and requests a rebind. executeBindings snapshots and clears the bits, then, if
 * bit 0 or 1 was set, derives three values from the flag and applies them together: a background
 * color wrapped as a drawable, the indicator's visibility and the text color. Null counts as not
 * selected.
 */
package cn.obbenix.resources.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import binding.BR;
public class ResourcesItemChoiceProvinceBindingImpl extends ResourcesItemChoiceProvinceBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  @NonNull
  public final android.view.View mboundView1;

  public ResourcesItemChoiceProvinceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: root at 0, indicator at 1 and text view at 2, found through the layout's
    // binding tags since no id map is supplied.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ResourcesItemChoiceProvinceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Each bound view's tag is cleared once it has been collected, and setRootTag then registers
    // this binding on the root.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 alone stands for a full rebind; it lies inside the 0x3 mask, so every bound property
      // is recomputed.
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.selected);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, since the local field count passed to super is 0, so there
    // is never a field change to handle.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean selected = mSelected;
    int selectedViewVisibleGoneMboundView1 = 0;
    int selectedColorTextView0 = 0;
    int selectedColorMboundView0AndroidColorWhiteColorBg_ffffffAndroidColorTransparentColorBg_d9f5f5f5 = 0;

    // All three outputs depend only on selected, so one mask test guards both their computation
    // and the view updates below.
    if ((dirtyFlags & 0x3L) != 0) {



      if((dirtyFlags & 0x3L) != 0) {
        if(androidx.databinding.ViewDataBinding.safeUnbox(selected)) {
          dirtyFlags |= 0xa8L;
        }
        else {
          dirtyFlags |= 0x54L;
        }
      }


      // read selected ? View.VISIBLE : View.INVISIBLE
      selectedViewVisibleGoneMboundView1 = androidx.databinding.ViewDataBinding.safeUnbox(selected) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
      // read selected ? @color/bg_ffffff : @color/bg_d9f5f5f5
      selectedColorMboundView0AndroidColorWhiteColorBg_ffffffAndroidColorTransparentColorBg_d9f5f5f5 = androidx.databinding.ViewDataBinding.safeUnbox(selected) ? getColorFromResource(mboundView0, cn.obbenix.resources.R.color.bg_ffffff) : getColorFromResource(mboundView0, cn.obbenix.resources.R.color.bg_d9f5f5f5);
      // read selected ? @color/text_22bb62 : @color/text_25262B
      selectedColorTextView0 = androidx.databinding.ViewDataBinding.safeUnbox(selected) ? getColorFromResource(textView, cn.obbenix.resources.R.color.text_22bb62) : getColorFromResource(textView, cn.obbenix.resources.R.color.text_25262B);
    }
    // Example: selected true makes the indicator VISIBLE, sets a bg_ffffff ColorDrawable
    // background and text_22bb62 text; false or null gives INVISIBLE, bg_d9f5f5f5 and text_25262B.
    if ((dirtyFlags & 0x3L) != 0) {

      ViewBindingAdapter.setBackground(this.mboundView0, (Converters.convertColorToDrawable(selectedColorMboundView0AndroidColorWhiteColorBg_ffffffAndroidColorTransparentColorBg_d9f5f5f5)));
      this.mboundView1.setVisibility(selectedViewVisibleGoneMboundView1);
      this.textView.setTextColor(selectedColorTextView0);
    }
  }
  // dirty flag, bit 0: selected changed, bit 1: full rebind requested
  public long mDirtyFlags = 0xffffffffffffffffL;
}
