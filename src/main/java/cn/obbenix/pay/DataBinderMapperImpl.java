/*
 * Turns inflated layout roots into their generated binding classes for the nine payment layouts. A
 * layout resource id is first translated through layoutCodes into a local code from 1 to 9. The
 * root view's tag is then checked against the one tag string that layout is expected to carry, and
 * the matching binding class is built. getLayoutId does the reverse step, from a tag string to a
 * resource id, and InnerBrLookup names the binding variables by id. Layouts not listed here give
 * null, and collectDependencies returns seven other mappers to search.
 */
package cn.obbenix.pay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.pay.databinding.PayActivityCashierDiskBindingImpl;
import cn.obbenix.pay.databinding.PayActivityCashierDiskV2BindingImpl;
import cn.obbenix.pay.databinding.PayDialogSelectCardBindingImpl;
import cn.obbenix.pay.databinding.PayFragmentCashierBindingImpl;
import cn.obbenix.pay.databinding.PayFragmentPayResultBindingImpl;
import cn.obbenix.pay.databinding.PayItemPaymentBindingImpl;
import cn.obbenix.pay.databinding.PayItemResultBindingImpl;
import cn.obbenix.pay.databinding.PayItemResultHeaderBindingImpl;
import cn.obbenix.pay.databinding.PayItemSelectCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.obbenix.app_env.DataBinderMapperImpl());
    result.add(new cn.obbenix.app_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.base.DataBinderMapperImpl());
    result.add(new cn.obbenix.pay_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.resources.DataBinderMapperImpl());
    result.add(new cn.obbenix.startup_services.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Ids of layouts this module does not own are absent and read as 0, which skips the block and
    // returns null. That default is why the local codes start at 1.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // A registered layout must have a tag on its root, so a missing tag fails at once rather
      // than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: a view inflated from pay_item_payment looks up 2131559231, gets 6 and lands on
      // LAYOUT_PAYITEMPAYMENT. Its tag "layout/pay_item_payment_0" then matches, and a
      // PayItemPaymentBindingImpl is returned.
      switch(localizedLayoutId) {
        case  LAYOUT_PAYACTIVITYCASHIERDISK: {
          // The tag must equal this exact string. Calling equals on the literal is fine with any
          // tag object, and the null case has already thrown above.
          if ("layout/pay_activity_cashier_disk_0".equals(tag)) {
            return new PayActivityCashierDiskBindingImpl(component, view);
          }
          // A known layout whose root carries a different tag, such as one ending in _1, is
          // rejected here instead of being bound to the wrong class.
          throw new IllegalArgumentException("The tag for pay_activity_cashier_disk is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYACTIVITYCASHIERDISKV2: {
          if ("layout/pay_activity_cashier_disk_v2_0".equals(tag)) {
            return new PayActivityCashierDiskV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_activity_cashier_disk_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYDIALOGSELECTCARD: {
          if ("layout/pay_dialog_select_card_0".equals(tag)) {
            return new PayDialogSelectCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_dialog_select_card is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYFRAGMENTCASHIER: {
          if ("layout/pay_fragment_cashier_0".equals(tag)) {
            return new PayFragmentCashierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_fragment_cashier is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYFRAGMENTPAYRESULT: {
          if ("layout/pay_fragment_pay_result_0".equals(tag)) {
            return new PayFragmentPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_fragment_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYITEMPAYMENT: {
          if ("layout/pay_item_payment_0".equals(tag)) {
            return new PayItemPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_item_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYITEMRESULT: {
          if ("layout/pay_item_result_0".equals(tag)) {
            return new PayItemResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_item_result is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYITEMRESULTHEADER: {
          if ("layout/pay_item_result_header_0".equals(tag)) {
            return new PayItemResultHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_item_result_header is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYITEMSELECTCARD: {
          if ("layout/pay_item_select_card_0".equals(tag)) {
            return new PayItemSelectCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_item_select_card is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Unlike the single-view overload, there is no switch after the tag check. For every layout id
    // this overload returns null, or it throws when the first view of a registered layout has no
    // tag.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Maps a tag such as "layout/pay_item_result_0" to R.layout.pay_item_result. Null tags and
    // tags not in the map both give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives "_all", "contentLabel" or "hintLabel" for ids 0 to 2, and null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The nine codes are compile-time constants because they serve as switch case labels. Each must
   * stay distinct and above 0.
   */
  private static final int LAYOUT_PAYACTIVITYCASHIERDISK = 1;

  private static final int LAYOUT_PAYACTIVITYCASHIERDISKV2 = 2;

  private static final int LAYOUT_PAYDIALOGSELECTCARD = 3;

  private static final int LAYOUT_PAYFRAGMENTCASHIER = 4;

  private static final int LAYOUT_PAYFRAGMENTPAYRESULT = 5;

  private static final int LAYOUT_PAYITEMPAYMENT = 6;

  private static final int LAYOUT_PAYITEMRESULT = 7;

  private static final int LAYOUT_PAYITEMRESULTHEADER = 8;

  private static final int LAYOUT_PAYITEMSELECTCARD = 9;

  /**
   * Filled in the static block below when the class loads, so it is complete before any binder
   * method runs. The capacity of 9 matches the nine puts.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(9);

  static {
    // Each entry pairs a layout resource id with the local code used by the switch. Adding a
    // layout needs a new code, a put here, a case above and a tag entry below.
    layoutCodes.put(R.layout.pay_activity_cashier_disk, LAYOUT_PAYACTIVITYCASHIERDISK);
    layoutCodes.put(R.layout.pay_activity_cashier_disk_v2, LAYOUT_PAYACTIVITYCASHIERDISKV2);
    layoutCodes.put(R.layout.pay_dialog_select_card, LAYOUT_PAYDIALOGSELECTCARD);
    layoutCodes.put(R.layout.pay_fragment_cashier, LAYOUT_PAYFRAGMENTCASHIER);
    layoutCodes.put(R.layout.pay_fragment_pay_result, LAYOUT_PAYFRAGMENTPAYRESULT);
    layoutCodes.put(R.layout.pay_item_payment, LAYOUT_PAYITEMPAYMENT);
    layoutCodes.put(R.layout.pay_item_result, LAYOUT_PAYITEMRESULT);
    layoutCodes.put(R.layout.pay_item_result_header, LAYOUT_PAYITEMRESULTHEADER);
    layoutCodes.put(R.layout.pay_item_select_card, LAYOUT_PAYITEMSELECTCARD);
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys use the same "layout/<name>_0" strings that getDataBinder compares, so a tag resolved
     * here also passes the check there.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/pay_activity_cashier_disk_0", R.layout.pay_activity_cashier_disk);
      sKeys.put("layout/pay_activity_cashier_disk_v2_0", R.layout.pay_activity_cashier_disk_v2);
      sKeys.put("layout/pay_dialog_select_card_0", R.layout.pay_dialog_select_card);
      sKeys.put("layout/pay_fragment_cashier_0", R.layout.pay_fragment_cashier);
      sKeys.put("layout/pay_fragment_pay_result_0", R.layout.pay_fragment_pay_result);
      sKeys.put("layout/pay_item_payment_0", R.layout.pay_item_payment);
      sKeys.put("layout/pay_item_result_0", R.layout.pay_item_result);
      sKeys.put("layout/pay_item_result_header_0", R.layout.pay_item_result_header);
      sKeys.put("layout/pay_item_select_card_0", R.layout.pay_item_select_card);
    }
  }

  public static class InnerBrLookup {
    /**
     * Holds the binding-variable names under their ids. Id 0 is "_all", and the two label
     * variables follow at ids 1 and 2.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "contentLabel");
      sKeys.put(2, "hintLabel");
    }
  }
}
