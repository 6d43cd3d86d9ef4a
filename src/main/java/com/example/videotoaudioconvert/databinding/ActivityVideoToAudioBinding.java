/*
 * Declares the video-to-audio screen's binding. It holds the action views (advanced, convert, cut,
 * edit tag), two labels, the bitrate and format spinners, a settings container, the name input and
 * the trimmer widget. A subclass constructor hands in all eleven views, which are stored in final
 * fields in the same order. The static inflate and bind overloads load or attach
 * R.layout.activity_video_to_audio. The short forms supply the default binding component, and the
 * deprecated forms take it explicitly.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.videotoaudioconvert.R;
import com.example.videotoaudioconvert.function.videoToAudio.widget.VideoTrimmerView;

public abstract class ActivityVideoToAudioBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionAdvanced;

  @NonNull
  public final AppCompatButton actionConvert;

  @NonNull
  public final TextView actionCut;

  @NonNull
  public final TextView actionEditTag;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatSpinner bitrateList;

  @NonNull
  public final Spinner formatList;

  @NonNull
  public final LinearLayout linearSetting;

  @NonNull
  public final EditText videoName;

  @NonNull
  public final VideoTrimmerView videoTrimView;

  /**
   * The view arguments must arrive in exactly this order; each is assigned to the field with the
   * same name, so a misordered call fails on its cast or ends up in the wrong field.
   */
  protected ActivityVideoToAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionAdvanced, AppCompatButton actionConvert, TextView actionCut,
      TextView actionEditTag, AppCompatTextView appCompatTextView3,
      AppCompatTextView appCompatTextView4, AppCompatSpinner bitrateList, Spinner formatList,
      LinearLayout linearSetting, EditText videoName, VideoTrimmerView videoTrimView) {
    // _localFieldCount is handed to the base binding, which sizes its table of observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionAdvanced = actionAdvanced;
    this.actionConvert = actionConvert;
    this.actionCut = actionCut;
    this.actionEditTag = actionEditTag;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView4 = appCompatTextView4;
    this.bitrateList = bitrateList;
    this.formatList = formatList;
    this.linearSetting = linearSetting;
    this.videoName = videoName;
    this.videoTrimView = videoTrimView;
  }

  /**
   * Inflates into root; the tree is added to root only when attachToRoot is true.
   */
  public static ActivityVideoToAudioBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoToAudioBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflation goes through the base binding, which returns the typed binding for the
    // activity_video_to_audio layout.
    return ViewDataBinding.<ActivityVideoToAudioBinding>inflateInternal(inflater, R.layout.activity_video_to_audio, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  public static ActivityVideoToAudioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoToAudioBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityVideoToAudioBinding>inflateInternal(inflater, R.layout.activity_video_to_audio, null, false, component);
  }

  /**
   * For a view tree that was already inflated from activity_video_to_audio.
   */
  public static ActivityVideoToAudioBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoToAudioBinding bind(View view, Object component) {
    // Asks the base binding for the binding of this layout and view, then casts it to this type.
    return (ActivityVideoToAudioBinding)bind(component, view, R.layout.activity_video_to_audio);
  }
}
