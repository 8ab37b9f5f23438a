/*
 * Maps Android layout resource ids to the binding classes that wrap inflated views for the Android
 * data binding library, and maps back again. A resource id first goes through a static table to a
 * small local constant, then a switch on that constant checks the root view's tag string and
 * builds the matching binding class. Layouts that also exist in a layout-sw600dp folder share one
 * resource id but get a separate binding class, chosen by tag. A second table turns tag strings
 * back into resource ids, and a third turns BR variable ids into names. All three tables are
 * filled once when their class loads and only read afterward.
 */
package org.soldalio.playshild;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.soldalio.playshild.databinding.ActivityAuthBindingImpl;
import org.soldalio.playshild.databinding.ActivityMainBindingImpl;
import org.soldalio.playshild.databinding.ActivitySplashBindingImpl;
import org.soldalio.playshild.databinding.FragmentAddFilterBindingImpl;
import org.soldalio.playshild.databinding.FragmentAppsBindingImpl;
import org.soldalio.playshild.databinding.FragmentAppsSelectBindingImpl;
import org.soldalio.playshild.databinding.FragmentAppsWlBindingImpl;
import org.soldalio.playshild.databinding.FragmentBlockBindingImpl;
import org.soldalio.playshild.databinding.FragmentDnsBindingImpl;
import org.soldalio.playshild.databinding.FragmentFiltersBindingImpl;
import org.soldalio.playshild.databinding.FragmentHintAddFilterBindingImpl;
import org.soldalio.playshild.databinding.FragmentHintAppsBindingImpl;
import org.soldalio.playshild.databinding.FragmentHintAppsSelectBindingImpl;
import org.soldalio.playshild.databinding.FragmentHintBlockBindingImpl;
import org.soldalio.playshild.databinding.FragmentHintDnsBindingImpl;
import org.soldalio.playshild.databinding.FragmentHintFiltersBindingImpl;
import org.soldalio.playshild.databinding.FragmentHintFiltersBindingSw600dpImpl;
import org.soldalio.playshild.databinding.FragmentHintMemoryInfoBindingImpl;
import org.soldalio.playshild.databinding.FragmentHintMemoryInfoBindingSw600dpImpl;
import org.soldalio.playshild.databinding.FragmentHintProfileBindingImpl;
import org.soldalio.playshild.databinding.FragmentHintProfileBindingSw600dpImpl;
import org.soldalio.playshild.databinding.FragmentHintSettingsBindingImpl;
import org.soldalio.playshild.databinding.FragmentHintWhiteListPagerBindingImpl;
import org.soldalio.playshild.databinding.FragmentHostsWlBindingImpl;
import org.soldalio.playshild.databinding.FragmentManualBindingImpl;
import org.soldalio.playshild.databinding.FragmentMemoryInfoBindingImpl;
import org.soldalio.playshild.databinding.FragmentMemoryInfoBindingSw600dpImpl;
import org.soldalio.playshild.databinding.FragmentProfileBindingImpl;
import org.soldalio.playshild.databinding.FragmentProfileBindingSw600dpImpl;
import org.soldalio.playshild.databinding.FragmentSettingsBindingImpl;
import org.soldalio.playshild.databinding.FragmentWhiteListPagerBindingImpl;
import org.soldalio.playshild.databinding.ItemAppBindingImpl;
import org.soldalio.playshild.databinding.ItemAppSelectBindingImpl;
import org.soldalio.playshild.databinding.ItemDnsBindingImpl;
import org.soldalio.playshild.databinding.ItemFilterBindingImpl;
import org.soldalio.playshild.databinding.ItemHostBindingImpl;
import org.soldalio.playshild.databinding.ItemSimpleListBindingImpl;

