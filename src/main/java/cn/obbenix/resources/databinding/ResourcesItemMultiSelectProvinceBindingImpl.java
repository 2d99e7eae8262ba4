/*
 * Binds a multi-select province row where two independent nullable flags drive different views:
 * selected sets the root background color, an indicator View's visibility and the title color,
 * while checked shows or hides the subtitle. Each setter marks its own dirty bit and requests a
 * rebind, and invalidateAll marks bit 2 to force everything. executeBindings takes and clears the
 * bits under the lock and evaluates each group only when its own bit or the full-rebind bit is
 * set, so changing one flag leaves the other group's views untouched.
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
public class ResourcesItemMultiSelectProvinceBindingImpl extends ResourcesItemMultiSelectProvinceBinding {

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

  public ResourcesItemMultiSelectProvinceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: root 0, indicator 1, title 2 and subtitle 3, matching the casts in the next
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ResourcesItemMultiSelectProvinceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 is in both the 0x5 and 0x6 masks, so a full rebind refreshes both view groups.
      mDirtyFlags = 0x4L;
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
    // Unknown ids fall through to false; selected and checked are each routed to their typed
    // setter.
    if (BR.selected == variableId) {
      setSelected((Boolean) variable);
    }
    else if (BR.checked == variableId) {
      setChecked((Boolean) variable);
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
  public void setChecked(@Nullable Boolean Checked) {
    this.mChecked = Checked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.checked);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    Boolean checked = mChecked;
    int checkedViewVisibleGoneSubtitleViewAndroidViewGone = 0;
    int selectedViewVisibleGoneMboundView1 = 0;
    int selectedColorTitleView0 = 0;
    int selectedColorMboundView0AndroidColorWhiteColorBg_ffffffAndroidColorTransparentColorBg_d9f5f5f5 = 0;

    // Mask 0x6 means checked changed or a full rebind. Example: setChecked(true) alone leaves
    // flags 0x2, so this block runs and the subtitle becomes VISIBLE, while 0x2 & 0x5 is 0 and the
    // selected block is skipped.
    if ((dirtyFlags & 0x6L) != 0) {



      if((dirtyFlags & 0x6L) != 0) {
        if(androidx.databinding.ViewDataBinding.safeUnbox(checked)) {
          dirtyFlags |= 0x400L;
        }
        else {
          dirtyFlags |= 0x200L;
        }
      }


      // read checked ? View.VISIBLE : View.INVISIBLE
      checkedViewVisibleGoneSubtitleViewAndroidViewGone = androidx.databinding.ViewDataBinding.safeUnbox(checked) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
    }
    // Mask 0x5 means selected changed or a full rebind; with a null or false selected the
    // indicator is INVISIBLE and the unselected background and title colors are used.
    if ((dirtyFlags & 0x5L) != 0) {



      if((dirtyFlags & 0x5L) != 0) {
        if(androidx.databinding.ViewDataBinding.safeUnbox(selected)) {
          dirtyFlags |= 0x150L;
        }
        else {
          dirtyFlags |= 0xa8L;
        }
      }


      // read selected ? View.VISIBLE : View.INVISIBLE
      selectedViewVisibleGoneMboundView1 = androidx.databinding.ViewDataBinding.safeUnbox(selected) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
      // read selected ? @color/bg_ffffff : @color/bg_d9f5f5f5
      selectedColorMboundView0AndroidColorWhiteColorBg_ffffffAndroidColorTransparentColorBg_d9f5f5f5 = androidx.databinding.ViewDataBinding.safeUnbox(selected) ? getColorFromResource(mboundView0, cn.obbenix.resources.R.color.bg_ffffff) : getColorFromResource(mboundView0, cn.obbenix.resources.R.color.bg_d9f5f5f5);
      // read selected ? @color/text_22bb62 : @color/text_25262B
      selectedColorTitleView0 = androidx.databinding.ViewDataBinding.safeUnbox(selected) ? getColorFromResource(titleView, cn.obbenix.resources.R.color.text_22bb62) : getColorFromResource(titleView, cn.obbenix.resources.R.color.text_25262B);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // The resolved color int is wrapped in a ColorDrawable before being set as the background.
      ViewBindingAdapter.setBackground(this.mboundView0, (Converters.convertColorToDrawable(selectedColorMboundView0AndroidColorWhiteColorBg_ffffffAndroidColorTransparentColorBg_d9f5f5f5)));
      this.mboundView1.setVisibility(selectedViewVisibleGoneMboundView1);
      this.titleView.setTextColor(selectedColorTitleView0);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Unchecked leaves the subtitle INVISIBLE, so it keeps its space in the row instead of
      // collapsing.
      this.subtitleView.setVisibility(checkedViewVisibleGoneSubtitleViewAndroidViewGone);
    }
  }
  // dirty flag, bit 0: selected changed, bit 1: checked changed, bit 2: full rebind requested
  public long mDirtyFlags = 0xffffffffffffffffL;
}
