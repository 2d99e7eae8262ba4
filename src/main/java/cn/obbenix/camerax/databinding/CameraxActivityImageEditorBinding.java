/*
 * Holds the eleven views of the image editor screen as final fields, set once in the constructor
 * after ViewDataBinding gets the component, root and field count. These include the
 * ImageEditorView canvas, a ColorGroup, a title bar, a save button, revoke and next icons, three
 * text buttons and two LinearLayout areas.
 */
package cn.obbenix.camerax.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.camerax.imageeditor.ImageEditorView;
import cn.obbenix.camerax.imageeditor.sticker.weight.ColorGroup;
import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class CameraxActivityImageEditorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView arrowTicker;

  @NonNull
  public final AxzButton btSaveImage;

  @NonNull
  public final ColorGroup colorGroup;

  @NonNull
  public final AppCompatTextView drawLine;

  @NonNull
  public final ImageEditorView imageEditor;

  @NonNull
  public final AppCompatImageView next;

  @NonNull
  public final LinearLayout operateArea;

  @NonNull
  public final LinearLayout redoArea;

  @NonNull
  public final AppCompatImageView revoke;

  @NonNull
  public final AxzTitleBar titleBar;

  @NonNull
  public final AppCompatTextView txtTicker;

  /**
   * Three AppCompatTextViews, two AppCompatImageViews and two LinearLayouts appear among the
   * parameters, so callers must follow this exact order; a swap compiles and silently crosses
   * fields.
   */
  public CameraxActivityImageEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView arrowTicker, AxzButton btSaveImage,
      ColorGroup colorGroup, AppCompatTextView drawLine, ImageEditorView imageEditor,
      AppCompatImageView next, LinearLayout operateArea, LinearLayout redoArea,
      AppCompatImageView revoke, AxzTitleBar titleBar, AppCompatTextView txtTicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowTicker = arrowTicker;
    this.btSaveImage = btSaveImage;
    this.colorGroup = colorGroup;
    this.drawLine = drawLine;
    this.imageEditor = imageEditor;
    this.next = next;
    this.operateArea = operateArea;
    this.redoArea = redoArea;
    this.revoke = revoke;
    this.titleBar = titleBar;
    this.txtTicker = txtTicker;
  }
}
