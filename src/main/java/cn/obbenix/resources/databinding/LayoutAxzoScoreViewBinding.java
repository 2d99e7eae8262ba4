package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.obbenix.resources.R;

/** View binding of layout layout_axzo_score_view (AxzoScoreView): the score text ax_score_value. */
public final class LayoutAxzoScoreViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView axScoreValue;

  private LayoutAxzoScoreViewBinding(@NonNull View rootView, @NonNull TextView axScoreValue) {
    this.rootView = rootView;
    this.axScoreValue = axScoreValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAxzoScoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_axzo_score_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAxzoScoreViewBinding bind(@NonNull View rootView) {
    TextView axScoreValue = ViewBindings.findChildViewById(rootView, R.id.ax_score_value);
    if (axScoreValue == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ax_score_value)));
    }
    return new LayoutAxzoScoreViewBinding(rootView, axScoreValue);
  }
}
