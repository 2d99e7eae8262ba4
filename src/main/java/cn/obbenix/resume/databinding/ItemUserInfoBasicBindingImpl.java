/*
 * Binds a user's basic information to a profile item. Ten views show values read from a
 * BasicInformation, and eighteen more are found by id and handed to the parent class.
 * setBasicInformation, or setVariable with BR.data, stores the object, sets flag 0x1 and requests
 * a rebind; invalidateAll sets 0x2. executeBindings reads and clears the flags under the lock, and
 * when either bit is set it reads every value and then writes them all. The phone view also
 * receives the full number as its tag.
 */
package cn.obbenix.resume.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.obbenix.resume.R;
import cn.obbenix.resume.pojo.BasicInformation;
import cn.obbenix.ui.weights.AxzUserHeadView;

import binding.BR;
import app.ui.util2.ImageBindings;

public class ItemUserInfoBasicBindingImpl extends ItemUserInfoBasicBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // view id -> index in the bindings array
  static {
    // Ids start at index 11 because slots 1 to 10 hold the views with bound expressions, which
    // mapBindings finds through their binding tags; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.work_sex, 11);
    sViewsWithIds.put(R.id.layout_name_top, 12);
    sViewsWithIds.put(R.id.real_image, 13);
    sViewsWithIds.put(R.id.layout_age_bottom, 14);
    sViewsWithIds.put(R.id.work_image, 15);
    sViewsWithIds.put(R.id.birthday_image, 16);
    sViewsWithIds.put(R.id.work_type_image, 17);
    sViewsWithIds.put(R.id.resume_phone_image, 18);
    sViewsWithIds.put(R.id.resume_phone_text, 19);
    sViewsWithIds.put(R.id.resume_address_image, 20);
    sViewsWithIds.put(R.id.resume_address_text, 21);
    sViewsWithIds.put(R.id.resume_native_place_image, 22);
    sViewsWithIds.put(R.id.resume_native_place_text, 23);
    sViewsWithIds.put(R.id.resume_card_id_image, 24);
    sViewsWithIds.put(R.id.resume_card_id_text, 25);
    sViewsWithIds.put(R.id.resume_health_image, 26);
    sViewsWithIds.put(R.id.resume_health_text, 27);
    sViewsWithIds.put(R.id.resume_health, 28);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * 0x1 marks a new information object and 0x2 a full refresh; -1 keeps every bit pending until
   * the constructor's invalidateAll sets 0x2.
   */
  public long mDirtyFlags = -1L;

  public ItemUserInfoBasicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 29 slots: the root, ten bound views and eighteen views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  @Override
  public void setBasicInformation(@Nullable BasicInformation basicInformation) {
    // The field is assigned before the flag is set, so the next executeBindings, which reads the
    // field after taking the flags, sees the new object.
    this.basicInformation = basicInformation;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This overwrites rather than ORs; 0x2 alone still passes the 0x3 mask, so every view is
      // rewritten from the current object.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet;
    // Only BR.data is accepted. Any other id returns false and leaves the current
    // information unchanged.
    if (BR.data == variableId) {
      setBasicInformation((BasicInformation) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers zero local fields, so no observed field ever reports in; false
    // means there is nothing to rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags in one locked step keeps a concurrent setter's bit for the next
    // pass. Example: construction leaves 0x2, setBasicInformation makes it 0x3, this pass copies
    // 0x3 and zeroes the field, and 0x3 & 0x3 is nonzero, so all views are written.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String basicInformationAvatarUrlCmpXImprovedUrlXStringUrlAndroidStringRnAppJava14 = null;
    String basicInformationWorkAgeStringNotJustWorkAge = null;
    String basicInformationCityName = null;
    String basicInformationPersonDescriptionImproved = null;
    String basicInformationAgeString = null;
    String basicInformationPersonProfilePhoneImproved = null;
    String basicInformationShowPhoneNumber = null;
    String basicInformationPersonNativePlaceImproved = null;
    String basicInformationNationStringAndNotJustNation = null;
    String basicInformationShowIdNumber = null;
    String basicInformationPersonProfileNameImproved = null;
    BasicInformation basicInformation = this.basicInformation;

    // Every getter runs before any view is touched. With a null object every string stays null,
    // each text view is given null, and bindImage gets a null URL.
    if ((dirtyFlags & 0x3L) != 0) {
      if (basicInformation != null) {
        basicInformationAvatarUrlCmpXImprovedUrlXStringUrlAndroidStringRnAppJava14 = basicInformation.getAvatarUrl();
        basicInformationWorkAgeStringNotJustWorkAge = basicInformation.getWorkAgeString();
        basicInformationCityName = basicInformation.getCityName();
        basicInformationPersonDescriptionImproved = basicInformation.getPersonDescription();
        basicInformationAgeString = basicInformation.getAgeString();
        basicInformationPersonProfilePhoneImproved = basicInformation.getPersonProfilePhone();
        basicInformationShowPhoneNumber = basicInformation.getShowPhoneNumber();
        basicInformationPersonNativePlaceImproved = basicInformation.getPersonNativePlace();
        basicInformationNationStringAndNotJustNation = basicInformation.getNationStringAnd();
        basicInformationShowIdNumber = basicInformation.getShowIdNumber();
        basicInformationPersonProfileNameImproved = basicInformation.getPersonProfileName();
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.ageTextView,
              basicInformationAgeString);
      TextViewBindingAdapter.setText(this.cityTextView,
              basicInformationCityName);
      TextViewBindingAdapter.setText(this.idNumberTextView,
              basicInformationShowIdNumber);
      TextViewBindingAdapter.setText(this.descriptionTextView,
              basicInformationPersonDescriptionImproved);
      TextViewBindingAdapter.setText(this.nameTextView,
              basicInformationPersonProfileNameImproved);
      TextViewBindingAdapter.setText(this.nativePlaceTextView,
              basicInformationPersonNativePlaceImproved);
      // the full phone number is kept in the tag, the shown text is the display form
      this.phoneTextView.setTag(basicInformationPersonProfilePhoneImproved);
      TextViewBindingAdapter.setText(this.phoneTextView,
              basicInformationShowPhoneNumber);
      // The avatar URL is the only varying argument; the rest are passed as false, null, null on
      // every bind.
      ImageBindings.bindImage(this.headView,
              basicInformationAvatarUrlCmpXImprovedUrlXStringUrlAndroidStringRnAppJava14, false,
              null, null);
      TextViewBindingAdapter.setText(this.workAgeTextView,
              basicInformationWorkAgeStringNotJustWorkAge);
      TextViewBindingAdapter.setText(this.nationTextView,
              basicInformationNationStringAndNotJustNation);
    }
  }

  public ItemUserInfoBasicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order does not follow slot order, so each cast must match the view type at its
    // index, such as the head view at slot 1 and an ImageView at slot 11.
    super(bindingComponent, root, 0, (TextView) bindings[4], (ImageView) bindings[16], (LinearLayout) bindings[14],
        (LinearLayout) bindings[12], (ImageView) bindings[13], (TextView) bindings[7], (ImageView) bindings[20],
        (TextView) bindings[21], (TextView) bindings[9], (ImageView) bindings[24], (TextView) bindings[25],
        (TextView) bindings[28], (ImageView) bindings[26], (TextView) bindings[27], (TextView) bindings[10],
        (TextView) bindings[2], (TextView) bindings[8], (ImageView) bindings[22], (TextView) bindings[23],
        (TextView) bindings[6], (ImageView) bindings[18], (TextView) bindings[19], (ImageView) bindings[15],
        (AxzUserHeadView) bindings[1], (ImageView) bindings[11], (TextView) bindings[3], (ImageView) bindings[17],
        (TextView) bindings[5]);
    this.ageTextView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.cityTextView.setTag(null);
    this.idNumberTextView.setTag(null);
    this.descriptionTextView.setTag(null);
    this.nameTextView.setTag(null);
    this.nativePlaceTextView.setTag(null);
    // Clearing this tag matters because executeBindings later stores the full phone number in the
    // same tag.
    this.phoneTextView.setTag(null);
    this.headView.setTag(null);
    this.workAgeTextView.setTag(null);
    this.nationTextView.setTag(null);
    // Records this binding on the root; invalidateAll then schedules the first executeBindings so
    // every view gets its initial values.
    setRootTag(root);
    invalidateAll();
  }
}
