/*
 * Gives typed, cast-free access to the views of the activity_result_audio_merge layout. It keeps
 * one final field per identified view, including adContainer, which is a nested binding for the ad
 * layout rather than a plain view. The class declares no bindable model. Its inflate and bind
 * overloads all resolve to ViewDataBinding helpers with R.layout.activity_result_audio_merge,
 * filling in DataBindingUtil.getDefaultComponent() when no component is given. A subclass supplies
 * the located views to the protected constructor in the constructor's parameter order.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.videotoaudioconvert.R;

public abstract class ActivityResultAudioMergeBinding extends ViewDataBinding {
  /**
   * A nested binding whose own views are reached through its fields, not a view in this layout.
   */
  @NonNull
  public final AdLayoutNativeAdmobBinding adContainer;

  @NonNull
  public final CardView cardAdvert;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageContact;

  @NonNull
  public final ImageView imageOpenWith;

  @NonNull
  public final ImageView imagePlayPause;

  @NonNull
  public final ImageView imageSetRingtone;

  @NonNull
  public final ImageView imageShareMusic;

  @NonNull
  public final ImageView imageVideoResult;

  @NonNull
  public final LinearLayout linearSuccess;

  @NonNull
  public final LinearLayout linearToolbar;

  @NonNull
  public final ContentLoadingProgressBar progressBarConvert;

  @NonNull
  public final ConstraintLayout relativeItem;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView textBitrateResultMerge;

  @NonNull
  public final TextView textConvertTitle;

  @NonNull
  public final TextView textDuraionAudio;

  @NonNull
  public final TextView textFormatResult;

  @NonNull
  public final TextView textNameAudioResult;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final AppCompatButton textRunAudioMergeBackground;

  /**
   * Unlike the other fields, this one is Nullable, so callers must check it before use.
   */
  @Nullable
  public final CardView view10;

  /**
   * Also Nullable; check it for null before touching it.
   */
  @Nullable
  public final LinearLayoutCompat view11;

  /**
   * Parameters follow the fields in alphabetical order from adContainer to view11, and a subclass
   * must cast its slots in that same order, passing null where view10 or view11 is absent.
   */
  protected ActivityResultAudioMergeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdLayoutNativeAdmobBinding adContainer, CardView cardAdvert,
      ImageView imageBack, ImageView imageContact, ImageView imageOpenWith, ImageView imagePlayPause,
      ImageView imageSetRingtone, ImageView imageShareMusic, ImageView imageVideoResult,
      LinearLayout linearSuccess, LinearLayout linearToolbar,
      ContentLoadingProgressBar progressBarConvert, ConstraintLayout relativeItem,
      AppCompatSeekBar seekBar, TextView textBitrateResultMerge, TextView textConvertTitle,
      TextView textDuraionAudio, TextView textFormatResult, TextView textNameAudioResult,
      TextView textProgress, AppCompatButton textRunAudioMergeBackground, CardView view10,
      LinearLayoutCompat view11) {
    // The component, root and local field count go to ViewDataBinding unchanged before any field
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.cardAdvert = cardAdvert;
    this.imageBack = imageBack;
    this.imageContact = imageContact;
    this.imageOpenWith = imageOpenWith;
    this.imagePlayPause = imagePlayPause;
    this.imageSetRingtone = imageSetRingtone;
    this.imageShareMusic = imageShareMusic;
    this.imageVideoResult = imageVideoResult;
    this.linearSuccess = linearSuccess;
    this.linearToolbar = linearToolbar;
    this.progressBarConvert = progressBarConvert;
    this.relativeItem = relativeItem;
    this.seekBar = seekBar;
    this.textBitrateResultMerge = textBitrateResultMerge;
    this.textConvertTitle = textConvertTitle;
    this.textDuraionAudio = textDuraionAudio;
    this.textFormatResult = textFormatResult;
    this.textNameAudioResult = textNameAudioResult;
    this.textProgress = textProgress;
    this.textRunAudioMergeBackground = textRunAudioMergeBackground;
    this.view10 = view10;
    this.view11 = view11;
  }

  /**
   * Inflates the layout under root with the default component, attaching only when attachToRoot is
   * true.
   */
  public static ActivityResultAudioMergeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate, but takes an explicit component instead of the default
   * one.
   */
  @Deprecated
  public static ActivityResultAudioMergeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityResultAudioMergeBinding>inflateInternal(inflater, R.layout.activity_result_audio_merge, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  public static ActivityResultAudioMergeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflate with an explicit component; null and false are passed for root and
   * attachToRoot.
   */
  @Deprecated
  public static ActivityResultAudioMergeBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityResultAudioMergeBinding>inflateInternal(inflater, R.layout.activity_result_audio_merge, null, false, component);
  }

  /**
   * Wraps an existing view hierarchy with the default component.
   */
  public static ActivityResultAudioMergeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResultAudioMergeBinding bind(View view, Object component) {
    // The cast is valid only if the view was inflated from activity_result_audio_merge.
    return (ActivityResultAudioMergeBinding)bind(component, view, R.layout.activity_result_audio_merge);
  }
}
