/*
 * Holds the five views of a worker interview video item: a title row, an audit status tip, an edit
 * layout and a video preview. The constructor hands the component, root and observed-field count
 * to ViewDataBinding first, then stores each view in a public final field for callers.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.widget.JobWorkEditLayout;
import cn.obbenix.job_hunting.widget.VideoPreviewView;

public abstract class ItemWorkerInterviewVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView auditsStatusTips;

  @NonNull
  public final JobWorkEditLayout editLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final VideoPreviewView videoPreviewView;

  /**
   * A subclass must cast its slots in this parameter order, because the two TextViews,
   * auditsStatusTips and title, could otherwise be swapped without a compile error.
   */
  public ItemWorkerInterviewVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView auditsStatusTips, JobWorkEditLayout editLayout, TextView title,
      ConstraintLayout titleLayout, VideoPreviewView videoPreviewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditsStatusTips = auditsStatusTips;
    this.editLayout = editLayout;
    this.title = title;
    this.titleLayout = titleLayout;
    this.videoPreviewView = videoPreviewView;
  }
}
