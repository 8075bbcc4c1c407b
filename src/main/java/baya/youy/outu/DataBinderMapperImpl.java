/*
 * Resolves this module's layout resources into their binding classes, and root-view tags back into
 * layout ids. getDataBinder turns a global R.layout id into a local index from 1 to 27 through
 * INTERNAL_LAYOUT_ID_LOOKUP and switches on that index. It then checks the root view's tag against
 * that layout's expected tag string and builds the matching BindingImpl. getLayoutId runs the
 * other way, from tag string to R.layout id, through InnerLayoutIdLookup. The constants,
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch and InnerLayoutIdLookup.sKeys must all list the same
 * layouts, so adding a layout needs an entry in each. Ids not listed give null or 0, leaving them
 * to the mappers returned by collectDependencies.
 */
package baya.youy.outu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityAddAlbumBindingImpl;
import flc.ast.databinding.ActivityAlbumDetailsBindingImpl;
import flc.ast.databinding.ActivityCameraBindingImpl;
import flc.ast.databinding.ActivityFairBindingImpl;
import flc.ast.databinding.ActivityFreeSplitBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityLatelyAddBindingImpl;
import flc.ast.databinding.ActivityLayoutSplitBindingImpl;
import flc.ast.databinding.ActivityMattSplitBindingImpl;
import flc.ast.databinding.ActivityMusicAlbumBindingImpl;
import flc.ast.databinding.ActivityMyAlbumBindingImpl;
import flc.ast.databinding.ActivityPasswordBindingImpl;
import flc.ast.databinding.ActivityPictureVideoBindingImpl;
import flc.ast.databinding.ActivityPosterSplitBindingImpl;
import flc.ast.databinding.ActivityPreviewAlbumBindingImpl;
import flc.ast.databinding.ActivityPreviewFileBindingImpl;
import flc.ast.databinding.ActivityPreviewRecordBindingImpl;
import flc.ast.databinding.ActivityPrivacyAlbumBindingImpl;
import flc.ast.databinding.ActivityRecycleBinBindingImpl;
import flc.ast.databinding.ActivityRepairBindingImpl;
import flc.ast.databinding.ActivitySelAlbumBindingImpl;
import flc.ast.databinding.ActivitySelPictureBindingImpl;
import flc.ast.databinding.ActivitySelTempBindingImpl;
import flc.ast.databinding.FragmentAlbumBindingImpl;
import flc.ast.databinding.FragmentCameraBindingImpl;
import flc.ast.databinding.FragmentComicBindingImpl;
import flc.ast.databinding.FragmentJigsawBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's flc.ast layouts to their bindings; the poster and library layouts are resolved by the mappers from
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. In
   * both getDataBinder methods, 0 therefore means "not one of this module's layouts". Each index
   * only serves as a switch label, so its value matters only in being distinct and positive.
   */
  private static final int LAYOUT_ACTIVITYADDALBUM = 1;

  private static final int LAYOUT_ACTIVITYALBUMDETAILS = 2;

  private static final int LAYOUT_ACTIVITYCAMERA = 3;

  private static final int LAYOUT_ACTIVITYFAIR = 4;

  private static final int LAYOUT_ACTIVITYFREESPLIT = 5;

  private static final int LAYOUT_ACTIVITYHOME = 6;

  private static final int LAYOUT_ACTIVITYLATELYADD = 7;

  private static final int LAYOUT_ACTIVITYLAYOUTSPLIT = 8;

  private static final int LAYOUT_ACTIVITYMATTSPLIT = 9;

  private static final int LAYOUT_ACTIVITYMUSICALBUM = 10;

  private static final int LAYOUT_ACTIVITYMYALBUM = 11;

  private static final int LAYOUT_ACTIVITYPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYPICTUREVIDEO = 13;

  private static final int LAYOUT_ACTIVITYPOSTERSPLIT = 14;

  private static final int LAYOUT_ACTIVITYPREVIEWALBUM = 15;

  private static final int LAYOUT_ACTIVITYPREVIEWFILE = 16;

  private static final int LAYOUT_ACTIVITYPREVIEWRECORD = 17;

  private static final int LAYOUT_ACTIVITYPRIVACYALBUM = 18;

  private static final int LAYOUT_ACTIVITYRECYCLEBIN = 19;

  private static final int LAYOUT_ACTIVITYREPAIR = 20;

  private static final int LAYOUT_ACTIVITYSELALBUM = 21;

  private static final int LAYOUT_ACTIVITYSELPICTURE = 22;

  private static final int LAYOUT_ACTIVITYSELTEMP = 23;

  private static final int LAYOUT_FRAGMENTALBUM = 24;

  private static final int LAYOUT_FRAGMENTCAMERA = 25;

  private static final int LAYOUT_FRAGMENTCOMIC = 26;

  /**
   * The highest index equals the number of layouts, 27, which is also the initial capacity of both
   * lookup tables.
   */
  private static final int LAYOUT_FRAGMENTJIGSAW = 27;

  /**
   * Keyed by R.layout id, valued by local index. It is filled once, in the static block, when the
   * class loads, and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Example: R.layout.activity_add_album maps to 1, so getDataBinder called with that id reaches
    // case LAYOUT_ACTIVITYADDALBUM.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_album, LAYOUT_ACTIVITYADDALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album_details, LAYOUT_ACTIVITYALBUMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fair, LAYOUT_ACTIVITYFAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_split, LAYOUT_ACTIVITYFREESPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lately_add, LAYOUT_ACTIVITYLATELYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_layout_split, LAYOUT_ACTIVITYLAYOUTSPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_matt_split, LAYOUT_ACTIVITYMATTSPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_album, LAYOUT_ACTIVITYMUSICALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_album, LAYOUT_ACTIVITYMYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_video, LAYOUT_ACTIVITYPICTUREVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poster_split, LAYOUT_ACTIVITYPOSTERSPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_album, LAYOUT_ACTIVITYPREVIEWALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_file, LAYOUT_ACTIVITYPREVIEWFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_record, LAYOUT_ACTIVITYPREVIEWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_album, LAYOUT_ACTIVITYPRIVACYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycle_bin, LAYOUT_ACTIVITYRECYCLEBIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair, LAYOUT_ACTIVITYREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sel_album, LAYOUT_ACTIVITYSELALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sel_picture, LAYOUT_ACTIVITYSELPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sel_temp, LAYOUT_ACTIVITYSELTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album, LAYOUT_FRAGMENTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comic, LAYOUT_FRAGMENTCOMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jigsaw, LAYOUT_FRAGMENTJIGSAW);
  }

  /**
   * MergedDataBinderMapper.addMapper registers this mapper and then the ones returned here. That
   * is how layouts of the poster, common-resource and basic library modules find their bindings.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valtaza.common.res.DataBinderMapperImpl());
    result.add(new com.valtaza.poster.DataBinderMapperImpl());
    result.add(new com.valtaza.poster.lib.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    return result;
  }

  /**
   * Only BR id 0 is known, as "_all"; any other id gives null, because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = null;
    tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds the binding for a layout with a single root view. Example: R.layout.activity_home gives
   * index 6 and case LAYOUT_ACTIVITYHOME, so a view tagged "layout/activity_home_0" gets a new
   * ActivityHomeBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module gives 0, skips the whole block and ends in return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a listed layout, a missing tag is an error rather than a miss: the method throws
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. Any other non-null tag, such as the tag of
      // another layout, throws IllegalArgumentException naming the expected layout and the
      // received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDALBUM: {
          if("layout/activity_add_album_0".equals(tag)) {
            return new ActivityAddAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALBUMDETAILS: {
          if("layout/activity_album_details_0".equals(tag)) {
            return new ActivityAlbumDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAIR: {
          if("layout/activity_fair_0".equals(tag)) {
            return new ActivityFairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fair is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREESPLIT: {
          if("layout/activity_free_split_0".equals(tag)) {
            return new ActivityFreeSplitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_split is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLATELYADD: {
          if("layout/activity_lately_add_0".equals(tag)) {
            return new ActivityLatelyAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lately_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAYOUTSPLIT: {
          if("layout/activity_layout_split_0".equals(tag)) {
            return new ActivityLayoutSplitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_split is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATTSPLIT: {
          if("layout/activity_matt_split_0".equals(tag)) {
            return new ActivityMattSplitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_matt_split is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICALBUM: {
          if("layout/activity_music_album_0".equals(tag)) {
            return new ActivityMusicAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYALBUM: {
          if("layout/activity_my_album_0".equals(tag)) {
            return new ActivityMyAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORD: {
          if("layout/activity_password_0".equals(tag)) {
            return new ActivityPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREVIDEO: {
          if("layout/activity_picture_video_0".equals(tag)) {
            return new ActivityPictureVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTERSPLIT: {
          if("layout/activity_poster_split_0".equals(tag)) {
            return new ActivityPosterSplitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poster_split is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWALBUM: {
          if("layout/activity_preview_album_0".equals(tag)) {
            return new ActivityPreviewAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWFILE: {
          if("layout/activity_preview_file_0".equals(tag)) {
            return new ActivityPreviewFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWRECORD: {
          if("layout/activity_preview_record_0".equals(tag)) {
            return new ActivityPreviewRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYALBUM: {
          if("layout/activity_privacy_album_0".equals(tag)) {
            return new ActivityPrivacyAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECYCLEBIN: {
          if("layout/activity_recycle_bin_0".equals(tag)) {
            return new ActivityRecycleBinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recycle_bin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIR: {
          if("layout/activity_repair_0".equals(tag)) {
            return new ActivityRepairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELALBUM: {
          if("layout/activity_sel_album_0".equals(tag)) {
            return new ActivitySelAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sel_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELPICTURE: {
          if("layout/activity_sel_picture_0".equals(tag)) {
            return new ActivitySelPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sel_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELTEMP: {
          if("layout/activity_sel_temp_0".equals(tag)) {
            return new ActivitySelTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sel_temp is invalid. Received: " + tag);
        }
        // The fragment layouts follow the same one-tag rule as the activity layouts above.
        case  LAYOUT_FRAGMENTALBUM: {
          if("layout/fragment_album_0".equals(tag)) {
            return new FragmentAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERA: {
          if("layout/fragment_camera_0".equals(tag)) {
            return new FragmentCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMIC: {
          if("layout/fragment_comic_0".equals(tag)) {
            return new FragmentComicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comic is invalid. Received: " + tag);
        }
        // This is the last case. Every index from 1 to 27 has a case that returns or throws, so a
        // newly added index also needs a case here, or it would fall through to return null.
        case  LAYOUT_FRAGMENTJIGSAW: {
          if("layout/fragment_jigsaw_0".equals(tag)) {
            return new FragmentJigsawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jigsaw is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's, since every listed index
    // returns or throws inside the switch.
    return null;
  }

  /**
   * Variant for layouts bound from several root views. A null or empty array gives null. For a
   * listed layout, the first view must still carry a tag, or the method throws. Every other path
   * ends in null, because no case here builds a binding from several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] access below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the other views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag back to its R.layout id. For example, "layout/fragment_comic_0" gives
   * R.layout.fragment_comic, while a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and unboxing that null directly would throw
    // NullPointerException; the check turns it into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The tag-to-layout table lives in its own nested class. Its static block, and so the map
   * filling, runs only when getLayoutId first touches it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings the switch in getDataBinder compares against, with a
     * capacity of 27 for the 27 layouts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // A tag changed here without the matching change in the switch would break one of the two
      // lookup directions.
      sKeys.put("layout/activity_add_album_0", R.layout.activity_add_album);
      sKeys.put("layout/activity_album_details_0", R.layout.activity_album_details);
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_fair_0", R.layout.activity_fair);
      sKeys.put("layout/activity_free_split_0", R.layout.activity_free_split);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_lately_add_0", R.layout.activity_lately_add);
      sKeys.put("layout/activity_layout_split_0", R.layout.activity_layout_split);
      sKeys.put("layout/activity_matt_split_0", R.layout.activity_matt_split);
      sKeys.put("layout/activity_music_album_0", R.layout.activity_music_album);
      sKeys.put("layout/activity_my_album_0", R.layout.activity_my_album);
      sKeys.put("layout/activity_password_0", R.layout.activity_password);
      sKeys.put("layout/activity_picture_video_0", R.layout.activity_picture_video);
      sKeys.put("layout/activity_poster_split_0", R.layout.activity_poster_split);
      sKeys.put("layout/activity_preview_album_0", R.layout.activity_preview_album);
      sKeys.put("layout/activity_preview_file_0", R.layout.activity_preview_file);
      sKeys.put("layout/activity_preview_record_0", R.layout.activity_preview_record);
      sKeys.put("layout/activity_privacy_album_0", R.layout.activity_privacy_album);
      sKeys.put("layout/activity_recycle_bin_0", R.layout.activity_recycle_bin);
      sKeys.put("layout/activity_repair_0", R.layout.activity_repair);
      sKeys.put("layout/activity_sel_album_0", R.layout.activity_sel_album);
      sKeys.put("layout/activity_sel_picture_0", R.layout.activity_sel_picture);
      sKeys.put("layout/activity_sel_temp_0", R.layout.activity_sel_temp);
      sKeys.put("layout/fragment_album_0", R.layout.fragment_album);
      sKeys.put("layout/fragment_camera_0", R.layout.fragment_camera);
      sKeys.put("layout/fragment_comic_0", R.layout.fragment_comic);
      sKeys.put("layout/fragment_jigsaw_0", R.layout.fragment_jigsaw);
    }

    /**
     * The private constructor stops instances; only the static map is used.
     */
    private InnerLayoutIdLookup() {}
  }
  /**
   * BR id table read by convertBrIdToString; it holds the single entry for id 0.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }
}
