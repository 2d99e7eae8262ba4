/*
 * Holds direct references to the three views of a skill certificate item: an avatar head view, a
 * text view and an image view. The concrete binding supplies them once through the constructor,
 * and this class adds no data or update logic.
 */
package cn.obbenix.resume.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzUserHeadView;

public abstract class SkillCertificateItemBinding extends ViewDataBinding {
  @NonNull
  public final AxzUserHeadView imageFace;

  @NonNull
  public final TextView resumeExperienceText;

  @NonNull
  public final ImageView resumeOccupationImage;

  public SkillCertificateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AxzUserHeadView imageFace, TextView resumeExperienceText, ImageView resumeOccupationImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFace = imageFace;
    this.resumeExperienceText = resumeExperienceText;
    this.resumeOccupationImage = resumeOccupationImage;
  }

}
