/*
 * Holds the ID card capture screen's camera PreviewView, IdCardViewOver overlay, FocusView and
 * CaptureButton as final fields. The constructor assigns each field once, after ViewDataBinding
 * receives the component, root and field count.
 */
package cn.obbenix.camerax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.camerax.weight.CaptureButton;
import cn.obbenix.camerax.weight.FocusView;
import cn.obbenix.camerax.weight.IdCardViewOver;

public abstract class CameraxActivityIdcardOcrBinding extends ViewDataBinding {
  @NonNull
  public final CaptureButton captureBt;

  @NonNull
  public final FocusView focusView;

  @NonNull
  public final IdCardViewOver idCardOver;

  @NonNull
  public final PreviewView previewView;

  /**
   * Every view parameter has a distinct type, so a misordered call fails to compile instead of
   * crossing fields.
   */
  public CameraxActivityIdcardOcrBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CaptureButton captureBt, FocusView focusView,
      IdCardViewOver idCardOver, PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureBt = captureBt;
    this.focusView = focusView;
    this.idCardOver = idCardOver;
    this.previewView = previewView;
  }
}
