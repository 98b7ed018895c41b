/*
 * Turns an inflated root view plus an app layout resource id into the matching ViewDataBinding
 * subclass, and also turns a root tag back into a layout resource id. In the forward direction, a
 * resource id is mapped to a small internal index (1 to 22). That index picks a switch case, and
 * the case checks the view's tag before constructing the binding. The reverse direction (tag to
 * resource id) and binding-id-to-name lookups use two nested holder classes whose tables are
 * filled on first use. All state is static tables written only during class initialization, so the
 * methods need no call order and the instance holds nothing of its own.
 */
package com.telvotec.rocks.gemstone.stoneidentify;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvotec.rocks.gemstone.stoneidentify.databinding.ActivityAboutUsBindingImpl;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ActivityArticle1BindingImpl;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ActivityArticle2BindingImpl;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ActivityArticle3BindingImpl;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ActivityArticle4BindingImpl;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ActivityMainBindingImpl;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ActivityPermissionBindingImpl;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ActivityReportBugBindingImpl;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ActivityRockDetailsBindingImpl;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ActivityShowInfoBindingImpl;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ActivityShowRealFakeBindingImpl;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ActivitySplashBindingImpl;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ActivityTrendingRocksBindingImpl;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.DialogScanBindingImpl;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.FragmentCollectionBindingImpl;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.FragmentHomeBindingImpl;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ItemCollectionBindingImpl;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ItemImagesBindingImpl;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ItemInfoBindingImpl;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ItemRealFakeBindingImpl;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ItemRockBindingImpl;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ItemRock2BindingImpl;

