/*
 * A view binding for the company basic-info block that holds four text views. inflate adds the
 * layout under the given parent and then calls bind on that parent, so the parent becomes the
 * binding's root. bind looks up each view by id in a fixed order and stops at the first one
 * missing.
 */
package cn.obbenix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.obbenix.home.R;

public final class LayoutCompanyBasicInfoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView companyBasicInfoTipTv;

  @NonNull
  public final TextView joinWorkerCntTv;

  @NonNull
  public final TextView presenceWorkerCntTv;

  @NonNull
  public final TextView workspaceCntTv;

  public LayoutCompanyBasicInfoBinding(@NonNull View rootView,
      @NonNull TextView companyBasicInfoTipTv, @NonNull TextView joinWorkerCntTv,
      @NonNull TextView presenceWorkerCntTv, @NonNull TextView workspaceCntTv) {
    this.rootView = rootView;
    this.companyBasicInfoTipTv = companyBasicInfoTipTv;
    this.joinWorkerCntTv = joinWorkerCntTv;
    this.presenceWorkerCntTv = presenceWorkerCntTv;
    this.workspaceCntTv = workspaceCntTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check rejects a null parent even though the parameter is annotated as non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so the views are searched for under
    // parent, and parent is returned as rootView.
    inflater.inflate(R.layout.layout_company_basic_info, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCompanyBasicInfoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block leaves id set to the view that was not found, which the
    // code below uses to name it.
    missingId: {
      id = R.id.companyBasicInfoTipTv;
      TextView companyBasicInfoTipTv = ViewBindings.findChildViewById(rootView, id);
      if (companyBasicInfoTipTv == null) {
        break missingId;
      }

      id = R.id.joinWorkerCntTv;
      TextView joinWorkerCntTv = ViewBindings.findChildViewById(rootView, id);
      if (joinWorkerCntTv == null) {
        break missingId;
      }

      id = R.id.presenceWorkerCntTv;
      TextView presenceWorkerCntTv = ViewBindings.findChildViewById(rootView, id);
      if (presenceWorkerCntTv == null) {
        break missingId;
      }

      id = R.id.workspaceCntTv;
      TextView workspaceCntTv = ViewBindings.findChildViewById(rootView, id);
      if (workspaceCntTv == null) {
        break missingId;
      }

      return new LayoutCompanyBasicInfoBinding(rootView, companyBasicInfoTipTv, joinWorkerCntTv,
          presenceWorkerCntTv, workspaceCntTv);
    }
    // Example: if joinWorkerCntTv is absent, id still holds its value, and the exception names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
