package cn.obbenix.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_skills_label. */
public abstract class FragmentSkillsLabelBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout llAdd;

  @NonNull
  public final android.widget.ImageView ivAdd;

  @NonNull
  public final android.widget.TextView tvAdd;

  protected FragmentSkillsLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.LinearLayout llAdd, android.widget.ImageView ivAdd, android.widget.TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.llAdd = llAdd;
    this.ivAdd = ivAdd;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static FragmentSkillsLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resume.R.layout.fragment_skills_label, root, attachToRoot);
  }

  @NonNull
  public static FragmentSkillsLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resume.R.layout.fragment_skills_label, null, false);
  }

  public static FragmentSkillsLabelBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
