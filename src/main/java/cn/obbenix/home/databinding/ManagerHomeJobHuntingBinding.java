/*
 * Holds typed references to the views of a job-hunting layout: a count TextView, two CardViews
 * each paired with a TextView, and a ConstraintLayout root. The constructor passes the binding
 * component, root and observed-field count to ViewDataBinding and stores each view, so a subclass
 * must resolve all six views before calling it.
 */
package cn.obbenix.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ManagerHomeJobHuntingBinding extends ViewDataBinding {
  @NonNull
  public final TextView jobHuntingCountTv;

  @NonNull
  public final CardView jobPublishCard;

  @NonNull
  public final TextView jobPublishView;

  @NonNull
  public final CardView jobRecruitmentCard;

  @NonNull
  public final TextView jobRecruitmentView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The argument order must match the order in which a subclass reads its resolved view array.
   */
  public ManagerHomeJobHuntingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView jobHuntingCountTv, CardView jobPublishCard, TextView jobPublishView,
      CardView jobRecruitmentCard, TextView jobRecruitmentView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jobHuntingCountTv = jobHuntingCountTv;
    this.jobPublishCard = jobPublishCard;
    this.jobPublishView = jobPublishView;
    this.jobRecruitmentCard = jobRecruitmentCard;
    this.jobRecruitmentView = jobRecruitmentView;
    this.rootLayout = rootLayout;
  }
}
