/*
 * Maps layout resource ids and view tags to the data-binding classes of three layouts:
 * activity_poster_make, fragment_poster_make and menu_poster_filter. A layout id is first turned
 * into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, and that constant then selects
 * which binding class to build. The root view's tag must match the expected "layout/<name>_0"
 * string before a binding is built. getLayoutId runs the reverse lookup from tag to layout id.
 * collectDependencies returns the mappers of four other modules.
 */
package com.valtaza.poster;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.poster.databinding.ActivityPosterMakeBindingImpl;
import com.valtaza.poster.databinding.FragmentPosterMakeBindingImpl;
import com.valtaza.poster.databinding.MenuPosterFilterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYPOSTERMAKE = 1;

  private static final int LAYOUT_FRAGMENTPOSTERMAKE = 2;

  private static final int LAYOUT_MENUPOSTERFILTER = 3;

  /**
   * Holds the local codes 1 to 3. They start at 1 because SparseIntArray.get returns 0 for a
   * missing key, so 0 can mean "not one of this module's layouts".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poster_make, LAYOUT_ACTIVITYPOSTERMAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poster_make, LAYOUT_FRAGMENTPOSTERMAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_poster_filter, LAYOUT_MENUPOSTERFILTER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valtaza.common.res.DataBinderMapperImpl());
    result.add(new com.valtaza.poster.lib.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = null;
    // Only id 0 is registered, so any other id gives null.
    tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module gives 0 here, so the method falls through and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPOSTERMAKE: {
          // The tag is checked even though the layout id already matched, so a view inflated from
          // a different layout is rejected with an exception rather than bound.
          if("layout/activity_poster_make_0".equals(tag)) {
            return new ActivityPosterMakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poster_make is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTERMAKE: {
          if("layout/fragment_poster_make_0".equals(tag)) {
            return new FragmentPosterMakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_poster_make is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUPOSTERFILTER: {
          if("layout/menu_poster_filter_0".equals(tag)) {
            return new MenuPosterFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_poster_filter is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the tag check runs here. No case builds a binding from several views, so the method
    // returns null once the tag check passes.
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
    // Returns 0 for a null or unknown tag, the same "not found" value that
    // INTERNAL_LAYOUT_ID_LOOKUP uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // The keys are the same tag strings that getDataBinder compares against, so the two lookups
      // stay in step.
      sKeys.put("layout/activity_poster_make_0", R.layout.activity_poster_make);
      sKeys.put("layout/fragment_poster_make_0", R.layout.fragment_poster_make);
      sKeys.put("layout/menu_poster_filter_0", R.layout.menu_poster_filter);
    }

    private InnerLayoutIdLookup() {}
  }
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }
}