import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each binding layout of the app to its generated Impl class; the root tag of the inflated
 * view ("layout/<name>_0") must match the layout asked for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has
   * to mean "not one of this mapper's layouts". Each index must stay distinct and positive, and
   * must match exactly one case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYARTICLE1 = 2;

  private static final int LAYOUT_ACTIVITYARTICLE2 = 3;

  private static final int LAYOUT_ACTIVITYARTICLE3 = 4;

  private static final int LAYOUT_ACTIVITYARTICLE4 = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYPERMISSION = 7;

  private static final int LAYOUT_ACTIVITYREPORTBUG = 8;

  private static final int LAYOUT_ACTIVITYROCKDETAILS = 9;

  private static final int LAYOUT_ACTIVITYSHOWINFO = 10;

  private static final int LAYOUT_ACTIVITYSHOWREALFAKE = 11;

  private static final int LAYOUT_ACTIVITYSPLASH = 12;

  private static final int LAYOUT_ACTIVITYTRENDINGROCKS = 13;

  private static final int LAYOUT_DIALOGSCAN = 14;

  private static final int LAYOUT_FRAGMENTCOLLECTION = 15;

  private static final int LAYOUT_FRAGMENTHOME = 16;

  private static final int LAYOUT_ITEMCOLLECTION = 17;

  private static final int LAYOUT_ITEMIMAGES = 18;

  private static final int LAYOUT_ITEMINFO = 19;

  private static final int LAYOUT_ITEMREALFAKE = 20;

  private static final int LAYOUT_ITEMROCK = 21;

  private static final int LAYOUT_ITEMROCK2 = 22;

  /**
   * Keyed by R.layout resource id and valued by the internal index, sized for the 22 entries put
   * below. A new layout needs four matching edits: a constant, a put here, a switch case, and a
   * tag entry in InnerLayoutIdLookup. If one is missing, the layout works in one direction only,
   * for example a tag resolves to an id that getDataBinder then reports as null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Runs once during class initialization, so the table is complete before any getDataBinder
    // call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvotec.rocks.gemstone.stoneidentify.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvotec.rocks.gemstone.stoneidentify.R.layout.activity_article1, LAYOUT_ACTIVITYARTICLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvotec.rocks.gemstone.stoneidentify.R.layout.activity_article2, LAYOUT_ACTIVITYARTICLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvotec.rocks.gemstone.stoneidentify.R.layout.activity_article3, LAYOUT_ACTIVITYARTICLE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvotec.rocks.gemstone.stoneidentify.R.layout.activity_article4, LAYOUT_ACTIVITYARTICLE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvotec.rocks.gemstone.stoneidentify.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvotec.rocks.gemstone.stoneidentify.R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvotec.rocks.gemstone.stoneidentify.R.layout.activity_report_bug, LAYOUT_ACTIVITYREPORTBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvotec.rocks.gemstone.stoneidentify.R.layout.activity_rock_details, LAYOUT_ACTIVITYROCKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvotec.rocks.gemstone.stoneidentify.R.layout.activity_show_info, LAYOUT_ACTIVITYSHOWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvotec.rocks.gemstone.stoneidentify.R.layout.activity_show_real_fake, LAYOUT_ACTIVITYSHOWREALFAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvotec.rocks.gemstone.stoneidentify.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvotec.rocks.gemstone.stoneidentify.R.layout.activity_trending_rocks, LAYOUT_ACTIVITYTRENDINGROCKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvotec.rocks.gemstone.stoneidentify.R.layout.dialog_scan, LAYOUT_DIALOGSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvotec.rocks.gemstone.stoneidentify.R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvotec.rocks.gemstone.stoneidentify.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvotec.rocks.gemstone.stoneidentify.R.layout.item_collection, LAYOUT_ITEMCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvotec.rocks.gemstone.stoneidentify.R.layout.item_images, LAYOUT_ITEMIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvotec.rocks.gemstone.stoneidentify.R.layout.item_info, LAYOUT_ITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvotec.rocks.gemstone.stoneidentify.R.layout.item_real_fake, LAYOUT_ITEMREALFAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvotec.rocks.gemstone.stoneidentify.R.layout.item_rock, LAYOUT_ITEMROCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvotec.rocks.gemstone.stoneidentify.R.layout.item_rock2, LAYOUT_ITEMROCK2);
  }

  /**
   * Gets its result in four steps: resource id to internal index, index to case, tag check, then
   * construction with the given component and view. For example, R.layout.item_rock with a root
   * tagged "layout/item_rock_0" looks up index 21, reaches the LAYOUT_ITEMROCK case and returns a
   * new ItemRockBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not put in the table gives 0 here, for instance a layout that has no binding.
    // That 0 skips everything below and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout is reported as null rather than as an exception. Only a known layout with
    // a wrong or missing tag throws.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this mapper's, so views from
      // unrelated layouts never hit the tag checks.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag at all cannot be checked against anything, so
      // this is treated as an error instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only indices 1 to 22 get past the check above, and each of them has a case whose branches
      // all return or throw, so a positive index never falls out of this switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The check is String.equals against the expected literal, so a tag of another type, or
          // a tag from a different layout, fails. For example, a view inflated from item_rock2 but
          // passed with activity_about_us's id carries "layout/item_rock2_0", so it fails here and
          // throws at the next statement.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message carries the received tag, which names the layout the view actually came
          // from. That makes a mixed-up layout id visible in the stack trace.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLE1: {
          if ("layout/activity_article1_0".equals(tag)) {
            return new ActivityArticle1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLE2: {
          if ("layout/activity_article2_0".equals(tag)) {
            return new ActivityArticle2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLE3: {
          if ("layout/activity_article3_0".equals(tag)) {
            return new ActivityArticle3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLE4: {
          if ("layout/activity_article4_0".equals(tag)) {
            return new ActivityArticle4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTBUG: {
          if ("layout/activity_report_bug_0".equals(tag)) {
            return new ActivityReportBugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_bug is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROCKDETAILS: {
          if ("layout/activity_rock_details_0".equals(tag)) {
            return new ActivityRockDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rock_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWINFO: {
          if ("layout/activity_show_info_0".equals(tag)) {
            return new ActivityShowInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWREALFAKE: {
          if ("layout/activity_show_real_fake_0".equals(tag)) {
            return new ActivityShowRealFakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_real_fake is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRENDINGROCKS: {
          if ("layout/activity_trending_rocks_0".equals(tag)) {
            return new ActivityTrendingRocksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trending_rocks is invalid. Received: " + tag);
        }
        // Dialog, fragment and list-item layouts go through the same check as activity layouts.
        // The mapper does not distinguish how or where the view was inflated.
        case  LAYOUT_DIALOGSCAN: {
          if ("layout/dialog_scan_0".equals(tag)) {
            return new DialogScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTION: {
          if ("layout/fragment_collection_0".equals(tag)) {
            return new FragmentCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTION: {
          if ("layout/item_collection_0".equals(tag)) {
            return new ItemCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGES: {
          if ("layout/item_images_0".equals(tag)) {
            return new ItemImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFO: {
          if ("layout/item_info_0".equals(tag)) {
            return new ItemInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREALFAKE: {
          if ("layout/item_real_fake_0".equals(tag)) {
            return new ItemRealFakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_real_fake is invalid. Received: " + tag);
        }
        // The two item_rock layouts have separate indices (21 and 22) and separate tags. Exact
        // string matching keeps them apart: "layout/item_rock_0" never matches the item_rock2
        // case.
        case  LAYOUT_ITEMROCK: {
          if ("layout/item_rock_0".equals(tag)) {
            return new ItemRockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rock is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROCK2: {
          if ("layout/item_rock2_0".equals(tag)) {
            return new ItemRock2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rock2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup above gave 0, meaning the resource id is not one of the 22
    // layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app has a merge root, so there is never more than one root view.
    return null;
  }

  /**
   * Inverse of the tag strings checked in getDataBinder: it returns the R.layout id for a root
   * tag. For example, "layout/dialog_scan_0" gives R.layout.dialog_scan, while null or an unlisted
   * tag such as "layout/settings_0" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is handled before the lookup so that a view without a tag yields 0 rather than a lookup
    // with a null key.
    if (tag == null) {
      return 0;
    }
    // The first reference to InnerLayoutIdLookup.sKeys triggers that class's initialization. The
    // tag table is therefore only built when a tag lookup is first needed, not when this mapper
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an absent tag is turned into 0
    // before the conversion.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only binding id 0 is known and gives "_all". Every other id returns null, since
   * SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * This mapper declares no dependency mappers. It returns a new empty list on each call, so
   * callers may modify the result without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>(0);
  }

  /**
   * Holder class: Java initializes it only when sKeys is first read, which defers building this
   * table until convertBrIdToString is called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The single entry maps id 0 to "_all". No other binding id is registered here.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each root tag string to its R.layout id and must stay in step with the literals in
   * getDataBinder's switch. A tag that differs even in suffix, such as "_1" instead of "_0", is
   * not found and makes getLayoutId return 0.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, HashMap(22) gets 32 buckets and a resize threshold of
     * 24, so the 22 entries below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/activity_about_us_0", com.telvotec.rocks.gemstone.stoneidentify.R.layout.activity_about_us);
      sKeys.put("layout/activity_article1_0", com.telvotec.rocks.gemstone.stoneidentify.R.layout.activity_article1);
      sKeys.put("layout/activity_article2_0", com.telvotec.rocks.gemstone.stoneidentify.R.layout.activity_article2);
      sKeys.put("layout/activity_article3_0", com.telvotec.rocks.gemstone.stoneidentify.R.layout.activity_article3);
      sKeys.put("layout/activity_article4_0", com.telvotec.rocks.gemstone.stoneidentify.R.layout.activity_article4);
      sKeys.put("layout/activity_main_0", com.telvotec.rocks.gemstone.stoneidentify.R.layout.activity_main);
      sKeys.put("layout/activity_permission_0", com.telvotec.rocks.gemstone.stoneidentify.R.layout.activity_permission);
      sKeys.put("layout/activity_report_bug_0", com.telvotec.rocks.gemstone.stoneidentify.R.layout.activity_report_bug);
      sKeys.put("layout/activity_rock_details_0", com.telvotec.rocks.gemstone.stoneidentify.R.layout.activity_rock_details);
      sKeys.put("layout/activity_show_info_0", com.telvotec.rocks.gemstone.stoneidentify.R.layout.activity_show_info);
      sKeys.put("layout/activity_show_real_fake_0", com.telvotec.rocks.gemstone.stoneidentify.R.layout.activity_show_real_fake);
      sKeys.put("layout/activity_splash_0", com.telvotec.rocks.gemstone.stoneidentify.R.layout.activity_splash);
      sKeys.put("layout/activity_trending_rocks_0", com.telvotec.rocks.gemstone.stoneidentify.R.layout.activity_trending_rocks);
      sKeys.put("layout/dialog_scan_0", com.telvotec.rocks.gemstone.stoneidentify.R.layout.dialog_scan);
      sKeys.put("layout/fragment_collection_0", com.telvotec.rocks.gemstone.stoneidentify.R.layout.fragment_collection);
      sKeys.put("layout/fragment_home_0", com.telvotec.rocks.gemstone.stoneidentify.R.layout.fragment_home);
      sKeys.put("layout/item_collection_0", com.telvotec.rocks.gemstone.stoneidentify.R.layout.item_collection);
      sKeys.put("layout/item_images_0", com.telvotec.rocks.gemstone.stoneidentify.R.layout.item_images);
      sKeys.put("layout/item_info_0", com.telvotec.rocks.gemstone.stoneidentify.R.layout.item_info);
      sKeys.put("layout/item_real_fake_0", com.telvotec.rocks.gemstone.stoneidentify.R.layout.item_real_fake);
      sKeys.put("layout/item_rock_0", com.telvotec.rocks.gemstone.stoneidentify.R.layout.item_rock);
      // The last of the 22 entries. The count here must match the 22 puts into
      // INTERNAL_LAYOUT_ID_LOOKUP for the two directions to agree.
      sKeys.put("layout/item_rock2_0", com.telvotec.rocks.gemstone.stoneidentify.R.layout.item_rock2);
    }
  }
}
