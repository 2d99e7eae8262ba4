/*
 * Declares the binding for a team entry on the members screen. It holds the bindable WorkerContact
 * and six views, among them the leader head view, the manager row and the worker layout, all
 * passed in already located by the implementing class.
 */
package cn.obbenix.team.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.team.pojo.WorkerContact;
import cn.obbenix.team.weights.MyTeamWorkerLayout;
import cn.obbenix.ui.weights.AxzUserHeadView;

public abstract class ItemTeamMembersV2Binding extends ViewDataBinding {
  public ItemTeamMembersV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTeam, AxzUserHeadView headView, LinearLayout llTeamManager,
      FrameLayout memberManagement, MyTeamWorkerLayout myTeamWorkerLayout, TextView tvAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTeam = flTeam;
    this.headView = headView;
    this.llTeamManager = llTeamManager;
    this.memberManagement = memberManagement;
    this.myTeamWorkerLayout = myTeamWorkerLayout;
    this.tvAll = tvAll;
  }

  /**
   * Assigning this field directly sets no dirty bit; setContact in the implementing class does,
   * and schedules a rebind.
   */
  @Bindable
  public WorkerContact contact;

  @NonNull
  public final FrameLayout flTeam;

  @NonNull
  public final AxzUserHeadView headView;

  @NonNull
  public final LinearLayout llTeamManager;

  @NonNull
  public final FrameLayout memberManagement;

  @NonNull
  public final MyTeamWorkerLayout myTeamWorkerLayout;

  @NonNull
  public final TextView tvAll;
}
