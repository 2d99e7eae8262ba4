/*
 * Holds typed references to the project-info form's views: the name and construction-number
 * inputs, the address text and map container, the step layouts, the error dividers and the commit
 * button. It also holds the bindable PublishLabourViewModel. The subclass looks up each view and
 * passes it to the constructor, which only stores it. The subclass also implements setViewModel,
 * which stores the model and requests a rebind so the inputs and address text refresh from it.
 */
package cn.obbenix.labour.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.labour.models.PublishLabourViewModel;
import cn.obbenix.labour.ui.weights.NoScrollNestedScrollView;
import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.form.ErrorDivider;

import com.google.android.material.card.MaterialCardView;

/**
 * Abstract, so the layout-specific subclass supplies the view lookup, dirty tracking and bind
 * step. Callers rely only on these public final fields and setViewModel.
 */
public abstract class FragmentProjectInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView addressMapCard;

  @NonNull
  public final AxzButton btnCommit;

  @NonNull
  public final ConstraintLayout clIndicator;

  @NonNull
  public final ConstraintLayout clSetup1;

  @NonNull
  public final ConstraintLayout clSetup2;

  @NonNull
  public final ConstraintLayout clSetup3;

  @NonNull
  public final TextView constructionNumberTip;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout llAddressInfo;

  @NonNull
  public final ErrorDivider dividerConstructionNumber;

  @NonNull
  public final ErrorDivider dividerProjectAddress;

  @NonNull
  public final ErrorDivider dividerProjectName;

  @NonNull
  public final EditText etProjectName;

  @NonNull
  public final EditText etConstructionNumber;

  @NonNull
  public final FrameLayout fragmentMap;

  @NonNull
  public final ConstraintLayout inputProjectNameLayout;

  @NonNull
  public final FrameLayout llBottom;

  @NonNull
  public final NoScrollNestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout projectAddressTipLayout;

  @NonNull
  public final LinearLayout projectNameTipLayout;

  @NonNull
  public final View tempView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvProjectAddress;

  /**
   * Read by the subclass during rebinds and by its inverse text listeners. Set it through
   * setViewModel rather than directly: that call sets the dirty bit and schedules the rebind, and
   * a plain assignment does neither.
   */
  @Bindable
  public PublishLabourViewModel mViewModel;

  public FragmentProjectInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView addressMapCard, AxzButton btnCommit, ConstraintLayout clIndicator,
      ConstraintLayout clSetup1, ConstraintLayout clSetup2, ConstraintLayout clSetup3,
      TextView constructionNumberTip, ConstraintLayout contentLayout, LinearLayout llAddressInfo,
      ErrorDivider dividerConstructionNumber, ErrorDivider dividerProjectAddress,
      ErrorDivider dividerProjectName, EditText etProjectName, EditText etConstructionNumber,
      FrameLayout fragmentMap, ConstraintLayout inputProjectNameLayout, FrameLayout llBottom,
      NoScrollNestedScrollView nestedScrollView, LinearLayout projectAddressTipLayout,
      LinearLayout projectNameTipLayout, View tempView, TextView title, TextView tvProjectAddress) {
    // The base class constructor must run before any field is assigned. It receives the root and
    // the slot count that sizes its per-slot observer storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressMapCard = addressMapCard;
    this.btnCommit = btnCommit;
    this.clIndicator = clIndicator;
    this.clSetup1 = clSetup1;
    this.clSetup2 = clSetup2;
    this.clSetup3 = clSetup3;
    this.constructionNumberTip = constructionNumberTip;
    this.contentLayout = contentLayout;
    this.llAddressInfo = llAddressInfo;
    this.dividerConstructionNumber = dividerConstructionNumber;
    this.dividerProjectAddress = dividerProjectAddress;
    this.dividerProjectName = dividerProjectName;
    this.etProjectName = etProjectName;
    this.etConstructionNumber = etConstructionNumber;
    this.fragmentMap = fragmentMap;
    this.inputProjectNameLayout = inputProjectNameLayout;
    this.llBottom = llBottom;
    this.nestedScrollView = nestedScrollView;
    this.projectAddressTipLayout = projectAddressTipLayout;
    this.projectNameTipLayout = projectNameTipLayout;
    this.tempView = tempView;
    this.title = title;
    this.tvProjectAddress = tvProjectAddress;
  }

  /**
   * Null is allowed. The subclass then binds null text into the inputs and hides llAddressInfo,
   * because a missing Boolean unboxes to false.
   */
  public abstract void setViewModel(@Nullable PublishLabourViewModel viewModel);
}