/**
 * Subclass of the library's DataBinderMapper whose public methods all override it; it keeps no
 * instance fields, so any two instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants run 1 through 32 with no gaps, and zero is left free because
   * SparseIntArray.get returns 0 for a missing key, which getDataBinder reads as "not ours".
   * Adding a layout needs a new positive constant, a put in the static block, a switch case and a
   * tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_FRAGMENTADDFILTER = 4;

  private static final int LAYOUT_FRAGMENTAPPS = 5;

  private static final int LAYOUT_FRAGMENTAPPSSELECT = 6;

  private static final int LAYOUT_FRAGMENTAPPSWL = 7;

  private static final int LAYOUT_FRAGMENTBLOCK = 8;

  private static final int LAYOUT_FRAGMENTDNS = 9;

  private static final int LAYOUT_FRAGMENTFILTERS = 10;

  private static final int LAYOUT_FRAGMENTHINTADDFILTER = 11;

  private static final int LAYOUT_FRAGMENTHINTAPPS = 12;

  private static final int LAYOUT_FRAGMENTHINTAPPSSELECT = 13;

  private static final int LAYOUT_FRAGMENTHINTBLOCK = 14;

  private static final int LAYOUT_FRAGMENTHINTDNS = 15;

  private static final int LAYOUT_FRAGMENTHINTFILTERS = 16;

  private static final int LAYOUT_FRAGMENTHINTMEMORYINFO = 17;

  private static final int LAYOUT_FRAGMENTHINTPROFILE = 18;

  private static final int LAYOUT_FRAGMENTHINTSETTINGS = 19;

  private static final int LAYOUT_FRAGMENTHINTWHITELISTPAGER = 20;

  private static final int LAYOUT_FRAGMENTHOSTSWL = 21;

  private static final int LAYOUT_FRAGMENTMANUAL = 22;

  private static final int LAYOUT_FRAGMENTMEMORYINFO = 23;

  private static final int LAYOUT_FRAGMENTPROFILE = 24;

  private static final int LAYOUT_FRAGMENTSETTINGS = 25;

  private static final int LAYOUT_FRAGMENTWHITELISTPAGER = 26;

  private static final int LAYOUT_ITEMAPP = 27;

  private static final int LAYOUT_ITEMAPPSELECT = 28;

  private static final int LAYOUT_ITEMDNS = 29;

  private static final int LAYOUT_ITEMFILTER = 30;

  private static final int LAYOUT_ITEMHOST = 31;

  private static final int LAYOUT_ITEMSIMPLELIST = 32;

  /**
   * Keyed by R.layout resource id and valued by the local constants above; the initial capacity of
   * 32 matches the 32 entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each layout appears once here even when a sw600dp variant exists, because both variants
    // share one resource id and are told apart later by the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_filter, LAYOUT_FRAGMENTADDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apps, LAYOUT_FRAGMENTAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apps_select, LAYOUT_FRAGMENTAPPSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apps_wl, LAYOUT_FRAGMENTAPPSWL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_block, LAYOUT_FRAGMENTBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dns, LAYOUT_FRAGMENTDNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filters, LAYOUT_FRAGMENTFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hint_add_filter, LAYOUT_FRAGMENTHINTADDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hint_apps, LAYOUT_FRAGMENTHINTAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hint_apps_select, LAYOUT_FRAGMENTHINTAPPSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hint_block, LAYOUT_FRAGMENTHINTBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hint_dns, LAYOUT_FRAGMENTHINTDNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hint_filters, LAYOUT_FRAGMENTHINTFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hint_memory_info, LAYOUT_FRAGMENTHINTMEMORYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hint_profile, LAYOUT_FRAGMENTHINTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hint_settings, LAYOUT_FRAGMENTHINTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hint_white_list_pager, LAYOUT_FRAGMENTHINTWHITELISTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hosts_wl, LAYOUT_FRAGMENTHOSTSWL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manual, LAYOUT_FRAGMENTMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memory_info, LAYOUT_FRAGMENTMEMORYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_white_list_pager, LAYOUT_FRAGMENTWHITELISTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app, LAYOUT_ITEMAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_select, LAYOUT_ITEMAPPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dns, LAYOUT_ITEMDNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_host, LAYOUT_ITEMHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_list, LAYOUT_ITEMSIMPLELIST);
  }

  /**
   * Takes the root view of an inflated layout plus its resource id and builds a new binding object
   * on each call. It returns null for ids this mapper does not know and throws for a known id
   * whose view has a missing or unexpected tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table comes back as 0, which fails the test below and leads straight
    // to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in; a null tag on a known layout is treated as
      // an error, not as a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag strings of that layout's variants. Since equals is
      // called on the String literal with an Object argument, a tag that is not a String never
      // matches and ends in the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTH: {
          // The tag names both the resource folder and the layout, so single-variant layouts
          // accept just the plain layout-folder string.
          if ("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBindingImpl(component, view);
          }
          // A known layout id with a wrong tag throws rather than returning null, so a view paired
          // with the wrong layout id fails at bind time instead of passing on unbound.
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDFILTER: {
          if ("layout/fragment_add_filter_0".equals(tag)) {
            return new FragmentAddFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPS: {
          if ("layout/fragment_apps_0".equals(tag)) {
            return new FragmentAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPSSELECT: {
          if ("layout/fragment_apps_select_0".equals(tag)) {
            return new FragmentAppsSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apps_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPSWL: {
          if ("layout/fragment_apps_wl_0".equals(tag)) {
            return new FragmentAppsWlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apps_wl is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOCK: {
          if ("layout/fragment_block_0".equals(tag)) {
            return new FragmentBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_block is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDNS: {
          if ("layout/fragment_dns_0".equals(tag)) {
            return new FragmentDnsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dns is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERS: {
          if ("layout/fragment_filters_0".equals(tag)) {
            return new FragmentFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHINTADDFILTER: {
          if ("layout/fragment_hint_add_filter_0".equals(tag)) {
            return new FragmentHintAddFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hint_add_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHINTAPPS: {
          if ("layout/fragment_hint_apps_0".equals(tag)) {
            return new FragmentHintAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hint_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHINTAPPSSELECT: {
          if ("layout/fragment_hint_apps_select_0".equals(tag)) {
            return new FragmentHintAppsSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hint_apps_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHINTBLOCK: {
          if ("layout/fragment_hint_block_0".equals(tag)) {
            return new FragmentHintBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hint_block is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHINTDNS: {
          if ("layout/fragment_hint_dns_0".equals(tag)) {
            return new FragmentHintDnsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hint_dns is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHINTFILTERS: {
          if ("layout/fragment_hint_filters_0".equals(tag)) {
            return new FragmentHintFiltersBindingImpl(component, view);
          }
          // fragment_hint_filters also has a layout-sw600dp variant, which Android picks on
          // screens whose smallest width is at least 600dp; its own binding class is used since
          // the two files may hold different views.
          if ("layout-sw600dp/fragment_hint_filters_0".equals(tag)) {
            return new FragmentHintFiltersBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hint_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHINTMEMORYINFO: {
          // Here the sw600dp test comes first, unlike the other two-variant cases; the order has
          // no effect because each test is an exact match and the two tags always differ.
          if ("layout-sw600dp/fragment_hint_memory_info_0".equals(tag)) {
            return new FragmentHintMemoryInfoBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_hint_memory_info_0".equals(tag)) {
            return new FragmentHintMemoryInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hint_memory_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHINTPROFILE: {
          if ("layout/fragment_hint_profile_0".equals(tag)) {
            return new FragmentHintProfileBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_hint_profile_0".equals(tag)) {
            return new FragmentHintProfileBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hint_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHINTSETTINGS: {
          if ("layout/fragment_hint_settings_0".equals(tag)) {
            return new FragmentHintSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hint_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHINTWHITELISTPAGER: {
          if ("layout/fragment_hint_white_list_pager_0".equals(tag)) {
            return new FragmentHintWhiteListPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hint_white_list_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOSTSWL: {
          if ("layout/fragment_hosts_wl_0".equals(tag)) {
            return new FragmentHostsWlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hosts_wl is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANUAL: {
          if ("layout/fragment_manual_0".equals(tag)) {
            return new FragmentManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMORYINFO: {
          if ("layout/fragment_memory_info_0".equals(tag)) {
            return new FragmentMemoryInfoBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_memory_info_0".equals(tag)) {
            return new FragmentMemoryInfoBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memory_info is invalid. Received: " + tag);
        }
        // Example: fragment_profile inflated from layout-sw600dp carries tag
        // layout-sw600dp/fragment_profile_0; the table turns its resource id into 24, the first
        // test fails, and the second returns FragmentProfileBindingSw600dpImpl.
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHITELISTPAGER: {
          if ("layout/fragment_white_list_pager_0".equals(tag)) {
            return new FragmentWhiteListPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_white_list_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPP: {
          if ("layout/item_app_0".equals(tag)) {
            return new ItemAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPSELECT: {
          if ("layout/item_app_select_0".equals(tag)) {
            return new ItemAppSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDNS: {
          if ("layout/item_dns_0".equals(tag)) {
            return new ItemDnsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dns is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTER: {
          if ("layout/item_filter_0".equals(tag)) {
            return new ItemFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOST: {
          if ("layout/item_host_0".equals(tag)) {
            return new ItemHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_host is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMPLELIST: {
          if ("layout/item_simple_list_0".equals(tag)) {
            return new ItemSimpleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table, since every case in the switch either returns
    // or throws.
    return null;
  }

  /**
   * Overload for a binding made of several root views; it checks the input and the first view's
   * tag, then returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, which also keeps the views[0] read below
    // in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and for any id in the table it must be non-null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases, so for a known id this overload throws on a null tag and
      // otherwise returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root view's tag string back into the R.layout id it was inflated from.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers have a single "not found"
    // result to check.
    if (tag == null) {
      return 0;
    }
    // Both tags of a two-variant layout map to one resource id; for example
    // layout-sw600dp/fragment_memory_info_0 and layout/fragment_memory_info_0 both give
    // R.layout.fragment_memory_info, which getDataBinder then splits by tag again.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a missing key yields 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR variable id into its field name for the binding runtime.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids it lacks, so any id outside 0 to 3 yields null; for
    // example 2 gives "profile", matching BR.profile.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names other mappers whose layouts and variable ids are consulted along with this one's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds exactly one mapper, the data binding library's base adapter mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built when the class is first used, on the first
   * convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Entries must be kept equal to the BR constants by hand; renumbering or renaming a BR field
     * without changing this table makes convertBrIdToString return the wrong name or null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "filterSource");
      sKeys.put(2, "profile");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Holder class built on the first getLayoutId call; it reverses the tag checks in getDataBinder,
   * so every tag accepted there should also be a key here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 37 entries, the 32 layouts plus 5 sw600dp variants, which is why it has more keys than
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/fragment_add_filter_0", R.layout.fragment_add_filter);
      sKeys.put("layout/fragment_apps_0", R.layout.fragment_apps);
      sKeys.put("layout/fragment_apps_select_0", R.layout.fragment_apps_select);
      sKeys.put("layout/fragment_apps_wl_0", R.layout.fragment_apps_wl);
      sKeys.put("layout/fragment_block_0", R.layout.fragment_block);
      sKeys.put("layout/fragment_dns_0", R.layout.fragment_dns);
      sKeys.put("layout/fragment_filters_0", R.layout.fragment_filters);
      sKeys.put("layout/fragment_hint_add_filter_0", R.layout.fragment_hint_add_filter);
      sKeys.put("layout/fragment_hint_apps_0", R.layout.fragment_hint_apps);
      sKeys.put("layout/fragment_hint_apps_select_0", R.layout.fragment_hint_apps_select);
      sKeys.put("layout/fragment_hint_block_0", R.layout.fragment_hint_block);
      sKeys.put("layout/fragment_hint_dns_0", R.layout.fragment_hint_dns);
      sKeys.put("layout/fragment_hint_filters_0", R.layout.fragment_hint_filters);
      // A second key for the same resource id; without it getLayoutId would return 0 for the
      // sw600dp view of fragment_hint_filters.
      sKeys.put("layout-sw600dp/fragment_hint_filters_0", R.layout.fragment_hint_filters);
      sKeys.put("layout-sw600dp/fragment_hint_memory_info_0", R.layout.fragment_hint_memory_info);
      sKeys.put("layout/fragment_hint_memory_info_0", R.layout.fragment_hint_memory_info);
      sKeys.put("layout/fragment_hint_profile_0", R.layout.fragment_hint_profile);
      sKeys.put("layout-sw600dp/fragment_hint_profile_0", R.layout.fragment_hint_profile);
      sKeys.put("layout/fragment_hint_settings_0", R.layout.fragment_hint_settings);
      sKeys.put("layout/fragment_hint_white_list_pager_0", R.layout.fragment_hint_white_list_pager);
      sKeys.put("layout/fragment_hosts_wl_0", R.layout.fragment_hosts_wl);
      sKeys.put("layout/fragment_manual_0", R.layout.fragment_manual);
      sKeys.put("layout/fragment_memory_info_0", R.layout.fragment_memory_info);
      // Same pattern as above: the sw600dp tag of fragment_memory_info resolves to the plain
      // resource id shared by both variants.
      sKeys.put("layout-sw600dp/fragment_memory_info_0", R.layout.fragment_memory_info);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout-sw600dp/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_white_list_pager_0", R.layout.fragment_white_list_pager);
      sKeys.put("layout/item_app_0", R.layout.item_app);
      sKeys.put("layout/item_app_select_0", R.layout.item_app_select);
      sKeys.put("layout/item_dns_0", R.layout.item_dns);
      sKeys.put("layout/item_filter_0", R.layout.item_filter);
      sKeys.put("layout/item_host_0", R.layout.item_host);
      sKeys.put("layout/item_simple_list_0", R.layout.item_simple_list);
    }
  }
}
