/*
 * Turns Android data-binding layout resource IDs into this module's generated binding objects, and
 * converts between layout tags, resource IDs and binding-variable names. getDataBinder maps a
 * resource ID through INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1 to 25. It then requires
 * the root view's tag to be exactly that layout's "layout/<name>_0" string before constructing the
 * matching BindingImpl. getLayoutId goes the other way, from tag to resource ID, through
 * InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. All tables are
 * static, filled once by static initializers and afterwards only read, and collectDependencies
 * returns two library mappers.
 */
package com.velvatra.fileexplorer.files.filetools;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvatra.fileexplorer.files.filetools.databinding.ActivityApksBindingImpl;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivityArchivesBindingImpl;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivityAudioBindingImpl;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivityDocumentBindingImpl;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivityFavouriteBindingImpl;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivityFolderAudioBindingImpl;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivityFolderImagesBindingImpl;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivityFolderVideosBindingImpl;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivityImagesBindingImpl;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivityLargefilesBindingImpl;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivitySearchAudiofolderBindingImpl;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivitySearchFolderBindingImpl;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivitySearchVideofolderBindingImpl;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivitySearchapkBindingImpl;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivitySearcharchivesBindingImpl;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivitySearchaudioBindingImpl;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivitySearchdocumentBindingImpl;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivitySearchimagesBindingImpl;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivitySearchinstallappBindingImpl;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivitySearchlargefileBindingImpl;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivitySearchrecentfileBindingImpl;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivitySearchvideosBindingImpl;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivityVideosBindingImpl;
import com.velvatra.fileexplorer.files.filetools.databinding.FragmentFilesBindingImpl;
import com.velvatra.fileexplorer.files.filetools.databinding.FragmentRecentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CommonHelpersKt;
import unnamed.IntentUtils;

