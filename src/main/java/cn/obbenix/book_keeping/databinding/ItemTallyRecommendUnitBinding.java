package cn.obbenix.book_keeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_tally_recommend_unit. */
public abstract class ItemTallyRecommendUnitBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textView;

  protected ItemTallyRecommendUnitBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ItemTallyRecommendUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.book_keeping.R.layout.item_tally_recommend_unit, root, attachToRoot);
  }

  @NonNull
  public static ItemTallyRecommendUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.book_keeping.R.layout.item_tally_recommend_unit, null, false);
  }

  public static ItemTallyRecommendUnitBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
