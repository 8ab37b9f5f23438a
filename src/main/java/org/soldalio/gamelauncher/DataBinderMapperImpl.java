/*
 * Turns an inflated root view and its layout resource id into the matching binding object, and
 * answers reverse lookups by tag and by variable id. getDataBinder maps the R.layout id to an
 * internal number through INTERNAL_LAYOUT_ID_LOOKUP, then reads the root view's tag to choose the
 * binding class; for five layouts that means choosing between the default and the sw600dp variant.
 * getLayoutId goes from a tag string back to an R.layout id through InnerLayoutIdLookup, and
 * convertBrIdToString turns BR ids into names through InnerBrLookup. Every table is filled once in
 * a static initializer and only read afterwards.
 */
package org.soldalio.gamelauncher;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.soldalio.gamelauncher.databinding.ActivityAuthBindingImpl;
import org.soldalio.gamelauncher.databinding.ActivityMainBindingImpl;
import org.soldalio.gamelauncher.databinding.ActivitySplashBindingImpl;
import org.soldalio.gamelauncher.databinding.FragmentAddFilterBindingImpl;
import org.soldalio.gamelauncher.databinding.FragmentAppsBindingImpl;
import org.soldalio.gamelauncher.databinding.FragmentAppsSelectBindingImpl;
import org.soldalio.gamelauncher.databinding.FragmentAppsWlBindingImpl;
import org.soldalio.gamelauncher.databinding.FragmentBlockBindingImpl;
import org.soldalio.gamelauncher.databinding.FragmentDnsBindingImpl;
import org.soldalio.gamelauncher.databinding.FragmentFiltersBindingImpl;
import org.soldalio.gamelauncher.databinding.FragmentHintAddFilterBindingImpl;
import org.soldalio.gamelauncher.databinding.FragmentHintAppsBindingImpl;
import org.soldalio.gamelauncher.databinding.FragmentHintAppsSelectBindingImpl;
import org.soldalio.gamelauncher.databinding.FragmentHintBlockBindingImpl;
import org.soldalio.gamelauncher.databinding.FragmentHintDnsBindingImpl;
import org.soldalio.gamelauncher.databinding.FragmentHintFiltersBindingImpl;
import org.soldalio.gamelauncher.databinding.FragmentHintFiltersBindingSw600dpImpl;
import org.soldalio.gamelauncher.databinding.FragmentHintMemoryInfoBindingImpl;
import org.soldalio.gamelauncher.databinding.FragmentHintMemoryInfoBindingSw600dpImpl;
import org.soldalio.gamelauncher.databinding.FragmentHintProfileBindingImpl;
import org.soldalio.gamelauncher.databinding.FragmentHintProfileBindingSw600dpImpl;
import org.soldalio.gamelauncher.databinding.FragmentHintSettingsBindingImpl;
import org.soldalio.gamelauncher.databinding.FragmentHintWhiteListPagerBindingImpl;
import org.soldalio.gamelauncher.databinding.FragmentHostsWlBindingImpl;
import org.soldalio.gamelauncher.databinding.FragmentManualBindingImpl;
import org.soldalio.gamelauncher.databinding.FragmentMemoryInfoBindingImpl;
import org.soldalio.gamelauncher.databinding.FragmentMemoryInfoBindingSw600dpImpl;
import org.soldalio.gamelauncher.databinding.FragmentProfileBindingImpl;
import org.soldalio.gamelauncher.databinding.FragmentProfileBindingSw600dpImpl;
import org.soldalio.gamelauncher.databinding.FragmentSettingsBindingImpl;
import org.soldalio.gamelauncher.databinding.FragmentWhiteListPagerBindingImpl;
import org.soldalio.gamelauncher.databinding.ItemAppBindingImpl;
import org.soldalio.gamelauncher.databinding.ItemAppSelectBindingImpl;
import org.soldalio.gamelauncher.databinding.ItemDnsBindingImpl;
import org.soldalio.gamelauncher.databinding.ItemFilterBindingImpl;
import org.soldalio.gamelauncher.databinding.ItemHostBindingImpl;
import org.soldalio.gamelauncher.databinding.ItemSimpleListBindingImpl;