/**
 * Adding a layout means touching three places that must agree: a new local constant with its entry
 * in INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder switch, and a tag entry in
 * InnerLayoutIdLookup. A layout missing from any of them is either never bound (null) or cannot be
 * resolved from its tag (0).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local IDs start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks.
   * getDataBinder relies on "> 0" to tell this module's layouts from unknown ones, so no constant
   * may be 0.
   */
  private static final int LAYOUT_ACTIVITYAPKS = 1;

  private static final int LAYOUT_ACTIVITYARCHIVES = 2;

  private static final int LAYOUT_ACTIVITYAUDIO = 3;

  private static final int LAYOUT_ACTIVITYDOCUMENT = 4;

  private static final int LAYOUT_ACTIVITYFAVOURITE = 5;

  private static final int LAYOUT_ACTIVITYFOLDERAUDIO = 6;

  private static final int LAYOUT_ACTIVITYFOLDERIMAGES = 7;

  private static final int LAYOUT_ACTIVITYFOLDERVIDEOS = 8;

  private static final int LAYOUT_ACTIVITYIMAGES = 9;

  private static final int LAYOUT_ACTIVITYLARGEFILES = 10;

  private static final int LAYOUT_ACTIVITYSEARCHAUDIOFOLDER = 11;

  private static final int LAYOUT_ACTIVITYSEARCHFOLDER = 12;

  private static final int LAYOUT_ACTIVITYSEARCHVIDEOFOLDER = 13;

  private static final int LAYOUT_ACTIVITYSEARCHAPK = 14;

  private static final int LAYOUT_ACTIVITYSEARCHARCHIVES = 15;

  private static final int LAYOUT_ACTIVITYSEARCHAUDIO = 16;

  private static final int LAYOUT_ACTIVITYSEARCHDOCUMENT = 17;

  private static final int LAYOUT_ACTIVITYSEARCHIMAGES = 18;

  private static final int LAYOUT_ACTIVITYSEARCHINSTALLAPP = 19;

  private static final int LAYOUT_ACTIVITYSEARCHLARGEFILE = 20;

  private static final int LAYOUT_ACTIVITYSEARCHRECENTFILE = 21;

  private static final int LAYOUT_ACTIVITYSEARCHVIDEOS = 22;

  private static final int LAYOUT_ACTIVITYVIDEOS = 23;

  private static final int LAYOUT_FRAGMENTFILES = 24;

  /**
   * Highest local ID; the 25 constants are consecutive, matching the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.
   */
  private static final int LAYOUT_FRAGMENTRECENT = 25;

  /**
   * Keys are R.layout resource IDs and values are the local constants above. The capacity is only
   * an initial size, so more than 25 entries would still fit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each resource ID must map to its own constant, since a repeated put for one key keeps only
    // the last value. A layout left out here makes getDataBinder return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apks, LAYOUT_ACTIVITYAPKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_archives, LAYOUT_ACTIVITYARCHIVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio, LAYOUT_ACTIVITYAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document, LAYOUT_ACTIVITYDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favourite, LAYOUT_ACTIVITYFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_folder_audio, LAYOUT_ACTIVITYFOLDERAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_folder_images, LAYOUT_ACTIVITYFOLDERIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_folder_videos, LAYOUT_ACTIVITYFOLDERVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_images, LAYOUT_ACTIVITYIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_largefiles, LAYOUT_ACTIVITYLARGEFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_audiofolder, LAYOUT_ACTIVITYSEARCHAUDIOFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_folder, LAYOUT_ACTIVITYSEARCHFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_videofolder, LAYOUT_ACTIVITYSEARCHVIDEOFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_searchapk, LAYOUT_ACTIVITYSEARCHAPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_searcharchives, LAYOUT_ACTIVITYSEARCHARCHIVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_searchaudio, LAYOUT_ACTIVITYSEARCHAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_searchdocument, LAYOUT_ACTIVITYSEARCHDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_searchimages, LAYOUT_ACTIVITYSEARCHIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_searchinstallapp, LAYOUT_ACTIVITYSEARCHINSTALLAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_searchlargefile, LAYOUT_ACTIVITYSEARCHLARGEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_searchrecentfile, LAYOUT_ACTIVITYSEARCHRECENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_searchvideos, LAYOUT_ACTIVITYSEARCHVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_videos, LAYOUT_ACTIVITYVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_files, LAYOUT_FRAGMENTFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent, LAYOUT_FRAGMENTRECENT);
  }

  /**
   * Builds the binding for a single-root layout. For example, R.layout.activity_audio looks up to
   * 3, and the view's tag must then equal "layout/activity_audio_0" for an
   * ActivityAudioBindingImpl to be returned. A null tag raises RuntimeException and any other tag
   * raises IllegalArgumentException. A layout ID absent from the lookup returns null without the
   * tag being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 here means the layout is not one of the 25 this class knows.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unrelated layouts never need a
      // tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, and the lookup only yields the values 1 to 25, each
      // of which has a case, so a known layout never falls out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPKS: {
          // equals is called on the literal, so a non-String tag such as an Integer fails the
          // match and reaches the throw below rather than causing a ClassCastException.
          if ("layout/activity_apks_0".equals(tag)) {
            return new ActivityApksBindingImpl(component, view);
          }
          // The message is built from the received tag and fixed text by
          // CommonHelpersKt.concatObject. Every case below repeats this match-or-throw pattern
          // with its own layout's tag string.
          throw new IllegalArgumentException(CommonHelpersKt.concatObject(tag, "The tag for activity_apks is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYARCHIVES: {
          if ("layout/activity_archives_0".equals(tag)) {
            return new ActivityArchivesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpersKt.concatObject(tag, "The tag for activity_archives is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYAUDIO: {
          if ("layout/activity_audio_0".equals(tag)) {
            return new ActivityAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpersKt.concatObject(tag, "The tag for activity_audio is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYDOCUMENT: {
          if ("layout/activity_document_0".equals(tag)) {
            return new ActivityDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpersKt.concatObject(tag, "The tag for activity_document is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYFAVOURITE: {
          if ("layout/activity_favourite_0".equals(tag)) {
            return new ActivityFavouriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpersKt.concatObject(tag, "The tag for activity_favourite is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYFOLDERAUDIO: {
          if ("layout/activity_folder_audio_0".equals(tag)) {
            return new ActivityFolderAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpersKt.concatObject(tag, "The tag for activity_folder_audio is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYFOLDERIMAGES: {
          if ("layout/activity_folder_images_0".equals(tag)) {
            return new ActivityFolderImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpersKt.concatObject(tag, "The tag for activity_folder_images is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYFOLDERVIDEOS: {
          if ("layout/activity_folder_videos_0".equals(tag)) {
            return new ActivityFolderVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpersKt.concatObject(tag, "The tag for activity_folder_videos is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYIMAGES: {
          if ("layout/activity_images_0".equals(tag)) {
            return new ActivityImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpersKt.concatObject(tag, "The tag for activity_images is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYLARGEFILES: {
          if ("layout/activity_largefiles_0".equals(tag)) {
            return new ActivityLargefilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpersKt.concatObject(tag, "The tag for activity_largefiles is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSEARCHAUDIOFOLDER: {
          if ("layout/activity_search_audiofolder_0".equals(tag)) {
            return new ActivitySearchAudiofolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpersKt.concatObject(tag, "The tag for activity_search_audiofolder is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSEARCHFOLDER: {
          if ("layout/activity_search_folder_0".equals(tag)) {
            return new ActivitySearchFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpersKt.concatObject(tag, "The tag for activity_search_folder is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSEARCHVIDEOFOLDER: {
          if ("layout/activity_search_videofolder_0".equals(tag)) {
            return new ActivitySearchVideofolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpersKt.concatObject(tag, "The tag for activity_search_videofolder is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSEARCHAPK: {
          if ("layout/activity_searchapk_0".equals(tag)) {
            return new ActivitySearchapkBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpersKt.concatObject(tag, "The tag for activity_searchapk is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSEARCHARCHIVES: {
          if ("layout/activity_searcharchives_0".equals(tag)) {
            return new ActivitySearcharchivesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpersKt.concatObject(tag, "The tag for activity_searcharchives is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSEARCHAUDIO: {
          if ("layout/activity_searchaudio_0".equals(tag)) {
            return new ActivitySearchaudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpersKt.concatObject(tag, "The tag for activity_searchaudio is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSEARCHDOCUMENT: {
          if ("layout/activity_searchdocument_0".equals(tag)) {
            return new ActivitySearchdocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpersKt.concatObject(tag, "The tag for activity_searchdocument is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSEARCHIMAGES: {
          if ("layout/activity_searchimages_0".equals(tag)) {
            return new ActivitySearchimagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpersKt.concatObject(tag, "The tag for activity_searchimages is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSEARCHINSTALLAPP: {
          if ("layout/activity_searchinstallapp_0".equals(tag)) {
            return new ActivitySearchinstallappBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpersKt.concatObject(tag, "The tag for activity_searchinstallapp is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSEARCHLARGEFILE: {
          if ("layout/activity_searchlargefile_0".equals(tag)) {
            return new ActivitySearchlargefileBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpersKt.concatObject(tag, "The tag for activity_searchlargefile is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSEARCHRECENTFILE: {
          if ("layout/activity_searchrecentfile_0".equals(tag)) {
            return new ActivitySearchrecentfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpersKt.concatObject(tag, "The tag for activity_searchrecentfile is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSEARCHVIDEOS: {
          if ("layout/activity_searchvideos_0".equals(tag)) {
            return new ActivitySearchvideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpersKt.concatObject(tag, "The tag for activity_searchvideos is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYVIDEOS: {
          if ("layout/activity_videos_0".equals(tag)) {
            return new ActivityVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpersKt.concatObject(tag, "The tag for activity_videos is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTFILES: {
          if ("layout/fragment_files_0".equals(tag)) {
            return new FragmentFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpersKt.concatObject(tag, "The tag for fragment_files is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTRECENT: {
          if ("layout/fragment_recent_0".equals(tag)) {
            return new FragmentRecentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelpersKt.concatObject(tag, "The tag for fragment_recent is invalid. Received: "));
        }
      }
    }
    // Null is the result only for a layout ID outside the lookup; callers must check for it.
    return null;
  }

  /**
   * Overload for bindings that receive several root views. A null or empty array returns null
   * before any lookup. For a known layout only views[0] must carry a tag, and because the switch
   * below has no cases, every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are no case labels, so none of the 25 layouts is bound through this overload, and a
      // tagged known layout falls through to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added. A new ArrayList is built on each call, so a caller
    // that changes it does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The two library mappers are returned in this order: the androidx base-adapters mapper first,
    // then the one from the bundled package on the next line.
    result.add(new  androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new  com.calldorado.android.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the variable name for a binding-variable ID: for example, 3 gives "onClickClass" and 0
   * gives "_all". IDs outside 0 to 3 return null, because SparseArray.get yields null for missing
   * keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reverse of the tag check in getDataBinder: for example, "layout/fragment_recent_0" yields
   * R.layout.fragment_recent. A null tag and an unknown tag both return 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // tmpVal is checked for null because unboxing the null that a missing key returns would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps binding-variable IDs 0 to 3 to their names; only convertBrIdToString reads it.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "includingz");
      sKeys.put(2, "includus");
      sKeys.put(3, "onClickClass");
    }
  }

  /**
   * Maps each of the 25 tag strings to its R.layout ID and is read by getLayoutId. Its keys are
   * the same strings getDataBinder compares against, so both must be edited together.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each call passes the map along with two resource-ID and tag pairs, in the order first ID,
      // map, first tag, second ID, second tag. Twelve such calls carry 24 layouts.
      IntentUtils.putPair(R.layout.activity_apks, sKeys, "layout/activity_apks_0", R.layout.activity_archives, "layout/activity_archives_0");
      IntentUtils.putPair(R.layout.activity_audio, sKeys, "layout/activity_audio_0", R.layout.activity_document, "layout/activity_document_0");
      IntentUtils.putPair(R.layout.activity_favourite, sKeys, "layout/activity_favourite_0", R.layout.activity_folder_audio, "layout/activity_folder_audio_0");
      IntentUtils.putPair(R.layout.activity_folder_images, sKeys, "layout/activity_folder_images_0", R.layout.activity_folder_videos, "layout/activity_folder_videos_0");
      IntentUtils.putPair(R.layout.activity_images, sKeys, "layout/activity_images_0", R.layout.activity_largefiles, "layout/activity_largefiles_0");
      IntentUtils.putPair(R.layout.activity_search_audiofolder, sKeys, "layout/activity_search_audiofolder_0", R.layout.activity_search_folder, "layout/activity_search_folder_0");
      IntentUtils.putPair(R.layout.activity_search_videofolder, sKeys, "layout/activity_search_videofolder_0", R.layout.activity_searchapk, "layout/activity_searchapk_0");
      IntentUtils.putPair(R.layout.activity_searcharchives, sKeys, "layout/activity_searcharchives_0", R.layout.activity_searchaudio, "layout/activity_searchaudio_0");
      IntentUtils.putPair(R.layout.activity_searchdocument, sKeys, "layout/activity_searchdocument_0", R.layout.activity_searchimages, "layout/activity_searchimages_0");
      IntentUtils.putPair(R.layout.activity_searchinstallapp, sKeys, "layout/activity_searchinstallapp_0", R.layout.activity_searchlargefile, "layout/activity_searchlargefile_0");
      IntentUtils.putPair(R.layout.activity_searchrecentfile, sKeys, "layout/activity_searchrecentfile_0", R.layout.activity_searchvideos, "layout/activity_searchvideos_0");
      IntentUtils.putPair(R.layout.activity_videos, sKeys, "layout/activity_videos_0", R.layout.fragment_files, "layout/fragment_files_0");
      // The 25th layout has no partner, so it is put directly, with the tag as key and the
      // resource ID as value.
      sKeys.put("layout/fragment_recent_0", R.layout.fragment_recent);
    }
  }
}
