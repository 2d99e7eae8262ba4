package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_team_list. */
public abstract class ItemTeamListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView a;

  @NonNull
  public final android.widget.TextView k;

  @NonNull
  public final android.widget.ImageView d;

  @NonNull
  public final android.widget.TextView i;

  @NonNull
  public final android.view.View c;

  @NonNull
  public final android.widget.TextView b;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView e;

  @NonNull
  public final android.widget.TextView h;

  protected ItemTeamListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView a, android.widget.TextView k, android.widget.ImageView d, android.widget.TextView i, android.view.View c, android.widget.TextView b, androidx.recyclerview.widget.RecyclerView e, android.widget.TextView h) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.k = k;
    this.d = d;
    this.i = i;
    this.c = c;
    this.b = b;
    this.e = e;
    this.h = h;
  }

  @NonNull
  public static ItemTeamListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.item_team_list, root, attachToRoot);
  }

  @NonNull
  public static ItemTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.item_team_list, null, false);
  }

  public static ItemTeamListBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
