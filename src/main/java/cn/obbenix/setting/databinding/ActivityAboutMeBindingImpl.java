/*
 * Binds the about-me layout: it looks up each view once and keeps loadingView's visibility in step
 * with the view model's loading LiveData. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock and recomputes what they cover. The LiveData is observed as local field 0, which is
 * why super receives one observed field and onFieldChange has a single case.
 */
package cn.obbenix.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.setting.R;

import binding.BR;
import app.binding.ViewBindings;

public class ActivityAboutMeBindingImpl extends ActivityAboutMeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 2 to 10 are found by view id. Slots 0 and 1, the root layout and loadingView, are not
   * listed and are read by position in the constructor.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.titleBar, 2);
    sViewsWithIds.put(R.id.godModeView, 3);
    sViewsWithIds.put(R.id.axzoLogo, 4);
    sViewsWithIds.put(R.id.tvVersion, 5);
    sViewsWithIds.put(R.id.btnUpdate, 6);
    sViewsWithIds.put(R.id.tvOfficialWebsite, 7);
    sViewsWithIds.put(R.id.tvTermsConditions, 8);
    sViewsWithIds.put(R.id.versionRecordTv, 9);
    sViewsWithIds.put(R.id.tvCallPhone, 10);
  }

  @NonNull
  public final android.widget.FrameLayout rootLayout;

  @NonNull
  public final android.view.View loadingView;

  // 0x1: loading LiveData changed, 0x4: view model set, 0x8: full rebind
  public long mDirtyFlags = -1L;

  public ActivityAboutMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the length of the bindings array: one past the highest slot, 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public ActivityAboutMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        , (c.core.widget.DrawableTextView) bindings[6]
        , (android.view.View) bindings[3]
        , (cn.obbenix.ui.weights.AxzTitleBar) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (c.core.widget.DrawableTextView) bindings[7]
        , (c.core.widget.DrawableTextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (c.core.widget.DrawableTextView) bindings[9]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.loadingView = (android.view.View) bindings[1];
    this.loadingView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.activity == variableId) {
      setActivity((cn.obbenix.setting.ui.AboutMeActivity) variable);
    }
    else if (BR.aboutMeViewModel == variableId) {
      setViewModel((cn.obbenix.setting.viewmodel.AboutMeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cn.obbenix.setting.viewmodel.AboutMeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // With no other pending bits this leaves 0x4, and 0x4 & 0xd is non-zero. The next pass
      // therefore fetches getLoading() from the new model and moves the observer to it.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.aboutMeViewModel);
    super.requestRebind();
  }
  public void setActivity(@Nullable cn.obbenix.setting.ui.AboutMeActivity Activity) {
    // Only stores the activity: it raises no dirty bit and requests no rebind.
    this.mActivity = Activity;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    // A whole-object change (BR._all) sets 0x1 and returns true, which makes the base class
    // schedule a rebind. Other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and zeroed together under the lock, so a change that arrives mid-pass
      // sets fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.obbenix.setting.viewmodel.AboutMeViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
    java.lang.Boolean viewModelLoadingGetValue = null;

    if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
            viewModelLoading = viewModel.getLoading();
        }
        // Called even with null, so once the view model is cleared the previous LiveData stops
        // being observed under slot 0.
        updateLiveDataRegistration(0, viewModelLoading);

        if (viewModelLoading != null) {
            viewModelLoadingGetValue = viewModelLoading.getValue();
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // The value stays null when there is no view model, no LiveData or no value yet, and is
        // passed on as-is.
        ViewBindings.bindVisibility(this.loadingView, null, viewModelLoadingGetValue);
    }
  }
}
