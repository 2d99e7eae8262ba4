/*
 * Holds the six views of the bank card capture screen as final fields: a camera PreviewView, a
 * PlanIdView overlay, a FocusView, a CaptureButton, and back and flash icons. The constructor
 * assigns each field once, after ViewDataBinding gets the component, root and field count.
 */
package cn.obbenix.camerax.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.camerax.weight.CaptureButton;
import cn.obbenix.camerax.weight.FocusView;
import cn.obbenix.camerax.weight.PlanIdView;

public abstract class CameraxActivityBankcardOcrBinding extends ViewDataBinding {
  @NonNull
  public final CaptureButton captureBt;

  @NonNull
  public final FocusView focusView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final PlanIdView planView;

  @NonNull
  public final PreviewView previewView;

  /**
   * ivBack and ivFlash are both ImageViews, so passing them in the wrong order compiles but swaps
   * the two fields.
   */
  public CameraxActivityBankcardOcrBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CaptureButton captureBt, FocusView focusView, ImageView ivBack,
      ImageView ivFlash, PlanIdView planView, PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureBt = captureBt;
    this.focusView = focusView;
    this.ivBack = ivBack;
    this.ivFlash = ivFlash;
    this.planView = planView;
    this.previewView = previewView;
  }
}
