package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Field holder for the requirement content item: title and subtitle text above a RecyclerView,
 * plus contentView.
 */
public abstract class JobHuntingItemJobRequirementContentBinding extends ViewDataBinding {
  @NonNull
  public final View contentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Two TextViews sit next to each other in this signature. Swapping them at the call site still
   * compiles but binds the title and subtitle the wrong way round.
   */
  public JobHuntingItemJobRequirementContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View contentView, RecyclerView recyclerView, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
