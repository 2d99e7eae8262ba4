package cn.obbenix.book_keeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.obbenix.book_keeping.R;

/** View binding of layout layout_tally_recommend_unit (a merge into RecommendUnitLayout): the title and the unit grid. */
public final class LayoutTallyRecommendUnitBinding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;
  @NonNull
  public final TextView titleTv;
  @NonNull
  public final RecyclerView recyclerView;

  private LayoutTallyRecommendUnitBinding(@NonNull ViewGroup rootView) {
    this.rootView = rootView;
    this.titleTv = rootView.findViewById(R.id.titleTv);
    this.recyclerView = rootView.findViewById(R.id.recyclerView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTallyRecommendUnitBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.layout_tally_recommend_unit, parent);
    return new LayoutTallyRecommendUnitBinding(parent);
  }
}
