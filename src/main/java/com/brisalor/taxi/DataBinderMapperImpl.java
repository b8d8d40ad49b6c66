/*
 * Turns an inflated view plus an Android layout resource id into the matching binding object for
 * the 31 layouts listed here, and answers the reverse lookups. A layout id is first reduced to a
 * small local index through INTERNAL_LAYOUT_ID_LOOKUP. That index picks a switch case, which
 * checks the root view's tag before constructing that layout's BindingImpl. getLayoutId goes the
 * other way, from tag string to layout id, through InnerLayoutIdLookup, and convertBrIdToString
 * reads names from InnerBrLookup. All tables are static, filled once in static initializers,
 * shared by every instance and never written afterwards.
 */
package com.brisalor.taxi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisalor.taxi.databinding.FragmentAreaBindingImpl;
import com.brisalor.taxi.databinding.FragmentBoDispatchBindingImpl;
import com.brisalor.taxi.databinding.FragmentMapSupervisorBindingImpl;
import com.brisalor.taxi.databinding.FragmentMyResaBindingImpl;
import com.brisalor.taxi.databinding.FragmentPropositionBindingImpl;
import com.brisalor.taxi.databinding.FragmentRegistrationAdsBindingImpl;
import com.brisalor.taxi.databinding.FragmentRegistrationBankdetailBindingImpl;
import com.brisalor.taxi.databinding.FragmentRegistrationCompanyBindingImpl;
import com.brisalor.taxi.databinding.FragmentRegistrationDriverBindingImpl;
import com.brisalor.taxi.databinding.FragmentRegistrationManagerBindingImpl;
import com.brisalor.taxi.databinding.FragmentRegistrationVehicleBindingImpl;
import com.brisalor.taxi.databinding.FragmentShowFilesBindingImpl;
import com.brisalor.taxi.databinding.ItemAreaBindingImpl;
import com.brisalor.taxi.databinding.ItemBoDispatchBindingImpl;
import com.brisalor.taxi.databinding.ItemDriverBindingImpl;
import com.brisalor.taxi.databinding.ItemFileBindingImpl;
import com.brisalor.taxi.databinding.ItemHistoryResaBindingImpl;
import com.brisalor.taxi.databinding.ItemMapDriverBindingImpl;
import com.brisalor.taxi.databinding.ItemMyResaBindingImpl;
import com.brisalor.taxi.databinding.ItemResaFuturBindingImpl;
import com.brisalor.taxi.databinding.ItemResaLaterBindingImpl;
import com.brisalor.taxi.databinding.ItemStationBindingImpl;
import com.brisalor.taxi.databinding.ItemWaypointBindingImpl;
import com.brisalor.taxi.databinding.ItemWaypointPrimaryBindingImpl;
import com.brisalor.taxi.databinding.MainInboxActivityAnswerBindingImpl;
import com.brisalor.taxi.databinding.MainInboxActivityBindingImpl;
import com.brisalor.taxi.databinding.MainInboxAdapterInboxBindingImpl;
import com.brisalor.taxi.databinding.MainInboxAdapterMessagesGroupBindingImpl;
import com.brisalor.taxi.databinding.MainInboxFragmentInboxBindingImpl;
import com.brisalor.taxi.databinding.MainInboxFragmentMessagesBindingImpl;
import com.brisalor.taxi.databinding.MapMarkerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout this mapper knows must appear consistently in four places: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in the single-view getDataBinder, and an
 * InnerLayoutIdLookup entry keyed by the same tag string that the case compares against.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 31 with no gaps; 0 is left unused because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats 0 as a layout it does not handle.
   */
  private static final int LAYOUT_FRAGMENTAREA = 1;

  private static final int LAYOUT_FRAGMENTBODISPATCH = 2;

  private static final int LAYOUT_FRAGMENTMAPSUPERVISOR = 3;

  private static final int LAYOUT_FRAGMENTMYRESA = 4;

  private static final int LAYOUT_FRAGMENTPROPOSITION = 5;

  private static final int LAYOUT_FRAGMENTREGISTRATIONADS = 6;

  private static final int LAYOUT_FRAGMENTREGISTRATIONBANKDETAIL = 7;

  private static final int LAYOUT_FRAGMENTREGISTRATIONCOMPANY = 8;

  private static final int LAYOUT_FRAGMENTREGISTRATIONDRIVER = 9;

  private static final int LAYOUT_FRAGMENTREGISTRATIONMANAGER = 10;

  private static final int LAYOUT_FRAGMENTREGISTRATIONVEHICLE = 11;

  private static final int LAYOUT_FRAGMENTSHOWFILES = 12;

  private static final int LAYOUT_ITEMAREA = 13;

  private static final int LAYOUT_ITEMBODISPATCH = 14;

  private static final int LAYOUT_ITEMDRIVER = 15;

  private static final int LAYOUT_ITEMFILE = 16;

  private static final int LAYOUT_ITEMHISTORYRESA = 17;

  private static final int LAYOUT_ITEMMAPDRIVER = 18;

  private static final int LAYOUT_ITEMMYRESA = 19;

  private static final int LAYOUT_ITEMRESAFUTUR = 20;

  private static final int LAYOUT_ITEMRESALATER = 21;

  private static final int LAYOUT_ITEMSTATION = 22;

  private static final int LAYOUT_ITEMWAYPOINT = 23;

  private static final int LAYOUT_ITEMWAYPOINTPRIMARY = 24;

  private static final int LAYOUT_MAININBOXACTIVITY = 25;

  private static final int LAYOUT_MAININBOXACTIVITYANSWER = 26;

  private static final int LAYOUT_MAININBOXADAPTERINBOX = 27;

  private static final int LAYOUT_MAININBOXADAPTERMESSAGESGROUP = 28;

  private static final int LAYOUT_MAININBOXFRAGMENTINBOX = 29;

  private static final int LAYOUT_MAININBOXFRAGMENTMESSAGES = 30;

  /**
   * Highest local index, equal to the initial sizes of 31 given to both lookup tables; those sizes
   * are only starting capacities, so adding a layout as 32 does not overflow them.
   */
  private static final int LAYOUT_MAPMARKER = 31;

  /**
   * Translates R.layout resource ids, which are large arbitrary ints, into the dense 1..31 indexes
   * so the switch can branch on compact constants; SparseIntArray keeps the int keys unboxed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each put pairs one layout resource with its local index; two layouts given the same index
    // would reach the same switch case and one of them would always fail its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area, LAYOUT_FRAGMENTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bo_dispatch, LAYOUT_FRAGMENTBODISPATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_supervisor, LAYOUT_FRAGMENTMAPSUPERVISOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_resa, LAYOUT_FRAGMENTMYRESA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_proposition, LAYOUT_FRAGMENTPROPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_ads, LAYOUT_FRAGMENTREGISTRATIONADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_bankdetail, LAYOUT_FRAGMENTREGISTRATIONBANKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_company, LAYOUT_FRAGMENTREGISTRATIONCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_driver, LAYOUT_FRAGMENTREGISTRATIONDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_manager, LAYOUT_FRAGMENTREGISTRATIONMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_vehicle, LAYOUT_FRAGMENTREGISTRATIONVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_files, LAYOUT_FRAGMENTSHOWFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area, LAYOUT_ITEMAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bo_dispatch, LAYOUT_ITEMBODISPATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_driver, LAYOUT_ITEMDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_resa, LAYOUT_ITEMHISTORYRESA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_driver, LAYOUT_ITEMMAPDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_resa, LAYOUT_ITEMMYRESA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resa_futur, LAYOUT_ITEMRESAFUTUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resa_later, LAYOUT_ITEMRESALATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_station, LAYOUT_ITEMSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_waypoint, LAYOUT_ITEMWAYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_waypoint_primary, LAYOUT_ITEMWAYPOINTPRIMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_inbox_activity, LAYOUT_MAININBOXACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_inbox_activity_answer, LAYOUT_MAININBOXACTIVITYANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_inbox_adapter_inbox, LAYOUT_MAININBOXADAPTERINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_inbox_adapter_messages_group, LAYOUT_MAININBOXADAPTERMESSAGESGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_inbox_fragment_inbox, LAYOUT_MAININBOXFRAGMENTINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_inbox_fragment_messages, LAYOUT_MAININBOXFRAGMENTMESSAGES);
    // A layout missing from this table is never constructed, even if it has a switch case, because
    // the lookup returns 0 before the switch is reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_marker, LAYOUT_MAPMARKER);
  }

  /**
   * Builds the binding for a single-root layout: returns null when layoutId is not in the table,
   * and throws when the root view has no tag or a tag other than the one expected for that layout,
   * so a view cannot be wired to another layout's binding class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.item_file yields 16, which selects the LAYOUT_ITEMFILE case; any
    // id not put in the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indexes are handled; 0 skips the whole block and falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so views of other
      // layouts are never required to carry a tag here.
      final Object tag = view.getTag();
      // A missing tag is an error rather than a null result, because the layout id has already
      // claimed the view as one of these layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same rule: the tag must equal exactly "layout/<layout name>_0",
      // compared with String.equals so a non-String tag also fails, and any mismatch throws
      // IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        // Example: a fragment_area view tagged "layout/fragment_area_0" gets a
        // FragmentAreaBindingImpl built with the given component; the same view tagged
        // "layout/item_area_0" throws instead.
        case  LAYOUT_FRAGMENTAREA: {
          if ("layout/fragment_area_0".equals(tag)) {
            return new FragmentAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_area is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBODISPATCH: {
          if ("layout/fragment_bo_dispatch_0".equals(tag)) {
            return new FragmentBoDispatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bo_dispatch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPSUPERVISOR: {
          if ("layout/fragment_map_supervisor_0".equals(tag)) {
            return new FragmentMapSupervisorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_supervisor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYRESA: {
          if ("layout/fragment_my_resa_0".equals(tag)) {
            return new FragmentMyResaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_resa is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROPOSITION: {
          if ("layout/fragment_proposition_0".equals(tag)) {
            return new FragmentPropositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_proposition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATIONADS: {
          if ("layout/fragment_registration_ads_0".equals(tag)) {
            return new FragmentRegistrationAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATIONBANKDETAIL: {
          if ("layout/fragment_registration_bankdetail_0".equals(tag)) {
            return new FragmentRegistrationBankdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_bankdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATIONCOMPANY: {
          if ("layout/fragment_registration_company_0".equals(tag)) {
            return new FragmentRegistrationCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_company is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATIONDRIVER: {
          if ("layout/fragment_registration_driver_0".equals(tag)) {
            return new FragmentRegistrationDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATIONMANAGER: {
          if ("layout/fragment_registration_manager_0".equals(tag)) {
            return new FragmentRegistrationManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATIONVEHICLE: {
          if ("layout/fragment_registration_vehicle_0".equals(tag)) {
            return new FragmentRegistrationVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWFILES: {
          if ("layout/fragment_show_files_0".equals(tag)) {
            return new FragmentShowFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_files is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAREA: {
          if ("layout/item_area_0".equals(tag)) {
            return new ItemAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBODISPATCH: {
          if ("layout/item_bo_dispatch_0".equals(tag)) {
            return new ItemBoDispatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bo_dispatch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVER: {
          if ("layout/item_driver_0".equals(tag)) {
            return new ItemDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILE: {
          if ("layout/item_file_0".equals(tag)) {
            return new ItemFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYRESA: {
          if ("layout/item_history_resa_0".equals(tag)) {
            return new ItemHistoryResaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_resa is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPDRIVER: {
          if ("layout/item_map_driver_0".equals(tag)) {
            return new ItemMapDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYRESA: {
          if ("layout/item_my_resa_0".equals(tag)) {
            return new ItemMyResaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_resa is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESAFUTUR: {
          if ("layout/item_resa_futur_0".equals(tag)) {
            return new ItemResaFuturBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_resa_futur is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESALATER: {
          if ("layout/item_resa_later_0".equals(tag)) {
            return new ItemResaLaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_resa_later is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATION: {
          if ("layout/item_station_0".equals(tag)) {
            return new ItemStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWAYPOINT: {
          if ("layout/item_waypoint_0".equals(tag)) {
            return new ItemWaypointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_waypoint is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWAYPOINTPRIMARY: {
          if ("layout/item_waypoint_primary_0".equals(tag)) {
            return new ItemWaypointPrimaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_waypoint_primary is invalid. Received: " + tag);
        }
        case  LAYOUT_MAININBOXACTIVITY: {
          if ("layout/main_inbox_activity_0".equals(tag)) {
            return new MainInboxActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_inbox_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAININBOXACTIVITYANSWER: {
          if ("layout/main_inbox_activity_answer_0".equals(tag)) {
            return new MainInboxActivityAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_inbox_activity_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_MAININBOXADAPTERINBOX: {
          if ("layout/main_inbox_adapter_inbox_0".equals(tag)) {
            return new MainInboxAdapterInboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_inbox_adapter_inbox is invalid. Received: " + tag);
        }
        case  LAYOUT_MAININBOXADAPTERMESSAGESGROUP: {
          if ("layout/main_inbox_adapter_messages_group_0".equals(tag)) {
            return new MainInboxAdapterMessagesGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_inbox_adapter_messages_group is invalid. Received: " + tag);
        }
        case  LAYOUT_MAININBOXFRAGMENTINBOX: {
          if ("layout/main_inbox_fragment_inbox_0".equals(tag)) {
            return new MainInboxFragmentInboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_inbox_fragment_inbox is invalid. Received: " + tag);
        }
        case  LAYOUT_MAININBOXFRAGMENTMESSAGES: {
          if ("layout/main_inbox_fragment_messages_0".equals(tag)) {
            return new MainInboxFragmentMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_inbox_fragment_messages is invalid. Received: " + tag);
        }
        // Final case; a new layout needs another case like this with its own tag string and
        // BindingImpl constructor, and its tag must match the key placed in InnerLayoutIdLookup.
        case  LAYOUT_MAPMARKER: {
          if ("layout/map_marker_0".equals(tag)) {
            return new MapMarkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_marker is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unknown layout id, since every case either returns a binding or throws.
    return null;
  }

  /**
   * Variant for layouts with several root views: a null or empty array gives null before any
   * lookup, only views[0] must carry a tag, and because the switch has no cases a known layout
   * with a tagged first view still yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same 0-means-unknown test as the single-view method.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this mapper has a case here, so control always leaves the switch and reaches
      // the final return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check, mapping a root tag string to its R.layout id with 0 meaning unknown;
   * for example "layout/map_marker_0" returns R.layout.map_marker, while null or
   * "layout/map_marker_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the HashMap is
    // filled on first use rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing, which would otherwise throw NullPointerException for a
    // tag with no entry.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding property id to its name, for example 16 gives "viewModel" and 0 gives "_all";
   * ids outside 0..16 give null because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the two other mappers this one depends on, the androidx base adapters mapper and the
   * mapper of com.brisalor.shared; a new list with fresh instances is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brisalor.shared.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for binding property ids 0..16, kept in a nested class so the table is built only when
   * convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 17 equals the number of entries below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Index 0 holds "_all"; the rest follow case-sensitive sort order, capitalized names before
      // lowercase ones, so "Driver" at 2 and "driver" at 8 are separate ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "Dispatch");
      sKeys.put(2, "Driver");
      sKeys.put(3, "File");
      sKeys.put(4, "Files");
      sKeys.put(5, "Resa");
      sKeys.put(6, "Waypoint");
      sKeys.put(7, "area");
      sKeys.put(8, "driver");
      sKeys.put(9, "error");
      sKeys.put(10, "handler");
      sKeys.put(11, "inbox");
      sKeys.put(12, "stateDriver");
      sKeys.put(13, "station");
      sKeys.put(14, "text");
      sKeys.put(15, "util");
      sKeys.put(16, "viewModel");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId; each key must be exactly the string its switch case
   * compares against, or getLayoutId and getDataBinder disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 31 is only the HashMap's initial size hint; it matches the entry count but does not cap it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // This key resolves to R.layout.fragment_area, the same id INTERNAL_LAYOUT_ID_LOOKUP maps to
      // index 1, so tag and layout id both lead to the FragmentAreaBindingImpl case.
      sKeys.put("layout/fragment_area_0", R.layout.fragment_area);
      sKeys.put("layout/fragment_bo_dispatch_0", R.layout.fragment_bo_dispatch);
      sKeys.put("layout/fragment_map_supervisor_0", R.layout.fragment_map_supervisor);
      sKeys.put("layout/fragment_my_resa_0", R.layout.fragment_my_resa);
      sKeys.put("layout/fragment_proposition_0", R.layout.fragment_proposition);
      sKeys.put("layout/fragment_registration_ads_0", R.layout.fragment_registration_ads);
      sKeys.put("layout/fragment_registration_bankdetail_0", R.layout.fragment_registration_bankdetail);
      sKeys.put("layout/fragment_registration_company_0", R.layout.fragment_registration_company);
      sKeys.put("layout/fragment_registration_driver_0", R.layout.fragment_registration_driver);
      sKeys.put("layout/fragment_registration_manager_0", R.layout.fragment_registration_manager);
      sKeys.put("layout/fragment_registration_vehicle_0", R.layout.fragment_registration_vehicle);
      sKeys.put("layout/fragment_show_files_0", R.layout.fragment_show_files);
      sKeys.put("layout/item_area_0", R.layout.item_area);
      sKeys.put("layout/item_bo_dispatch_0", R.layout.item_bo_dispatch);
      sKeys.put("layout/item_driver_0", R.layout.item_driver);
      sKeys.put("layout/item_file_0", R.layout.item_file);
      sKeys.put("layout/item_history_resa_0", R.layout.item_history_resa);
      sKeys.put("layout/item_map_driver_0", R.layout.item_map_driver);
      sKeys.put("layout/item_my_resa_0", R.layout.item_my_resa);
      sKeys.put("layout/item_resa_futur_0", R.layout.item_resa_futur);
      sKeys.put("layout/item_resa_later_0", R.layout.item_resa_later);
      sKeys.put("layout/item_station_0", R.layout.item_station);
      sKeys.put("layout/item_waypoint_0", R.layout.item_waypoint);
      sKeys.put("layout/item_waypoint_primary_0", R.layout.item_waypoint_primary);
      sKeys.put("layout/main_inbox_activity_0", R.layout.main_inbox_activity);
      sKeys.put("layout/main_inbox_activity_answer_0", R.layout.main_inbox_activity_answer);
      sKeys.put("layout/main_inbox_adapter_inbox_0", R.layout.main_inbox_adapter_inbox);
      sKeys.put("layout/main_inbox_adapter_messages_group_0", R.layout.main_inbox_adapter_messages_group);
      sKeys.put("layout/main_inbox_fragment_inbox_0", R.layout.main_inbox_fragment_inbox);
      sKeys.put("layout/main_inbox_fragment_messages_0", R.layout.main_inbox_fragment_messages);
      // Last of the 31 keys, matching the 31 entries of INTERNAL_LAYOUT_ID_LOOKUP one for one.
      sKeys.put("layout/map_marker_0", R.layout.map_marker);
    }
  }
}
