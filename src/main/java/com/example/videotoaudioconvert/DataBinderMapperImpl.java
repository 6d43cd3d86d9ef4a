/*
 * Maps this app's thirty layout resource ids and root-view tags to their binding classes, and maps
 * binding variable ids to their names. A layout resource id is first turned into a private number
 * from 1 to 30 through a sparse table, and that number picks a switch branch. The branch checks
 * the root view's tag against one expected "layout/<name>_0" string before it builds the binding.
 * getLayoutId runs the other way, from that tag string back to the resource id, through a hash
 * table holding the same thirty pairs. Every table is static and filled once in a static
 * initializer, and the shown methods only read them.
 */
package com.example.videotoaudioconvert;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.videotoaudioconvert.databinding.ActivityCutAudioBindingImpl;
import com.example.videotoaudioconvert.databinding.ActivityHomeBindingImpl;
import com.example.videotoaudioconvert.databinding.ActivityMergeAudioBindingImpl;
import com.example.videotoaudioconvert.databinding.ActivityMoreAppBindingImpl;
import com.example.videotoaudioconvert.databinding.ActivityOutputBindingImpl;
import com.example.videotoaudioconvert.databinding.ActivityPolicyBindingImpl;
import com.example.videotoaudioconvert.databinding.ActivityProBindingImpl;
import com.example.videotoaudioconvert.databinding.ActivityResultAudioCutBindingImpl;
import com.example.videotoaudioconvert.databinding.ActivityResultAudioMergeBindingImpl;
import com.example.videotoaudioconvert.databinding.ActivityResultVideoCutBindingImpl;
import com.example.videotoaudioconvert.databinding.ActivityResultVideoToAudioBindingImpl;
import com.example.videotoaudioconvert.databinding.ActivitySelectAudioBindingImpl;
import com.example.videotoaudioconvert.databinding.ActivitySelectAudioCutterBindingImpl;
import com.example.videotoaudioconvert.databinding.ActivitySelectVideoBindingImpl;
import com.example.videotoaudioconvert.databinding.ActivitySettingBindingImpl;
import com.example.videotoaudioconvert.databinding.ActivitySplashBindingImpl;
import com.example.videotoaudioconvert.databinding.ActivityVideoCutterBindingImpl;
import com.example.videotoaudioconvert.databinding.ActivityVideoToAudioBindingImpl;
import com.example.videotoaudioconvert.databinding.AdLayoutNativeAdmobBindingImpl;
import com.example.videotoaudioconvert.databinding.DialogFeedbackBindingImpl;
import com.example.videotoaudioconvert.databinding.DialogUsageAccessPermissionBindingImpl;
import com.example.videotoaudioconvert.databinding.DialogUsageRingtonePermissionBindingImpl;
import com.example.videotoaudioconvert.databinding.ItemAppDocumentBindingImpl;
import com.example.videotoaudioconvert.databinding.ItemListAudioCutterBindingImpl;
import com.example.videotoaudioconvert.databinding.ItemListAudioMergeBindingImpl;
import com.example.videotoaudioconvert.databinding.ItemListAudioMergeCutBindingImpl;
import com.example.videotoaudioconvert.databinding.ItemListVideoAudioOutputBindingImpl;
import com.example.videotoaudioconvert.databinding.ItemListVideoCutOutputBindingImpl;
import com.example.videotoaudioconvert.databinding.ItemListVideoViewBindingImpl;
import com.example.videotoaudioconvert.databinding.VideoTrimmerViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every override reads only the static tables below, so separate
 * instances give identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder reads 0 as "not one of these layouts". Each number must be unique and must match
   * exactly one case in the switch.
   */
  private static final int LAYOUT_ACTIVITYCUTAUDIO = 1;

  private static final int LAYOUT_ACTIVITYHOME = 2;

  private static final int LAYOUT_ACTIVITYMERGEAUDIO = 3;

  private static final int LAYOUT_ACTIVITYMOREAPP = 4;

  private static final int LAYOUT_ACTIVITYOUTPUT = 5;

  private static final int LAYOUT_ACTIVITYPOLICY = 6;

  private static final int LAYOUT_ACTIVITYPRO = 7;

  private static final int LAYOUT_ACTIVITYRESULTAUDIOCUT = 8;

  private static final int LAYOUT_ACTIVITYRESULTAUDIOMERGE = 9;

  private static final int LAYOUT_ACTIVITYRESULTVIDEOCUT = 10;

  private static final int LAYOUT_ACTIVITYRESULTVIDEOTOAUDIO = 11;

  private static final int LAYOUT_ACTIVITYSELECTAUDIO = 12;

  private static final int LAYOUT_ACTIVITYSELECTAUDIOCUTTER = 13;

  private static final int LAYOUT_ACTIVITYSELECTVIDEO = 14;

  private static final int LAYOUT_ACTIVITYSETTING = 15;

  private static final int LAYOUT_ACTIVITYSPLASH = 16;

  private static final int LAYOUT_ACTIVITYVIDEOCUTTER = 17;

  private static final int LAYOUT_ACTIVITYVIDEOTOAUDIO = 18;

  private static final int LAYOUT_ADLAYOUTNATIVEADMOB = 19;

  private static final int LAYOUT_DIALOGFEEDBACK = 20;

  private static final int LAYOUT_DIALOGUSAGEACCESSPERMISSION = 21;

  private static final int LAYOUT_DIALOGUSAGERINGTONEPERMISSION = 22;

  private static final int LAYOUT_ITEMAPPDOCUMENT = 23;

  private static final int LAYOUT_ITEMLISTAUDIOCUTTER = 24;

  private static final int LAYOUT_ITEMLISTAUDIOMERGE = 25;

  private static final int LAYOUT_ITEMLISTAUDIOMERGECUT = 26;

  private static final int LAYOUT_ITEMLISTVIDEOAUDIOOUTPUT = 27;

  private static final int LAYOUT_ITEMLISTVIDEOCUTOUTPUT = 28;

  private static final int LAYOUT_ITEMLISTVIDEOVIEW = 29;

  /**
   * The highest number, 30, equals the count of layouts and the initial capacity given to both
   * lookup tables. Adding a layout means a new constant, a new put in INTERNAL_LAYOUT_ID_LOOKUP, a
   * new switch case and a new tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIDEOTRIMMERVIEW = 30;

  /**
   * Keyed by R.layout resource id, valued by the private number above; the initial capacity of 30
   * matches the number of puts, so the table never has to grow while the static block fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Runs once, when the class is initialized, so any call to getDataBinder sees all thirty
    // entries already in place.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cut_audio, LAYOUT_ACTIVITYCUTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merge_audio, LAYOUT_ACTIVITYMERGEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_app, LAYOUT_ACTIVITYMOREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_output, LAYOUT_ACTIVITYOUTPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy, LAYOUT_ACTIVITYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro, LAYOUT_ACTIVITYPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result_audio_cut, LAYOUT_ACTIVITYRESULTAUDIOCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result_audio_merge, LAYOUT_ACTIVITYRESULTAUDIOMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result_video_cut, LAYOUT_ACTIVITYRESULTVIDEOCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result_video_to_audio, LAYOUT_ACTIVITYRESULTVIDEOTOAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_audio, LAYOUT_ACTIVITYSELECTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_audio_cutter, LAYOUT_ACTIVITYSELECTAUDIOCUTTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_video, LAYOUT_ACTIVITYSELECTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_cutter, LAYOUT_ACTIVITYVIDEOCUTTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_to_audio, LAYOUT_ACTIVITYVIDEOTOAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_layout_native_admob, LAYOUT_ADLAYOUTNATIVEADMOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback, LAYOUT_DIALOGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_usage_access_permission, LAYOUT_DIALOGUSAGEACCESSPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_usage_ringtone_permission, LAYOUT_DIALOGUSAGERINGTONEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_document, LAYOUT_ITEMAPPDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_audio_cutter, LAYOUT_ITEMLISTAUDIOCUTTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_audio_merge, LAYOUT_ITEMLISTAUDIOMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_audio_merge_cut, LAYOUT_ITEMLISTAUDIOMERGECUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_video_audio_output, LAYOUT_ITEMLISTVIDEOAUDIOOUTPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_video_cut_output, LAYOUT_ITEMLISTVIDEOCUTOUTPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_video_view, LAYOUT_ITEMLISTVIDEOVIEW);
    // Every R.layout id here also needs a matching tag entry in InnerLayoutIdLookup, or
    // getLayoutId and getDataBinder disagree about that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_trimmer_view, LAYOUT_VIDEOTRIMMERVIEW);
  }

  /**
   * Builds the binding for a layout with a single root view, in order: resource id, then private
   * number, then tag check, then constructor. Example: layoutId R.layout.activity_home maps to 2,
   * which selects case LAYOUT_ACTIVITYHOME; with the tag "layout/activity_home_0" it returns a new
   * ActivityHomeBindingImpl built from the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table comes back as 0, so the test below skips the whole switch and
    // the method ends at the null return instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of the thirty; a null tag leaves
      // nothing to compare, so it is treated as an error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. equals is called on the literal, so a tag that
      // is not a String fails the comparison and reaches the IllegalArgumentException rather than
      // a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCUTAUDIO: {
          if ("layout/activity_cut_audio_0".equals(tag)) {
            return new ActivityCutAudioBindingImpl(component, view);
          }
          // A wrong tag, for example "layout/activity_splash_0" passed with activity_cut_audio's
          // id, throws here with the received tag in the message; no branch falls through to the
          // next, because each one ends in a return or a throw.
          throw new IllegalArgumentException("The tag for activity_cut_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERGEAUDIO: {
          if ("layout/activity_merge_audio_0".equals(tag)) {
            return new ActivityMergeAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merge_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREAPP: {
          if ("layout/activity_more_app_0".equals(tag)) {
            return new ActivityMoreAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOUTPUT: {
          if ("layout/activity_output_0".equals(tag)) {
            return new ActivityOutputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_output is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLICY: {
          if ("layout/activity_policy_0".equals(tag)) {
            return new ActivityPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRO: {
          if ("layout/activity_pro_0".equals(tag)) {
            return new ActivityProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULTAUDIOCUT: {
          if ("layout/activity_result_audio_cut_0".equals(tag)) {
            return new ActivityResultAudioCutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result_audio_cut is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULTAUDIOMERGE: {
          if ("layout/activity_result_audio_merge_0".equals(tag)) {
            return new ActivityResultAudioMergeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result_audio_merge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULTVIDEOCUT: {
          if ("layout/activity_result_video_cut_0".equals(tag)) {
            return new ActivityResultVideoCutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result_video_cut is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULTVIDEOTOAUDIO: {
          if ("layout/activity_result_video_to_audio_0".equals(tag)) {
            return new ActivityResultVideoToAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result_video_to_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTAUDIO: {
          if ("layout/activity_select_audio_0".equals(tag)) {
            return new ActivitySelectAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTAUDIOCUTTER: {
          if ("layout/activity_select_audio_cutter_0".equals(tag)) {
            return new ActivitySelectAudioCutterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_audio_cutter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTVIDEO: {
          if ("layout/activity_select_video_0".equals(tag)) {
            return new ActivitySelectVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCUTTER: {
          if ("layout/activity_video_cutter_0".equals(tag)) {
            return new ActivityVideoCutterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_cutter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOTOAUDIO: {
          if ("layout/activity_video_to_audio_0".equals(tag)) {
            return new ActivityVideoToAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_to_audio is invalid. Received: " + tag);
        }
        // The branches from here to the end cover the ad, dialog, list-item and trimmer layouts;
        // they keep the same one-tag rule as the activity branches above.
        case  LAYOUT_ADLAYOUTNATIVEADMOB: {
          if ("layout/ad_layout_native_admob_0".equals(tag)) {
            return new AdLayoutNativeAdmobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_layout_native_admob is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEEDBACK: {
          if ("layout/dialog_feedback_0".equals(tag)) {
            return new DialogFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSAGEACCESSPERMISSION: {
          if ("layout/dialog_usage_access_permission_0".equals(tag)) {
            return new DialogUsageAccessPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_usage_access_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSAGERINGTONEPERMISSION: {
          if ("layout/dialog_usage_ringtone_permission_0".equals(tag)) {
            return new DialogUsageRingtonePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_usage_ringtone_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPDOCUMENT: {
          if ("layout/item_app_document_0".equals(tag)) {
            return new ItemAppDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTAUDIOCUTTER: {
          if ("layout/item_list_audio_cutter_0".equals(tag)) {
            return new ItemListAudioCutterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_audio_cutter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTAUDIOMERGE: {
          if ("layout/item_list_audio_merge_0".equals(tag)) {
            return new ItemListAudioMergeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_audio_merge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTAUDIOMERGECUT: {
          if ("layout/item_list_audio_merge_cut_0".equals(tag)) {
            return new ItemListAudioMergeCutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_audio_merge_cut is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTVIDEOAUDIOOUTPUT: {
          if ("layout/item_list_video_audio_output_0".equals(tag)) {
            return new ItemListVideoAudioOutputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_video_audio_output is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTVIDEOCUTOUTPUT: {
          if ("layout/item_list_video_cut_output_0".equals(tag)) {
            return new ItemListVideoCutOutputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_video_cut_output is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTVIDEOVIEW: {
          if ("layout/item_list_video_view_0".equals(tag)) {
            return new ItemListVideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_video_view is invalid. Received: " + tag);
        }
        // Last case. A private number that is in the lookup table but has no case here would pass
        // the > 0 test, skip every branch and reach the null return, so each constant needs its
        // own case.
        case  LAYOUT_VIDEOTRIMMERVIEW: {
          if ("layout/video_trimmer_view_0".equals(tag)) {
            return new VideoTrimmerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_trimmer_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not in INTERNAL_LAYOUT_ID_LOOKUP, that is, when its private
    // number was 0.
    return null;
  }

  /**
   * Variant for layouts with several root views. A null or empty array returns null. For a known
   * layout it throws if the first view has no tag. Otherwise it returns null for every layout,
   * since no branch here builds a binding from several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its layout resource id. Example:
   * "layout/dialog_feedback_0" returns R.layout.dialog_feedback, while a null tag, or any string
   * not in the table such as "layout/dialog_feedback_1", returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so that nested class is not
    // initialized for such a call.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // get returns null for an unknown tag, and unboxing that null into the int result would throw
    // NullPointerException, so the missing case is mapped to 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id. Ids 0 to 3 are stored, so for example 2 gives
   * "viewModel"; any other id gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names one further mapper, from the data binding library's baseAdapters package, alongside this
   * one. Each call creates a new list, sized for its single element, and a new mapper object.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable id to variable name. Its static block runs the first time sKeys is
   * read, which is the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 4 matches the four entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 maps to "_all", while ids 1 to 3 map to named variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "selectVideoViewModel");
      sKeys.put(2, "viewModel");
      // "viewModel" (id 2) and "viewmodel" (id 3) are two separate entries. Lookups go by id, not
      // by name, so names that differ only in case never collide.
      sKeys.put(3, "viewmodel");
    }
  }

  /**
   * Inverse of the switch's tag checks: the same thirty tag strings as keys, each valued by its
   * R.layout id. It must stay in step with INTERNAL_LAYOUT_ID_LOOKUP and the switch, so that a tag
   * that getLayoutId resolves is also accepted by getDataBinder for that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 30 up to a capacity of 32. With the default load factor of 0.75
     * that gives a resize threshold of 24, so the thirty puts below cause one resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key is the layout name with a "layout/" prefix and an "_0" suffix, the exact string
      // the matching switch case compares against.
      sKeys.put("layout/activity_cut_audio_0", com.example.videotoaudioconvert.R.layout.activity_cut_audio);
      sKeys.put("layout/activity_home_0", com.example.videotoaudioconvert.R.layout.activity_home);
      sKeys.put("layout/activity_merge_audio_0", com.example.videotoaudioconvert.R.layout.activity_merge_audio);
      sKeys.put("layout/activity_more_app_0", com.example.videotoaudioconvert.R.layout.activity_more_app);
      sKeys.put("layout/activity_output_0", com.example.videotoaudioconvert.R.layout.activity_output);
      sKeys.put("layout/activity_policy_0", com.example.videotoaudioconvert.R.layout.activity_policy);
      sKeys.put("layout/activity_pro_0", com.example.videotoaudioconvert.R.layout.activity_pro);
      sKeys.put("layout/activity_result_audio_cut_0", com.example.videotoaudioconvert.R.layout.activity_result_audio_cut);
      sKeys.put("layout/activity_result_audio_merge_0", com.example.videotoaudioconvert.R.layout.activity_result_audio_merge);
      sKeys.put("layout/activity_result_video_cut_0", com.example.videotoaudioconvert.R.layout.activity_result_video_cut);
      sKeys.put("layout/activity_result_video_to_audio_0", com.example.videotoaudioconvert.R.layout.activity_result_video_to_audio);
      sKeys.put("layout/activity_select_audio_0", com.example.videotoaudioconvert.R.layout.activity_select_audio);
      sKeys.put("layout/activity_select_audio_cutter_0", com.example.videotoaudioconvert.R.layout.activity_select_audio_cutter);
      sKeys.put("layout/activity_select_video_0", com.example.videotoaudioconvert.R.layout.activity_select_video);
      sKeys.put("layout/activity_setting_0", com.example.videotoaudioconvert.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.example.videotoaudioconvert.R.layout.activity_splash);
      sKeys.put("layout/activity_video_cutter_0", com.example.videotoaudioconvert.R.layout.activity_video_cutter);
      sKeys.put("layout/activity_video_to_audio_0", com.example.videotoaudioconvert.R.layout.activity_video_to_audio);
      sKeys.put("layout/ad_layout_native_admob_0", com.example.videotoaudioconvert.R.layout.ad_layout_native_admob);
      sKeys.put("layout/dialog_feedback_0", com.example.videotoaudioconvert.R.layout.dialog_feedback);
      sKeys.put("layout/dialog_usage_access_permission_0", com.example.videotoaudioconvert.R.layout.dialog_usage_access_permission);
      sKeys.put("layout/dialog_usage_ringtone_permission_0", com.example.videotoaudioconvert.R.layout.dialog_usage_ringtone_permission);
      sKeys.put("layout/item_app_document_0", com.example.videotoaudioconvert.R.layout.item_app_document);
      sKeys.put("layout/item_list_audio_cutter_0", com.example.videotoaudioconvert.R.layout.item_list_audio_cutter);
      sKeys.put("layout/item_list_audio_merge_0", com.example.videotoaudioconvert.R.layout.item_list_audio_merge);
      sKeys.put("layout/item_list_audio_merge_cut_0", com.example.videotoaudioconvert.R.layout.item_list_audio_merge_cut);
      sKeys.put("layout/item_list_video_audio_output_0", com.example.videotoaudioconvert.R.layout.item_list_video_audio_output);
      sKeys.put("layout/item_list_video_cut_output_0", com.example.videotoaudioconvert.R.layout.item_list_video_cut_output);
      sKeys.put("layout/item_list_video_view_0", com.example.videotoaudioconvert.R.layout.item_list_video_view);
      // Last of the thirty entries, matching LAYOUT_VIDEOTRIMMERVIEW, the highest private number.
      sKeys.put("layout/video_trimmer_view_0", com.example.videotoaudioconvert.R.layout.video_trimmer_view);
    }
  }
}
