/*
 * Connects data-binding layouts to the generated binding classes for five dialog layouts. A
 * resource layout ID is first turned into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then checked against the expected "layout/<name>_0"
 * string before the matching binding is built. Layouts not listed here return null, and the
 * mappers returned by collectDependencies handle those. getLayoutId and convertBrIdToString do the
 * reverse lookups, from tag strings and from binding-resource IDs.
 */
package com.lorvirio.sleepwell;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvirio.sleepwell.databinding.DialogLocationBindingImpl;
import com.lorvirio.sleepwell.databinding.DialogRatingBindingImpl;
import com.lorvirio.sleepwell.databinding.DialogRepeatBindingImpl;
import com.lorvirio.sleepwell.databinding.DialogSnoozeLimitBindingImpl;
import com.lorvirio.sleepwell.databinding.DialogThemeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local IDs start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as a layout it does not handle.
   */
  private static final int LAYOUT_DIALOGLOCATION = 1;

  private static final int LAYOUT_DIALOGRATING = 2;

  private static final int LAYOUT_DIALOGREPEAT = 3;

  private static final int LAYOUT_DIALOGSNOOZELIMIT = 4;

  private static final int LAYOUT_DIALOGTHEME = 5;

  /**
   * Keys are R.layout IDs and values are the local constants above; the switch in getDataBinder
   * depends on these entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location, LAYOUT_DIALOGLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating, LAYOUT_DIALOGRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_repeat, LAYOUT_DIALOGREPEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_snooze_limit, LAYOUT_DIALOGSNOOZELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_theme, LAYOUT_DIALOGTHEME);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the base-adapters mapper and the Calldorado mapper, so bindings for their layouts
    // are found outside this class.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calldorado.android.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Passing R.layout.dialog_rating gives 2 and reaches the rating case. An ID from another
    // module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag throws RuntimeException. A tag present but not equal to the expected "_0"
      // string throws IllegalArgumentException naming the received tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case builds its binding only when the tag matches exactly; otherwise it throws, so no
      // case falls through to the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGLOCATION: {
          if("layout/dialog_location_0".equals(tag)) {
            return new DialogLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_location is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATING: {
          if("layout/dialog_rating_0".equals(tag)) {
            return new DialogRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPEAT: {
          if("layout/dialog_repeat_0".equals(tag)) {
            return new DialogRepeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_repeat is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSNOOZELIMIT: {
          if("layout/dialog_snooze_limit_0".equals(tag)) {
            return new DialogSnoozeLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_snooze_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTHEME: {
          if("layout/dialog_theme_0".equals(tag)) {
            return new DialogThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_theme is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null at once. For a known layout only the first root's tag is
    // checked, and every path then returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null or unknown tag returns 0, the same absent value the local IDs avoid.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // IDs outside 0 to 3 give null, since SparseArray.get returns null for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Maps the four binding-resource IDs, 0 through 3, to their variable names.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "includingz");
      sKeys.put(2, "includus");
      sKeys.put(3, "onClickClass");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag string; it has to use the same tag strings
   * as the cases in getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/dialog_location_0", R.layout.dialog_location);
      sKeys.put("layout/dialog_rating_0", R.layout.dialog_rating);
      sKeys.put("layout/dialog_repeat_0", R.layout.dialog_repeat);
      sKeys.put("layout/dialog_snooze_limit_0", R.layout.dialog_snooze_limit);
      sKeys.put("layout/dialog_theme_0", R.layout.dialog_theme);
    }
  }
}
