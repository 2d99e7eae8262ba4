/*
 * Holds typed references to a video preview screen: a title bar, a video title TextView, a
 * VideoPreviewView, an add-video layout, and a bottom layout with a save button. The constructor
 * hands binding setup to ViewDataBinding and stores each view; subclasses pass them in this
 * parameter order after resolving them from the inflated tree.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.widget.VideoPreviewView;
import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class ActivityAddPreviewVideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addVideoLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AxzButton saveButton;

  @NonNull
  public final AxzTitleBar titleBar;

  @NonNull
  public final VideoPreviewView videoPreviewView;

  @NonNull
  public final TextView videoTitle;

  public ActivityAddPreviewVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addVideoLayout, LinearLayout bottomLayout,
      AxzButton saveButton, AxzTitleBar titleBar, VideoPreviewView videoPreviewView,
      TextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addVideoLayout = addVideoLayout;
    this.bottomLayout = bottomLayout;
    this.saveButton = saveButton;
    this.titleBar = titleBar;
    this.videoPreviewView = videoPreviewView;
    this.videoTitle = videoTitle;
  }
}