/**
 * Mapper for the 32 layouts of this package. Any layout id outside INTERNAL_LAYOUT_ID_LOOKUP gets
 * null from both getDataBinder overloads. The base adapters mapper returned by collectDependencies
 * is the only other mapper this class names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 32 with no gaps and start at 1. They must start above 0
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any value not
   * above 0 as an unknown layout. A new layout needs a new number here, a put in the static block
   * below, a case in the switch and its tag strings in InnerLayoutIdLookup.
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
   * Keyed by R.layout resource id and valued by the internal numbers above. The initial capacity
   * of 32 equals the number of puts below, so every entry fits from the start.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each R.layout id is put exactly once, so each of the 32 internal numbers is reached from one
    // layout id. A layout with an sw600dp variant still has a single R.layout id; the variant is
    // told apart later by the view tag, not here.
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
   * Looks up the internal number for layoutId, requires a non-null root tag, then compares the tag
   * against the fixed strings for that layout and returns a new binding. It returns null only when
   * layoutId is unknown. It throws when the layout is known but the tag is null or matches none of
   * its strings.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_profile gives 24 (LAYOUT_FRAGMENTPROFILE), while an id never
    // put into the table gives the SparseIntArray default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of this mapper's 32, so the whole switch is skipped and the
    // method ends at return null without touching the view.
    if(localizedLayoutId > 0) {
      // Precondition: view must be non-null whenever layoutId is known. The tag is read only after
      // the lookup succeeds, so an unknown layout never reads it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only exact tag strings, compared with equals, so a tag that is not a
      // String never matches. A mismatch ends in an IllegalArgumentException naming the layout and
      // the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTH: {
          if ("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBindingImpl(component, view);
          }
          // For instance, an activity_auth layout id with a tag of "layout/activity_main_0" lands
          // here, since each case checks only its own strings.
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
        // This is the first of five layouts with two tag strings, both under one R.layout id and
        // the one internal number 16. A root tagged from the layout-sw600dp directory gets the
        // Sw600dp binding class, and a root tagged from the plain layout directory gets the
        // default class.
        case  LAYOUT_FRAGMENTHINTFILTERS: {
          if ("layout/fragment_hint_filters_0".equals(tag)) {
            return new FragmentHintFiltersBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_hint_filters_0".equals(tag)) {
            return new FragmentHintFiltersBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hint_filters is invalid. Received: " + tag);
        }
        // Here the sw600dp string is tested first, unlike in the neighbouring cases. The order
        // does not change the result, because the two strings differ and at most one can equal the
        // tag.
        case  LAYOUT_FRAGMENTHINTMEMORYINFO: {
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
        // The same two-way choice as the hint layouts: "layout-sw600dp/fragment_memory_info_0"
        // builds FragmentMemoryInfoBindingSw600dpImpl, "layout/fragment_memory_info_0" builds
        // FragmentMemoryInfoBindingImpl, and anything else throws.
        case  LAYOUT_FRAGMENTMEMORYINFO: {
          if ("layout/fragment_memory_info_0".equals(tag)) {
            return new FragmentMemoryInfoBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_memory_info_0".equals(tag)) {
            return new FragmentMemoryInfoBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memory_info is invalid. Received: " + tag);
        }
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
    // Reached only when localizedLayoutId is 0, because the numbers 1 to 32 all have a case and
    // each case either returns or throws.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. It returns null for a null or empty array
   * and otherwise only checks the first view's tag. It throws when a known layout has an untagged
   * first view and never returns a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view overload, so an unknown layoutId skips the tag check
    // and falls straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here is bound from a merge root, so no binding is ever created from a view array.
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout id, returning 0 for a null tag and for any string
   * not in InnerLayoutIdLookup. For example, "layout/fragment_profile_0" and
   * "layout-sw600dp/fragment_profile_0" both give R.layout.fragment_profile.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives the same 0 as an unknown tag. Checking first returns without touching
    // InnerLayoutIdLookup, whose static table is built only on its first use.
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is kept so a missing key can be told apart before unboxing, since unboxing
    // null directly would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a BR variable id; for example, 2 gives "profile". Ids other than 0 to 3
   * give null, the SparseArray default for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list holding the base adapters mapper from the data binding library,
   * the one dependency this mapper declares. Each call builds a fresh list and a fresh mapper
   * instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id-to-name table in its own nested class. Under the JVM's class initialization
   * rules, the table is built on first access from convertBrIdToString rather than when
   * DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // The four ids and names match the constants in BR one for one. A variable added to BR needs
      // a matching put here, or its id converts to null.
      sKeys.put(0, "_all");
      sKeys.put(1, "filterSource");
      sKeys.put(2, "profile");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Tag-to-layout table read only by getLayoutId; like InnerBrLookup, it is built on its first
   * use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * It holds 37 entries: the 32 layouts plus a second, sw600dp tag for five of them. With
     * HashMap's default load factor of 0.75, an initial capacity of 37 becomes 64 buckets with a
     * resize threshold of 48, so all entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Keys are the exact tag strings that getDataBinder compares against, so they must be kept
      // in step with the switch above. Each sw600dp key maps to the same R.layout id as its plain
      // counterpart.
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
      // Both fragment_hint_filters tags give one R.layout id, so getLayoutId cannot tell the
      // sw600dp variant from the default; only getDataBinder distinguishes them.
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
