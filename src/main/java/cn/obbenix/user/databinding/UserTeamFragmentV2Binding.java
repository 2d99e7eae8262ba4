/*
 * Holds typed references to the views of a team screen: three QRCodeItemView instances, a
 * FrameLayout container, an info area with avatar and name, a title, a bottom area with an action
 * layout and an AxzButton, and a divider. All thirteen fields are final and are assigned once by
 * the constructor.
 */
package cn.obbenix.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.user.widget.QRCodeItemView;

public abstract class UserTeamFragmentV2Binding extends ViewDataBinding {
  @NonNull
  public final AxzButton actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final QRCodeItemView teamQrCodeView;

  @NonNull
  public final FrameLayout qrContainer;

  @NonNull
  public final QRCodeItemView memberQrCodeView;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final QRCodeItemView inviteQrCodeView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final View dividerView;

  /**
   * Three parameters share the type QRCodeItemView and three share ConstraintLayout, so a caller
   * that swaps their positions still compiles. The order here decides which view each field
   * receives.
   */
  public UserTeamFragmentV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AxzButton actionButton, ConstraintLayout contentLayout, QRCodeItemView teamQrCodeView,
      FrameLayout qrContainer, QRCodeItemView memberQrCodeView, ConstraintLayout infoLayout,
      TextView titleText, ConstraintLayout bottomLayout, ImageView avatarImage,
      QRCodeItemView inviteQrCodeView, TextView nameText, LinearLayout actionLayout, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.teamQrCodeView = teamQrCodeView;
    this.qrContainer = qrContainer;
    this.memberQrCodeView = memberQrCodeView;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.bottomLayout = bottomLayout;
    this.avatarImage = avatarImage;
    this.inviteQrCodeView = inviteQrCodeView;
    this.nameText = nameText;
    this.actionLayout = actionLayout;
    this.dividerView = dividerView;
  }
}
