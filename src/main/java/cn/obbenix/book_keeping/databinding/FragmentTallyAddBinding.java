/*
 * Holds the views of a screen: two images, two RecyclerViews, a FrameLayout, a LinearLayoutCompat
 * toolbar, a TallyEditLayout, two LinearLayouts, a TextView, three bindings of one included layout
 * and a ViewStubProxy. A subclass passes each in once through the constructor. The three
 * LayoutTallyExtraContentBinding fields are separate instances told apart by field name.
 * extraViewStub wraps a stub whose views exist only after it is inflated.
 */
package cn.obbenix.book_keeping.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.book_keeping.weights.TallyEditLayout;

public abstract class FragmentTallyAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopImage;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final RecyclerView keyboardRecyclerView;

  @NonNull
  public final FrameLayout contentFrameLayout;

  @NonNull
  public final ImageView ivCloseImage;

  @NonNull
  public final LinearLayoutCompat toolbarLayout;

  /**
   * This is the first of three bindings of one included layout; set its views through the binding,
   * since they are not fields of this class.
   */
  @NonNull
  public final LayoutTallyExtraContentBinding extraContentFirstBinding;

  @NonNull
  public final LayoutTallyExtraContentBinding extraContentSecondBinding;

  /**
   * getBinding on this proxy returns null until the stub is inflated, so check isInflated before
   * touching stub views.
   */
  @NonNull
  public final ViewStubProxy extraViewStub;

  @NonNull
  public final TallyEditLayout tallyEditLayout;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final LinearLayout rootContentLayout;

  /**
   * Declared last although it is the third binding of the same included layout; the constructor
   * order also puts it after rootContentLayout.
   */
  @NonNull
  public final LayoutTallyExtraContentBinding extraContentThirdBinding;

  public FragmentTallyAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopImage, RecyclerView categoryRecyclerView, RecyclerView keyboardRecyclerView,
      FrameLayout contentFrameLayout, ImageView ivCloseImage, LinearLayoutCompat toolbarLayout,
      LayoutTallyExtraContentBinding extraContentFirstBinding,
      LayoutTallyExtraContentBinding extraContentSecondBinding, ViewStubProxy extraViewStub,
      TallyEditLayout tallyEditLayout, LinearLayout bottomLinearLayout, TextView amountTextView,
      LinearLayout rootContentLayout, LayoutTallyExtraContentBinding extraContentThirdBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopImage = ivTopImage;
    this.categoryRecyclerView = categoryRecyclerView;
    this.keyboardRecyclerView = keyboardRecyclerView;
    this.contentFrameLayout = contentFrameLayout;
    this.ivCloseImage = ivCloseImage;
    this.toolbarLayout = toolbarLayout;
    this.extraContentFirstBinding = extraContentFirstBinding;
    this.extraContentSecondBinding = extraContentSecondBinding;
    this.extraViewStub = extraViewStub;
    this.tallyEditLayout = tallyEditLayout;
    this.bottomLinearLayout = bottomLinearLayout;
    this.amountTextView = amountTextView;
    this.rootContentLayout = rootContentLayout;
    this.extraContentThirdBinding = extraContentThirdBinding;
  }
}
