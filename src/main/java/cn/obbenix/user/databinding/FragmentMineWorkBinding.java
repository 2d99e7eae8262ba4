/*
 * Holds fixed references to nine views of one layout plus the User that the layout displays. A
 * subclass supplies the looked-up views to the constructor and owns the logic that sets mUser and
 * pushes its values into the views.
 */
package cn.obbenix.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.HonourImage;
import cn.obbenix.user_services.pojo.User;

public abstract class FragmentMineWorkBinding extends ViewDataBinding {
  @NonNull
  public final HonourImage honourImage;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView authText;

  @NonNull
  public final TextView permissionsText;

  @NonNull
  public final TextView nameSecondary;

  /**
   * Starts null and is written through the subclass setter, which also marks the views for
   * refresh; assigning the field alone sets no dirty bit.
   */
  @Bindable
  public User mUser;

  /**
   * Three TextViews share a type, so their order here decides which field each view lands in.
   */
  public FragmentMineWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HonourImage honourImage, ImageView settingIcon, LinearLayout contentLayout,
      LinearLayout userLayout, NestedScrollView scrollView, RelativeLayout rlLayout,
      TextView authText, TextView permissionsText, TextView nameSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.honourImage = honourImage;
    this.settingIcon = settingIcon;
    this.contentLayout = contentLayout;
    this.userLayout = userLayout;
    this.scrollView = scrollView;
    this.rlLayout = rlLayout;
    this.authText = authText;
    this.permissionsText = permissionsText;
    this.nameSecondary = nameSecondary;
  }
}
