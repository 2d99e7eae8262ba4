package cn.obbenix.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import binding.BR;
import cn.obbenix.user.R;
import cn.obbenix.user.viewmodel.BigPictureViewModel;

/** Binds activity_big_picture; the face image follows the view model's faceUrl. */
public class ActivityBigPictureBindingImpl extends ActivityBigPictureBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.imagePhoto, 2);
    sViewsWithIds.put(R.id.changeFace, 3);
  }

  // 0x1: faceUrl changed, 0x2: view model set, 0x4: full rebind
  private long mDirtyFlags = -1;

  public ActivityBigPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityBigPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1, (android.widget.ImageView) bindings[1],
        (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId && (variable == null || variable instanceof BigPictureViewModel)) {
      setViewModel((BigPictureViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable BigPictureViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BigPictureViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x7L) != 0) {
      MutableLiveData<String> faceUrl = viewModel == null ? null : viewModel.getFaceUrl();
      updateLiveDataRegistration(0, faceUrl);
      String url = faceUrl == null ? null : faceUrl.getValue();
      app.ext.ImageViewKtKt.loadImage(imagePhoto, url, null, null, false, false, false, 0, false, false, 0, 0);
    }
  }
}
