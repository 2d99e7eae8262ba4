/*
 * Holds fixed references to fifteen views of one layout on top of ViewDataBinding, which supplies
 * the binding machinery. A concrete subclass looks the views up, casts them and hands them to the
 * constructor, which stores each one in a final field; nothing here reads or changes the views
 * afterwards.
 */
package cn.obbenix.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzUserHeadView;

import eightbitlab.com.blurview.BlurView;

public abstract class FragmentMineManagerBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so a view reference never changes for the
   * life of the binding.
   */
  @NonNull
  public final ImageView authTag;

  @NonNull
  public final ImageView authed;

  @NonNull
  public final AxzUserHeadView avatar;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cityInfo;

  @NonNull
  public final BlurView infoCard;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ConstraintLayout layoutConstraint;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameArea;

  @NonNull
  public final CardView operateCard;

  @NonNull
  public final RecyclerView operationRecycle;

  @NonNull
  public final TextView role;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final ConstraintLayout tvAuth;

  /**
   * The first three arguments pass straight to ViewDataBinding; the views must arrive in this
   * exact order, since four are ImageView, four TextView and two ConstraintLayout, so swapping two
   * of one type still compiles but wires the wrong view to a field.
   */
  public FragmentMineManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authTag, ImageView authed, AxzUserHeadView avatar, TextView cardNumber,
      TextView cityInfo, BlurView infoCard, ImageView ivImage, ConstraintLayout layoutConstraint,
      TextView name, LinearLayout nameArea, CardView operateCard, RecyclerView operationRecycle,
      TextView role, ImageView sex, ConstraintLayout tvAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTag = authTag;
    this.authed = authed;
    this.avatar = avatar;
    this.cardNumber = cardNumber;
    this.cityInfo = cityInfo;
    this.infoCard = infoCard;
    this.ivImage = ivImage;
    this.layoutConstraint = layoutConstraint;
    this.name = name;
    this.nameArea = nameArea;
    this.operateCard = operateCard;
    this.operationRecycle = operationRecycle;
    this.role = role;
    this.sex = sex;
    this.tvAuth = tvAuth;
  }
}
