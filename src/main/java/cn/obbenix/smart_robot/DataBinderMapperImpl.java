/*
 * Maps this module's layout resources to their ViewDataBinding classes, so views inflated from
 * these layouts can be bound. A layout resource id is first narrowed through layoutIds to a small
 * local constant. The switch in getDataBinder then checks the root view's tag string and builds
 * the matching binding, and a tag that does not match for a known layout throws. getLayoutId runs
 * the other way, from a tag string back to a resource id, through InnerLayoutIdLookup.
 * InnerBrLookup names binding variable ids, collectDependencies returns the mappers of the other
 * modules, and every table is filled once in a static initializer.
 */
package cn.obbenix.smart_robot;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.smart_robot.databinding.ActivitySmartRobotBindingImpl;
import cn.obbenix.smart_robot.databinding.DialogBottomSpeakBindingImpl;
import cn.obbenix.smart_robot.databinding.ItemBottomFooterBindingImpl;
import cn.obbenix.smart_robot.databinding.ItemCardRouteBindingImpl;
import cn.obbenix.smart_robot.databinding.ItemMsgBodyCardBindingImpl;
import cn.obbenix.smart_robot.databinding.ItemMsgBodyTextBindingImpl;
import cn.obbenix.smart_robot.databinding.ItemStartAnswerBindingImpl;
import cn.obbenix.smart_robot.databinding.LayoutFollowUpMessageBindingImpl;
import cn.obbenix.smart_robot.databinding.LayoutLeftCardMessageBindingImpl;
import cn.obbenix.smart_robot.databinding.LayoutLeftMessageBindingImpl;
import cn.obbenix.smart_robot.databinding.LayoutReasonMessageBindingImpl;
import cn.obbenix.smart_robot.databinding.LayoutRightMessageBindingImpl;
import cn.obbenix.smart_robot.databinding.RobotItemRecommendContentBindingImpl;
import cn.obbenix.smart_robot.databinding.RobotItemReferenceBindingImpl;
import cn.obbenix.smart_robot.databinding.RobotItemReferenceContentBindingImpl;
import cn.obbenix.smart_robot.databinding.RobotPrivacyAgreementDialogBindingImpl;
import cn.obbenix.smart_robot.databinding.RobotReferenceDialogBindingImpl;
import cn.obbenix.smart_robot.databinding.SmartRobotItemHomeRecommendBindingImpl;
import cn.obbenix.smart_robot.databinding.SmartRobotLayoutPopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 and are unique. SparseIntArray.get returns 0 for a key it
   * lacks, so 0 stays free to mean "layout not handled here". Adding a layout needs a new
   * constant, a put in layoutIds, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   * Leave one out and one of the lookups gives null or 0 for it.
   */
  private static final int LAYOUT_ACTIVITYSMARTROBOT = 1;

  private static final int LAYOUT_DIALOGBOTTOMSPEAK = 2;

  private static final int LAYOUT_ITEMBOTTOMFOOTER = 3;

  private static final int LAYOUT_ITEMCARDROUTE = 4;

  private static final int LAYOUT_ITEMMSGBODYCARD = 5;

  private static final int LAYOUT_ITEMMSGBODYTEXT = 6;

  private static final int LAYOUT_ITEMSTARTANSWER = 7;

  private static final int LAYOUT_LAYOUTFOLLOWUPMESSAGE = 8;

  private static final int LAYOUT_LAYOUTLEFTCARDMESSAGE = 9;

  private static final int LAYOUT_LAYOUTLEFTMESSAGE = 10;

  private static final int LAYOUT_LAYOUTREASONMESSAGE = 11;

  private static final int LAYOUT_LAYOUTRIGHTMESSAGE = 12;

  private static final int LAYOUT_ROBOTITEMRECOMMENDCONTENT = 13;

  private static final int LAYOUT_ROBOTITEMREFERENCE = 14;

  private static final int LAYOUT_ROBOTITEMREFERENCECONTENT = 15;

  private static final int LAYOUT_ROBOTPRIVACYAGREEMENTDIALOG = 16;

  private static final int LAYOUT_ROBOTREFERENCEDIALOG = 17;

  private static final int LAYOUT_SMARTROBOTITEMHOMERECOMMEND = 18;

  /**
   * The highest constant, 19, equals the number of layouts, which is also the initial capacity
   * given to layoutIds and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_SMARTROBOTLAYOUTPOP = 19;

  /**
   * Keyed by R.layout resource id, with a local constant as the value. For example,
   * layoutIds.get(R.layout.item_card_route) gives 4, while a resource id not put here gives the
   * default 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(19);

  static {
    // Each put pairs one resource id with one constant. SparseIntArray keeps a single value per
    // key, so a repeated resource id would overwrite the earlier pair.
    layoutIds.put(cn.obbenix.smart_robot.R.layout.activity_smart_robot, LAYOUT_ACTIVITYSMARTROBOT);
    layoutIds.put(cn.obbenix.smart_robot.R.layout.dialog_bottom_speak, LAYOUT_DIALOGBOTTOMSPEAK);
    layoutIds.put(cn.obbenix.smart_robot.R.layout.item_bottom_footer, LAYOUT_ITEMBOTTOMFOOTER);
    layoutIds.put(cn.obbenix.smart_robot.R.layout.item_card_route, LAYOUT_ITEMCARDROUTE);
    layoutIds.put(cn.obbenix.smart_robot.R.layout.item_msg_body_card, LAYOUT_ITEMMSGBODYCARD);
    layoutIds.put(cn.obbenix.smart_robot.R.layout.item_msg_body_text, LAYOUT_ITEMMSGBODYTEXT);
    layoutIds.put(cn.obbenix.smart_robot.R.layout.item_start_answer, LAYOUT_ITEMSTARTANSWER);
    layoutIds.put(cn.obbenix.smart_robot.R.layout.layout_follow_up_message, LAYOUT_LAYOUTFOLLOWUPMESSAGE);
    layoutIds.put(cn.obbenix.smart_robot.R.layout.layout_left_card_message, LAYOUT_LAYOUTLEFTCARDMESSAGE);
    layoutIds.put(cn.obbenix.smart_robot.R.layout.layout_left_message, LAYOUT_LAYOUTLEFTMESSAGE);
    layoutIds.put(cn.obbenix.smart_robot.R.layout.layout_reason_message, LAYOUT_LAYOUTREASONMESSAGE);
    layoutIds.put(cn.obbenix.smart_robot.R.layout.layout_right_message, LAYOUT_LAYOUTRIGHTMESSAGE);
    layoutIds.put(cn.obbenix.smart_robot.R.layout.robot_item_recommend_content, LAYOUT_ROBOTITEMRECOMMENDCONTENT);
    layoutIds.put(cn.obbenix.smart_robot.R.layout.robot_item_reference, LAYOUT_ROBOTITEMREFERENCE);
    layoutIds.put(cn.obbenix.smart_robot.R.layout.robot_item_reference_content, LAYOUT_ROBOTITEMREFERENCECONTENT);
    layoutIds.put(cn.obbenix.smart_robot.R.layout.robot_privacy_agreement_dialog, LAYOUT_ROBOTPRIVACYAGREEMENTDIALOG);
    layoutIds.put(cn.obbenix.smart_robot.R.layout.robot_reference_dialog, LAYOUT_ROBOTREFERENCEDIALOG);
    layoutIds.put(cn.obbenix.smart_robot.R.layout.smart_robot_item_home_recommend, LAYOUT_SMARTROBOTITEMHOMERECOMMEND);
    layoutIds.put(cn.obbenix.smart_robot.R.layout.smart_robot_layout_pop, LAYOUT_SMARTROBOTLAYOUTPOP);
  }

  /**
   * Builds the binding for a single root view. The resource id is narrowed to a local constant,
   * the view must carry a tag, and the tag must equal the exact string for that layout. For
   * example, R.layout.item_card_route narrows to 4, which then needs the tag
   * "layout/item_card_route_0" to return an ItemCardRouteBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A result of 0 means the resource id is not one of this module's layouts. The view's tag is
    // then never read, and the method falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag is a hard failure rather than a null result, so it
      // cannot be mistaken for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the constant string, not on the tag. A tag of any other type or
      // value therefore fails the test and reaches the throw, instead of raising a
      // ClassCastException or NullPointerException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSMARTROBOT: {
          if ("layout/activity_smart_robot_0".equals(tag)) {
            return new ActivitySmartRobotBindingImpl(component, view);
          }
          // A wrong tag for a known layout throws, and the message carries the received tag,
          // instead of returning null.
          throw new IllegalArgumentException("The tag for activity_smart_robot is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSPEAK: {
          if ("layout/dialog_bottom_speak_0".equals(tag)) {
            return new DialogBottomSpeakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_speak is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMFOOTER: {
          if ("layout/item_bottom_footer_0".equals(tag)) {
            return new ItemBottomFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDROUTE: {
          if ("layout/item_card_route_0".equals(tag)) {
            return new ItemCardRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_route is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGBODYCARD: {
          if ("layout/item_msg_body_card_0".equals(tag)) {
            return new ItemMsgBodyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_body_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGBODYTEXT: {
          if ("layout/item_msg_body_text_0".equals(tag)) {
            return new ItemMsgBodyTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_body_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTARTANSWER: {
          if ("layout/item_start_answer_0".equals(tag)) {
            return new ItemStartAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_start_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFOLLOWUPMESSAGE: {
          if ("layout/layout_follow_up_message_0".equals(tag)) {
            return new LayoutFollowUpMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_follow_up_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLEFTCARDMESSAGE: {
          if ("layout/layout_left_card_message_0".equals(tag)) {
            return new LayoutLeftCardMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_left_card_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLEFTMESSAGE: {
          if ("layout/layout_left_message_0".equals(tag)) {
            return new LayoutLeftMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_left_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREASONMESSAGE: {
          if ("layout/layout_reason_message_0".equals(tag)) {
            return new LayoutReasonMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reason_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRIGHTMESSAGE: {
          if ("layout/layout_right_message_0".equals(tag)) {
            return new LayoutRightMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_right_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ROBOTITEMRECOMMENDCONTENT: {
          if ("layout/robot_item_recommend_content_0".equals(tag)) {
            return new RobotItemRecommendContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for robot_item_recommend_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ROBOTITEMREFERENCE: {
          if ("layout/robot_item_reference_0".equals(tag)) {
            return new RobotItemReferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for robot_item_reference is invalid. Received: " + tag);
        }
        case  LAYOUT_ROBOTITEMREFERENCECONTENT: {
          if ("layout/robot_item_reference_content_0".equals(tag)) {
            return new RobotItemReferenceContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for robot_item_reference_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ROBOTPRIVACYAGREEMENTDIALOG: {
          if ("layout/robot_privacy_agreement_dialog_0".equals(tag)) {
            return new RobotPrivacyAgreementDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for robot_privacy_agreement_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ROBOTREFERENCEDIALOG: {
          if ("layout/robot_reference_dialog_0".equals(tag)) {
            return new RobotReferenceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for robot_reference_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTROBOTITEMHOMERECOMMEND: {
          if ("layout/smart_robot_item_home_recommend_0".equals(tag)) {
            return new SmartRobotItemHomeRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_robot_item_home_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTROBOTLAYOUTPOP: {
          if ("layout/smart_robot_layout_pop_0".equals(tag)) {
            return new SmartRobotLayoutPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_robot_layout_pop is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is missing from layoutIds, because each of the nineteen
    // cases either returns or throws.
    return null;
  }

  /**
   * Variant for a layout given as several root views. No binding is built here for any of this
   * module's layouts. Null or empty input gives null, a known layout whose first view has no tag
   * throws, and every other path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same narrowing as the single-view method. An id missing from layoutIds skips the tag check
    // altogether.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] has its tag checked; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its layout resource id. For example,
   * "layout/robot_item_reference_0" yields R.layout.robot_item_reference. A null tag, or one not
   * in InnerLayoutIdLookup, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also return null here and so end in 0. The explicit test just
    // returns early without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, since unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 2 give "_all",
   * "contentLabel" and "hintLabel". Any other id gives null, because SparseArray.get returns null
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding fresh instances of the androidx base adapters mapper
   * and of eight mappers from other modules. That makes nine in all, matching the capacity given
   * to the ArrayList. The order of the adds is the order of the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.obbenix.app_env.DataBinderMapperImpl());
    result.add(new cn.obbenix.app_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.base.DataBinderMapperImpl());
    result.add(new cn.obbenix.common_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.resources.DataBinderMapperImpl());
    result.add(new cn.obbenix.smart_robot_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.startup_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.user_service.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names keyed by integer id; in this code they are read only by
   * convertBrIdToString.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // The keys run consecutively from 0, so the initial capacity of 3 holds them exactly.
      sKeys.put(0, "_all");
      sKeys.put(1, "contentLabel");
      sKeys.put(2, "hintLabel");
    }
  }

  /**
   * Maps a tag string to a layout resource id, the inverse of the tag checks in getDataBinder.
   * Each key must be the same string its case compares against. If not, getLayoutId would resolve
   * a tag that getDataBinder then rejects for that layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each key is "layout/", then the resource name, then "_0". For example,
      // "layout/activity_smart_robot_0" maps to R.layout.activity_smart_robot, which layoutIds
      // then turns into 1.
      sKeys.put("layout/activity_smart_robot_0", cn.obbenix.smart_robot.R.layout.activity_smart_robot);
      sKeys.put("layout/dialog_bottom_speak_0", cn.obbenix.smart_robot.R.layout.dialog_bottom_speak);
      sKeys.put("layout/item_bottom_footer_0", cn.obbenix.smart_robot.R.layout.item_bottom_footer);
      sKeys.put("layout/item_card_route_0", cn.obbenix.smart_robot.R.layout.item_card_route);
      sKeys.put("layout/item_msg_body_card_0", cn.obbenix.smart_robot.R.layout.item_msg_body_card);
      sKeys.put("layout/item_msg_body_text_0", cn.obbenix.smart_robot.R.layout.item_msg_body_text);
      sKeys.put("layout/item_start_answer_0", cn.obbenix.smart_robot.R.layout.item_start_answer);
      sKeys.put("layout/layout_follow_up_message_0", cn.obbenix.smart_robot.R.layout.layout_follow_up_message);
      sKeys.put("layout/layout_left_card_message_0", cn.obbenix.smart_robot.R.layout.layout_left_card_message);
      sKeys.put("layout/layout_left_message_0", cn.obbenix.smart_robot.R.layout.layout_left_message);
      sKeys.put("layout/layout_reason_message_0", cn.obbenix.smart_robot.R.layout.layout_reason_message);
      sKeys.put("layout/layout_right_message_0", cn.obbenix.smart_robot.R.layout.layout_right_message);
      sKeys.put("layout/robot_item_recommend_content_0", cn.obbenix.smart_robot.R.layout.robot_item_recommend_content);
      sKeys.put("layout/robot_item_reference_0", cn.obbenix.smart_robot.R.layout.robot_item_reference);
      sKeys.put("layout/robot_item_reference_content_0", cn.obbenix.smart_robot.R.layout.robot_item_reference_content);
      sKeys.put("layout/robot_privacy_agreement_dialog_0", cn.obbenix.smart_robot.R.layout.robot_privacy_agreement_dialog);
      sKeys.put("layout/robot_reference_dialog_0", cn.obbenix.smart_robot.R.layout.robot_reference_dialog);
      sKeys.put("layout/smart_robot_item_home_recommend_0", cn.obbenix.smart_robot.R.layout.smart_robot_item_home_recommend);
      sKeys.put("layout/smart_robot_layout_pop_0", cn.obbenix.smart_robot.R.layout.smart_robot_layout_pop);
    }
  }
}
