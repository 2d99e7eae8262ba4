package cn.obbenix.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_team_type. */
public abstract class FragmentTeamTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitlePreview;

  @NonNull
  public final android.widget.TextView tvTitleOperation;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout llAdd;

  @NonNull
  public final android.widget.ImageView ivAddPreview;

  @NonNull
  public final android.widget.TextView tvLabelPreview;

  @NonNull
  public final android.widget.LinearLayout llPreviewAdd;

  @NonNull
  public final android.widget.ImageView ivAddOperation;

  @NonNull
  public final android.widget.TextView tvLabelOperation;

  protected FragmentTeamTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitlePreview, android.widget.TextView tvTitleOperation, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.LinearLayout llAdd, android.widget.ImageView ivAddPreview, android.widget.TextView tvLabelPreview, android.widget.LinearLayout llPreviewAdd, android.widget.ImageView ivAddOperation, android.widget.TextView tvLabelOperation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitlePreview = tvTitlePreview;
    this.tvTitleOperation = tvTitleOperation;
    this.recyclerView = recyclerView;
    this.llAdd = llAdd;
    this.ivAddPreview = ivAddPreview;
    this.tvLabelPreview = tvLabelPreview;
    this.llPreviewAdd = llPreviewAdd;
    this.ivAddOperation = ivAddOperation;
    this.tvLabelOperation = tvLabelOperation;
  }

  @NonNull
  public static FragmentTeamTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resume.R.layout.fragment_team_type, root, attachToRoot);
  }

  @NonNull
  public static FragmentTeamTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resume.R.layout.fragment_team_type, null, false);
  }

  public static FragmentTeamTypeBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
