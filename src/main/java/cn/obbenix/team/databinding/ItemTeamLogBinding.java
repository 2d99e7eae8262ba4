/*
 * Declares the binding for a team log entry: the bindable TeamLog plus six views the layout
 * exposes by id. These are three text views for content, operator and title and three plain views
 * for the circle and two lines.
 */
package cn.obbenix.team.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.user_services.pojo.TeamLog;

public abstract class ItemTeamLogBinding extends ViewDataBinding {
  public ItemTeamLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvOperator, TextView tvTitle, View viewCircle, View viewLine,
      View viewLine0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvOperator = tvOperator;
    this.tvTitle = tvTitle;
    this.viewCircle = viewCircle;
    this.viewLine = viewLine;
    this.viewLine0 = viewLine0;
  }

  /**
   * Assigning this field directly sets no dirty bit; setLog in the implementing class does, and
   * schedules a rebind.
   */
  @Bindable
  public TeamLog log;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewCircle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine0;
}
