package cn.obbenix.resume.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout resume_activity_render_worker_qr_code (RenderWorkerQrCodeActivity: the worker a QR code names, the invite or agree/refuse buttons): its views by id. */
public abstract class ResumeActivityRenderWorkerQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView workPhoto;

  @NonNull
  public final android.widget.ImageView workSex;

  @NonNull
  public final android.widget.TextView userName;

  @NonNull
  public final android.widget.TextView tvAge;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvHouse;

  @NonNull
  public final android.widget.TextView tvCardNumber;

  @NonNull
  public final android.widget.TextView tvSelfDescribing;

  @NonNull
  public final android.widget.LinearLayout inviteLayout;

  @NonNull
  public final android.widget.TextView invertBt;

  @NonNull
  public final android.widget.LinearLayout applyLayout;

  @NonNull
  public final android.widget.TextView refuse;

  @NonNull
  public final android.widget.TextView agree;

  protected ResumeActivityRenderWorkerQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView workPhoto, android.widget.ImageView workSex, android.widget.TextView userName, android.widget.TextView tvAge, android.widget.TextView tvPhone, android.widget.TextView tvHouse, android.widget.TextView tvCardNumber, android.widget.TextView tvSelfDescribing, android.widget.LinearLayout inviteLayout, android.widget.TextView invertBt, android.widget.LinearLayout applyLayout, android.widget.TextView refuse, android.widget.TextView agree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.workPhoto = workPhoto;
    this.workSex = workSex;
    this.userName = userName;
    this.tvAge = tvAge;
    this.tvPhone = tvPhone;
    this.tvHouse = tvHouse;
    this.tvCardNumber = tvCardNumber;
    this.tvSelfDescribing = tvSelfDescribing;
    this.inviteLayout = inviteLayout;
    this.invertBt = invertBt;
    this.applyLayout = applyLayout;
    this.refuse = refuse;
    this.agree = agree;
  }
}
