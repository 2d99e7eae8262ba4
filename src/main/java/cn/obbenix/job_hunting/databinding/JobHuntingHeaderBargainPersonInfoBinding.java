/*
 * Gives typed access to the views of the job_hunting_header_bargain_person_info layout: a root
 * LinearLayout and twelve children, among them an AxzUserHeadView and two LinearLayouts. inflate
 * builds the tree without attaching it, adds it to the parent on request and hands it to bind,
 * which looks up each child by id in a fixed order. Either all twelve are found and a binding is
 * built, or the first missing id becomes a NullPointerException message.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.obbenix.job_hunting.R;
import cn.obbenix.ui.weights.AxzUserHeadView;

public final class JobHuntingHeaderBargainPersonInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as AxzUserHeadView, so the view with id avatar must be of that type for bind to
   * succeed.
   */
  @NonNull
  public final AxzUserHeadView avatar;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout layoutBoss;

  @NonNull
  public final LinearLayout layoutWorker;

  @NonNull
  public final TextView tvAuthBoss;

  @NonNull
  public final TextView tvInfoBoss;

  @NonNull
  public final TextView tvInfoWork;

  @NonNull
  public final TextView tvNameBoss;

  @NonNull
  public final TextView tvNameWorker;

  @NonNull
  public final TextView tvScoreBoss;

  @NonNull
  public final TextView tvScoreWorker;

  @NonNull
  public final TextView tvTeamAuthBoss;

  /**
   * Takes the views as given with no checks; bind is where each one is verified to exist.
   */
  public JobHuntingHeaderBargainPersonInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AxzUserHeadView avatar, @NonNull ImageView ivArrow,
      @NonNull LinearLayout layoutBoss, @NonNull LinearLayout layoutWorker,
      @NonNull TextView tvAuthBoss, @NonNull TextView tvInfoBoss, @NonNull TextView tvInfoWork,
      @NonNull TextView tvNameBoss, @NonNull TextView tvNameWorker, @NonNull TextView tvScoreBoss,
      @NonNull TextView tvScoreWorker, @NonNull TextView tvTeamAuthBoss) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivArrow = ivArrow;
    this.layoutBoss = layoutBoss;
    this.layoutWorker = layoutWorker;
    this.tvAuthBoss = tvAuthBoss;
    this.tvInfoBoss = tvInfoBoss;
    this.tvInfoWork = tvInfoWork;
    this.tvNameBoss = tvNameBoss;
    this.tvNameWorker = tvNameWorker;
    this.tvScoreBoss = tvScoreBoss;
    this.tvScoreWorker = tvScoreWorker;
    this.tvTeamAuthBoss = tvTeamAuthBoss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobHuntingHeaderBargainPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root, which bind expects;
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.job_hunting_header_bargain_person_info, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobHuntingHeaderBargainPersonInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // If avatar is missing, id stays R.id.avatar and no further lookup runs, so any later
      // missing views go unreported.
      id = R.id.avatar;
      // The result is cast to AxzUserHeadView on assignment, so a view of a different type here
      // throws ClassCastException instead of breaking out.
      AxzUserHeadView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layout_boss;
      LinearLayout layoutBoss = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoss == null) {
        break missingId;
      }

      id = R.id.layout_worker;
      LinearLayout layoutWorker = ViewBindings.findChildViewById(rootView, id);
      if (layoutWorker == null) {
        break missingId;
      }

      id = R.id.tv_auth_boss;
      TextView tvAuthBoss = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthBoss == null) {
        break missingId;
      }

      id = R.id.tv_info_boss;
      TextView tvInfoBoss = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoBoss == null) {
        break missingId;
      }

      id = R.id.tv_info_work;
      TextView tvInfoWork = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoWork == null) {
        break missingId;
      }

      id = R.id.tv_name_boss;
      TextView tvNameBoss = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBoss == null) {
        break missingId;
      }

      id = R.id.tv_name_worker;
      TextView tvNameWorker = ViewBindings.findChildViewById(rootView, id);
      if (tvNameWorker == null) {
        break missingId;
      }

      id = R.id.tv_score_boss;
      TextView tvScoreBoss = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreBoss == null) {
        break missingId;
      }

      id = R.id.tv_score_worker;
      TextView tvScoreWorker = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreWorker == null) {
        break missingId;
      }

      id = R.id.tv_team_auth_boss;
      TextView tvTeamAuthBoss = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamAuthBoss == null) {
        break missingId;
      }

      // Reached only when all twelve views are found; casting rootView throws if the layout root
      // is not a LinearLayout.
      return new JobHuntingHeaderBargainPersonInfoBinding((LinearLayout) rootView, avatar, ivArrow,
          layoutBoss, layoutWorker, tvAuthBoss, tvInfoBoss, tvInfoWork, tvNameBoss, tvNameWorker,
          tvScoreBoss, tvScoreWorker, tvTeamAuthBoss);
    }
    // getResourceName gives the full name, for example <package>:id/tv_score_boss when that was
    // the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
