/*
 * Maps Android data-binding lookups for this app's layouts to concrete binding objects.
 * getDataBinder takes an R.layout id and hands the inflated view and component to the matching
 * binding class's bind method. getLayoutId turns a root-view tag string such as
 * "layout/activity_main_0" back into that layout id. convertBrIdToString turns a numeric
 * bindable-property id into its name, using a table whose order follows the constants in BR. The
 * class holds no instance state, so its methods can be called in any order.
 */
package android.databinding;

import android.view.View;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ActivityAddNewModeBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ActivityBatterySaveBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ActivityBatterySaverSettingBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ActivityDeviceCoolerBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ActivityDeviceInformationBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ActivityFastChargerBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ActivityJunkCleanBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ActivityMainBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ActivityMoniteringBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ActivityNotificationToolbarBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ActivityOptimizeBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ActivityRamBoostBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ActivitySettingBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ContentMainBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.DialogBatteryModeBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.DialogBrightnessBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.DialogScreentTimeoutBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ItemBatterySaverBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ItemChildJunkFileBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ItemMonitorBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ItemParentJunkFileBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ItemRamBoostBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.NavHeaderMainBinding;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 19;

  /**
   * Holds the property-name table in a nested class, so by Java class-initialisation rules the
   * array is built only when convertBrIdToString first touches it. Each index must equal the BR
   * constant of the same name; for example BR.item is 3, and sKeys[3] is "item". Adding or
   * reordering names without changing BR the same way would make ids resolve to the wrong names.
   */
  private static class InnerBrLookup {
    static String[] sKeys = new String[]{
      "_all",
      "bluetooth",
      "isChecked",
      "item",
      "mobile",
      "name",
      "sound",
      "sync",
      "viewModel",
      "wifi"
    };
  }

  public DataBinderMapper() {
  }

  /**
   * Picks the binding class by layout id, then calls its static bind(view, bindingComponent),
   * which returns a binding already attached to the given root view. The case labels cover the
   * same 23 layouts that getLayoutId recognises, so a tag resolved there can be bound here.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    ViewDataBinding binding;
    // Each case label is a constant R.layout value; a layout that has no case here falls through
    // to the default and gets no binding.
    switch(layoutId) {
      case  R.layout.activity_add_new_mode:
        binding = ActivityAddNewModeBinding.bind(view, bindingComponent);
        break;
      case  R.layout.activity_battery_save:
        binding = ActivityBatterySaveBinding.bind(view, bindingComponent);
        break;
      case  R.layout.activity_battery_saver_setting:
        binding = ActivityBatterySaverSettingBinding.bind(view, bindingComponent);
        break;
      case  R.layout.activity_device_cooler:
        binding = ActivityDeviceCoolerBinding.bind(view, bindingComponent);
        break;
      case  R.layout.activity_device_information:
        binding = ActivityDeviceInformationBinding.bind(view, bindingComponent);
        break;
      case  R.layout.activity_fast_charger:
        binding = ActivityFastChargerBinding.bind(view, bindingComponent);
        break;
      case  R.layout.activity_junk_clean:
        binding = ActivityJunkCleanBinding.bind(view, bindingComponent);
        break;
      case  R.layout.activity_main:
        binding = ActivityMainBinding.bind(view, bindingComponent);
        break;
      case  R.layout.activity_monitering:
        binding = ActivityMoniteringBinding.bind(view, bindingComponent);
        break;
      case  R.layout.activity_notification_toolbar:
        binding = ActivityNotificationToolbarBinding.bind(view, bindingComponent);
        break;
      case  R.layout.activity_optimize:
        binding = ActivityOptimizeBinding.bind(view, bindingComponent);
        break;
      case  R.layout.activity_ram_boost:
        binding = ActivityRamBoostBinding.bind(view, bindingComponent);
        break;
      case  R.layout.activity_setting:
        binding = ActivitySettingBinding.bind(view, bindingComponent);
        break;
      case  R.layout.content_main:
        binding = ContentMainBinding.bind(view, bindingComponent);
        break;
      case  R.layout.dialog_battery_mode:
        binding = DialogBatteryModeBinding.bind(view, bindingComponent);
        break;
      case  R.layout.dialog_brightness:
        binding = DialogBrightnessBinding.bind(view, bindingComponent);
        break;
      case  R.layout.dialog_screent_timeout:
        binding = DialogScreentTimeoutBinding.bind(view, bindingComponent);
        break;
      case  R.layout.item_battery_saver:
        binding = ItemBatterySaverBinding.bind(view, bindingComponent);
        break;
      case  R.layout.item_child_junk_file:
        binding = ItemChildJunkFileBinding.bind(view, bindingComponent);
        break;
      case  R.layout.item_monitor:
        binding = ItemMonitorBinding.bind(view, bindingComponent);
        break;
      case  R.layout.item_parent_junk_file:
        binding = ItemParentJunkFileBinding.bind(view, bindingComponent);
        break;
      case  R.layout.item_ram_boost:
        binding = ItemRamBoostBinding.bind(view, bindingComponent);
        break;
      case  R.layout.nav_header_main:
        binding = NavHeaderMainBinding.bind(view, bindingComponent);
        break;
      // An id that matches no case yields null rather than an exception, so callers must check the
      // result before using it.
      default:
        binding = null;
    }
    return binding;
  }

  /**
   * Variant for layouts bound from several root views; it returns null for every input, so none of
   * this app's layouts can be bound this way.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Resolves a tag of the form "layout/<layout name>_0" to its R.layout id, or 0 when the tag is
   * null or unknown. Switching on the tag's hashCode first narrows the search to a single case,
   * and the equals test inside that case confirms the match. For example "layout/content_main_0"
   * lands in its hash case, passes equals, and returns R.layout.content_main, while
   * "layout/content_main_1" matches no case and returns 0.
   */
  int getLayoutId(String tag) {
    // A null tag is checked first because calling hashCode on null would throw; 0 is returned
    // because it serves as the "not found" value here.
    if (tag == null) {
      return 0;
    }
    final int code = tag.hashCode();
    switch(code) {
      case -2043977244: {
        // Different strings can share a hash code, so the exact string is compared before
        // returning; a hash hit alone is not enough.
        if(tag.equals("layout/item_monitor_0")) {
          return R.layout.item_monitor;
        }
        // A matching hash but a different string leaves the switch and ends up at the final return
        // 0.
        break;
      }
      case -2020238920: {
        if(tag.equals("layout/dialog_battery_mode_0")) {
          return R.layout.dialog_battery_mode;
        }
        break;
      }
      case -1930921540: {
        if(tag.equals("layout/activity_add_new_mode_0")) {
          return R.layout.activity_add_new_mode;
        }
        break;
      }
      case -1774978040: {
        if(tag.equals("layout/activity_ram_boost_0")) {
          return R.layout.activity_ram_boost;
        }
        break;
      }
      case -1398886442: {
        if(tag.equals("layout/activity_setting_0")) {
          return R.layout.activity_setting;
        }
        break;
      }
      case -1252411805: {
        if(tag.equals("layout/activity_notification_toolbar_0")) {
          return R.layout.activity_notification_toolbar;
        }
        break;
      }
      case -1212404841: {
        if(tag.equals("layout/activity_fast_charger_0")) {
          return R.layout.activity_fast_charger;
        }
        break;
      }
      case -1118448919: {
        if(tag.equals("layout/dialog_screent_timeout_0")) {
          return R.layout.dialog_screent_timeout;
        }
        break;
      }
      case -1101266579: {
        if(tag.equals("layout/item_battery_saver_0")) {
          return R.layout.item_battery_saver;
        }
        break;
      }
      case -1010798386: {
        if(tag.equals("layout/activity_junk_clean_0")) {
          return R.layout.activity_junk_clean;
        }
        break;
      }
      case -817771067: {
        if(tag.equals("layout/activity_device_cooler_0")) {
          return R.layout.activity_device_cooler;
        }
        break;
      }
      case -638760820: {
        if(tag.equals("layout/item_ram_boost_0")) {
          return R.layout.item_ram_boost;
        }
        break;
      }
      case -477551781: {
        if(tag.equals("layout/nav_header_main_0")) {
          return R.layout.nav_header_main;
        }
        break;
      }
      case -311441676: {
        if(tag.equals("layout/dialog_brightness_0")) {
          return R.layout.dialog_brightness;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return R.layout.activity_main;
        }
        break;
      }
      case 524364715: {
        if(tag.equals("layout/activity_battery_save_0")) {
          return R.layout.activity_battery_save;
        }
        break;
      }
      case 562699958: {
        if(tag.equals("layout/item_parent_junk_file_0")) {
          return R.layout.item_parent_junk_file;
        }
        break;
      }
      case 731091765: {
        if(tag.equals("layout/content_main_0")) {
          return R.layout.content_main;
        }
        break;
      }
      case 783333242: {
        if(tag.equals("layout/activity_monitering_0")) {
          return R.layout.activity_monitering;
        }
        break;
      }
      case 900951065: {
        if(tag.equals("layout/activity_optimize_0")) {
          return R.layout.activity_optimize;
        }
        break;
      }
      case 1043829690: {
        if(tag.equals("layout/activity_battery_saver_setting_0")) {
          return R.layout.activity_battery_saver_setting;
        }
        break;
      }
      case 1192826559: {
        if(tag.equals("layout/activity_device_information_0")) {
          return R.layout.activity_device_information;
        }
        break;
      }
      case 1441161658: {
        if(tag.equals("layout/item_child_junk_file_0")) {
          return R.layout.item_child_junk_file;
        }
        break;
      }
    }
    return 0;
  }

  /**
   * Bounds-checks the id before indexing, so out-of-range values give null instead of an
   * ArrayIndexOutOfBoundsException. For example 9 returns "wifi", while 10 or -1 returns null.
   */
  String convertBrIdToString(int id) {
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    return InnerBrLookup.sKeys[id];
  }
}
