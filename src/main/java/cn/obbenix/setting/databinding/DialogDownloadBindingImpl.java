/*
 * Fills the download dialog's view slots from the inflated layout and keeps its title and version
 * texts in step with the bound version record. Setting the record marks a dirty bit and requests a
 * rebind; the binding pass takes and clears the bits under the instance lock, then writes both
 * texts. The full invalidation at construction makes the first pass run even before any record is
 * set.
 */
package cn.obbenix.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.setting.R;

import binding.BR;
import version.VersionInfo;

public class DialogDownloadBindingImpl extends DialogDownloadBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout, 3);
    sViewsWithIds.put(R.id.btnUpdate, 4);
    sViewsWithIds.put(R.id.progressBarView, 5);
    sViewsWithIds.put(R.id.btnCancel, 6);
  }

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView titleText;

  // bit 0x1: versionInfo changed, bit 0x2: full rebind requested
  public long mDirtyFlags = -1;

  public DialogDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Seven slots: 0 to 2 come from the layout's tags, 3 to 6 from the id table above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public DialogDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (top.androidman.SuperButton) bindings[6]
            , (top.androidman.SuperButton) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (cn.obbenix.ui.weights.ProgressBarView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
      // The root and title text live only in this class; their tags are cleared once mapping is
      // done.
      this.root = (android.widget.FrameLayout) bindings[0];
      this.root.setTag(null);
      this.titleText = (android.widget.TextView) bindings[1];
      this.titleText.setTag(null);
      this.versionText.setTag(null);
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
    // Only the versionInfo id is accepted; any other id changes nothing and returns false.
    if (BR.versionInfo == variableId) {
        setVersionInfo((VersionInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVersionInfo(@Nullable VersionInfo VersionInfo) {
    this.mVersionInfo = VersionInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of this binding, then schedules executeBindings instead of writing the
    // views now.
    notifyPropertyChanged(BR.versionInfo);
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
      // Reading and clearing the flags in one locked step lets a setter running during this pass
      // leave fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VersionInfo versionInfo = mVersionInfo;
    java.lang.String versionInfoVersionCode = null;
    java.lang.String versionInfoVersionName = null;
    java.lang.String stringNewversionVersionInfoVersionCode = null;

    // Both texts depend only on versionInfo, so either bit recomputes both. With a null record the
    // name and code stay null, so the title becomes the label followed by the text null.
    if ((dirtyFlags & 0x3L) != 0) {



      if (versionInfo != null) {
        // read versionInfo.versionCode
        versionInfoVersionCode = versionInfo.getVersionCode();
        // read versionInfo.versionName
        versionInfoVersionName = versionInfo.getVersionName();
      }


        // "new version" label followed by versionInfo.versionName
        stringNewversionVersionInfoVersionCode = titleText.getResources().getString(cn.obbenix.resources.R.string.newversion) + versionInfoVersionName;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringNewversionVersionInfoVersionCode);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, versionInfoVersionCode);
    }
  }

}
