/*
 * Holds the face capture screen's CaptureButton, FaceViewOver overlay, FocusView and camera
 * PreviewView as final fields. The constructor assigns each field once, after ViewDataBinding
 * receives the component, root and local field count.
 */
package cn.obbenix.camerax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.camerax.weight.CaptureButton;
import cn.obbenix.camerax.weight.FaceViewOver;
import cn.obbenix.camerax.weight.FocusView;

public abstract class CameraxActivityTakeFaceBinding extends ViewDataBinding {
  @NonNull
  public final CaptureButton captureButton;

  @NonNull
  public final FaceViewOver faceView;

  @NonNull
  public final FocusView focusView;

  @NonNull
  public final PreviewView previewView;

  /**
   * The parameters take focusView before faceView, the reverse of the field order, so callers must
   * follow the parameter list rather than the field list.
   */
  public CameraxActivityTakeFaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CaptureButton captureButton, FocusView focusView, FaceViewOver faceView,
      PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureButton = captureButton;
    this.faceView = faceView;
    this.focusView = focusView;
    this.previewView = previewView;
  }
}
