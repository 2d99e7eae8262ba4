package cn.obbenix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_search_ent. */
public abstract class ActivitySearchEntBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.EditText searchEt;

  @NonNull
  public final android.widget.TextView contentClearTv;

  @NonNull
  public final android.widget.TextView cancelTv;

  @NonNull
  public final android.widget.TextView tvSearchResult;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ActivitySearchEntBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout rootLayout, android.widget.EditText searchEt, android.widget.TextView contentClearTv, android.widget.TextView cancelTv, android.widget.TextView tvSearchResult, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.searchEt = searchEt;
    this.contentClearTv = contentClearTv;
    this.cancelTv = cancelTv;
    this.tvSearchResult = tvSearchResult;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySearchEntBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.home.R.layout.activity_search_ent, root, attachToRoot);
  }

  @NonNull
  public static ActivitySearchEntBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.home.R.layout.activity_search_ent, null, false);
  }

  public static ActivitySearchEntBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
