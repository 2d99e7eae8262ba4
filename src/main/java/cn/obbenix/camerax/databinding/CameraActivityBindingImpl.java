/*
 * Binds the camera screen's inflated view tree. mapBindings fills a 27-slot array: slot 0 is the
 * root ConstraintLayout, slot 1 a further bound view, slot 2 an included watermark layout, and
 * slots 3 to 26 come from the id table. The second constructor casts the slots into base class
 * fields, wraps slot 2 with WaterItemThreeBinding, and marks everything dirty. setVariable routes
 * the location and viewModel ids to their setters, which only store the values; executeBindings
 * reads neither and only clears the dirty flags.
 */
package cn.obbenix.camerax.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import binding.BR;
import cn.obbenix.camerax.R;
import cn.obbenix.camerax.pojo.LocationEntity;
import cn.obbenix.camerax.viewmodel.CameraViewModel;
import cn.obbenix.camerax.weight.CaptureButton;
import cn.obbenix.camerax.weight.FocusView;
import cn.obbenix.ui.weights.AxzUserHeadView;

public class CameraActivityBindingImpl extends CameraActivityBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets a fixed slot from 3 to 26; slots 0 to 2 are absent here and are filled by
    // mapBindings from layout tags instead.
    sViewsWithIds.put(R.id.top_layout, 3);
    sViewsWithIds.put(R.id.layout_light, 4);
    sViewsWithIds.put(R.id.flash_light, 5);
    sViewsWithIds.put(R.id.text_flashlight, 6);
    sViewsWithIds.put(R.id.layout_turn, 7);
    sViewsWithIds.put(R.id.camera_turn, 8);
    sViewsWithIds.put(R.id.text_turn, 9);
    sViewsWithIds.put(R.id.previewView, 10);
    sViewsWithIds.put(R.id.splashView, 11);
    sViewsWithIds.put(R.id.focusView, 12);
    sViewsWithIds.put(R.id.bottom_layout, 13);
    sViewsWithIds.put(R.id.layout_photo, 14);
    sViewsWithIds.put(R.id.take_photo, 15);
    sViewsWithIds.put(R.id.text_photo, 16);
    sViewsWithIds.put(R.id.layout_location, 17);
    sViewsWithIds.put(R.id.image_location, 18);
    sViewsWithIds.put(R.id.text_location, 19);
    sViewsWithIds.put(R.id.captureBt, 20);
    sViewsWithIds.put(R.id.layout_watermark, 21);
    sViewsWithIds.put(R.id.image_watermark, 22);
    sViewsWithIds.put(R.id.text_watermark, 23);
    sViewsWithIds.put(R.id.layout_more, 24);
    sViewsWithIds.put(R.id.image_more, 25);
    sViewsWithIds.put(R.id.text_more, 26);
  }

  /**
   * Null when slot 2 of the mapped array is empty; otherwise the included layout's binding.
   */
  @Nullable
  public final WaterItemThreeBinding watermarkBinding;
  @NonNull
  public final ConstraintLayout mboundView0;
  /**
   * Only stores the value; no dirty bit is set and no rebind is requested here.
   */
  public void setLocation(@Nullable LocationEntity Location) {
    this.mLocation = Location;
  }
  /**
   * Stores the view model without touching the dirty flags or requesting a rebind.
   */
  public void setViewModel(@Nullable CameraViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }
  /**
   * Starts at -1 with every bit set; invalidateAll in the constructor replaces it with 4.
   */
  public long mDirtyFlags = -1L;
  public CameraActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Length 27 is one more than the highest slot index, 26 for R.id.text_more.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  public CameraActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields; each slot is cast to the type the base constructor expects at that
    // position, so a view of another class fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[13]
        , (ImageView) bindings[8]
        , (CaptureButton) bindings[20]
        , (LinearLayout) bindings[1]
        , (ImageView) bindings[5]
        , (FocusView) bindings[12]
        , (ImageView) bindings[18]
        , (ImageView) bindings[25]
        , (ImageView) bindings[22]
        , (ConstraintLayout) bindings[4]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[24]
        , (LinearLayout) bindings[14]
        , (ConstraintLayout) bindings[7]
        , (LinearLayout) bindings[21]
        , (PreviewView) bindings[10]
        , (ImageView) bindings[11]
        , (AxzUserHeadView) bindings[15]
        , (TextView) bindings[6]
        , (TextView) bindings[19]
        , (TextView) bindings[26]
        , (TextView) bindings[16]
        , (TextView) bindings[9]
        , (TextView) bindings[23]
        , (ConstraintLayout) bindings[3]
        );
    // Clears plain tags on the views mapped from tags once mapBindings has read them.
    this.btnCameraPicture.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // An include arrives as its root View in slot 2; WaterItemThreeBinding.bind wraps it, and when
    // the slot is null the field stays null.
    Object containedBinding0 = bindings[2];
    this.watermarkBinding = (containedBinding0 != null) ? WaterItemThreeBinding.bind((View) containedBinding0) : null;
    // Attaches this binding to the root view so it can be retrieved from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Any non-zero flag word, such as the 4 set by invalidateAll, reports a pending rebind until
    // executeBindings sets it to 0.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the word to 4, which is non-zero and therefore pending, before requestRebind
      // schedules executeBindings.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Starts true and becomes false only when the id matches neither BR.location nor BR.viewModel.
    // For example, BR.location calls setLocation and returns true, while any other id stores
    // nothing and returns false.
    boolean variableSet = true;
    if (BR.location == variableId) {
      // The cast throws ClassCastException if a non-null value of another type is passed for this
      // id.
      setLocation((LocationEntity) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((CameraViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields registered, no field change is ever handled.
    return false;
  }
}
