package cn.obbenix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_m_mine_v3 (the manager's "mine" page); views in the order of FragmentMMineV3BindingImpl's constructor. */
public abstract class FragmentMMineV3Binding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView arrowRight;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView arrowRight1;

  @NonNull
  public final android.widget.ImageView authed;

  @NonNull
  public final cn.obbenix.ui.weights.AxzUserHeadView avatar;

  @NonNull
  public final androidx.cardview.widget.CardView bankCard;

  @NonNull
  public final android.widget.TextView businessLicense;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cLayout;

  @NonNull
  public final android.widget.TextView customerServiceHotlineTv;

  @NonNull
  public final android.widget.TextView enterpriseNameTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconIv;

  @NonNull
  public final androidx.cardview.widget.CardView infoCard;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.ImageView ivMyQrCode;

  @NonNull
  public final android.widget.ImageView ivQrCode;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutConstraint;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llAuth;

  @NonNull
  public final android.widget.LinearLayout llDocument;

  @NonNull
  public final androidx.cardview.widget.CardView loginOutCard;

  @NonNull
  public final android.widget.TextView loginOutTv;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.LinearLayout nameArea;

  @NonNull
  public final android.widget.TextView nameTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView roleTv;

  @NonNull
  public final android.widget.TextView serviceLicense;

  @NonNull
  public final android.widget.ImageView sex;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final androidx.cardview.widget.CardView switchEnterpriseCard;

  @NonNull
  public final android.widget.TextView tvAuthOperation;

  @NonNull
  public final android.widget.TextView tvAuthTips;

  @NonNull
  public final android.widget.TextView tvBasicInfo;

  protected FragmentMMineV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView arrowRight,
      androidx.appcompat.widget.AppCompatImageView arrowRight1,
      android.widget.ImageView authed,
      cn.obbenix.ui.weights.AxzUserHeadView avatar,
      androidx.cardview.widget.CardView bankCard,
      android.widget.TextView businessLicense,
      androidx.constraintlayout.widget.ConstraintLayout cLayout,
      android.widget.TextView customerServiceHotlineTv,
      android.widget.TextView enterpriseNameTv,
      androidx.appcompat.widget.AppCompatImageView icon,
      androidx.appcompat.widget.AppCompatImageView iconIv,
      androidx.cardview.widget.CardView infoCard,
      android.widget.ImageView ivImage,
      android.widget.ImageView ivMyQrCode,
      android.widget.ImageView ivQrCode,
      androidx.constraintlayout.widget.ConstraintLayout layoutConstraint,
      androidx.constraintlayout.widget.ConstraintLayout llAuth,
      android.widget.LinearLayout llDocument,
      androidx.cardview.widget.CardView loginOutCard,
      android.widget.TextView loginOutTv,
      android.widget.TextView name,
      android.widget.LinearLayout nameArea,
      android.widget.TextView nameTv,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView roleTv,
      android.widget.TextView serviceLicense,
      android.widget.ImageView sex,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
      androidx.cardview.widget.CardView switchEnterpriseCard,
      android.widget.TextView tvAuthOperation,
      android.widget.TextView tvAuthTips,
      android.widget.TextView tvBasicInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.arrowRight1 = arrowRight1;
    this.authed = authed;
    this.avatar = avatar;
    this.bankCard = bankCard;
    this.businessLicense = businessLicense;
    this.cLayout = cLayout;
    this.customerServiceHotlineTv = customerServiceHotlineTv;
    this.enterpriseNameTv = enterpriseNameTv;
    this.icon = icon;
    this.iconIv = iconIv;
    this.infoCard = infoCard;
    this.ivImage = ivImage;
    this.ivMyQrCode = ivMyQrCode;
    this.ivQrCode = ivQrCode;
    this.layoutConstraint = layoutConstraint;
    this.llAuth = llAuth;
    this.llDocument = llDocument;
    this.loginOutCard = loginOutCard;
    this.loginOutTv = loginOutTv;
    this.name = name;
    this.nameArea = nameArea;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
    this.roleTv = roleTv;
    this.serviceLicense = serviceLicense;
    this.sex = sex;
    this.smartRefreshLayout = smartRefreshLayout;
    this.switchEnterpriseCard = switchEnterpriseCard;
    this.tvAuthOperation = tvAuthOperation;
    this.tvAuthTips = tvAuthTips;
    this.tvBasicInfo = tvBasicInfo;
  }

  @NonNull
  public static FragmentMMineV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.user.R.layout.fragment_m_mine_v3, root, attachToRoot);
  }

  public static FragmentMMineV3Binding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
