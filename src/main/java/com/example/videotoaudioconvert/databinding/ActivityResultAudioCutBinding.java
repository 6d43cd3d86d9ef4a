/*
 * Gives typed, cast-free access to the views of the activity_result_audio_cut layout. adContainer
 * is itself a nested binding for the included ad layout, not a plain view. The class declares no
 * bindable model, so it only exposes views. Its inflate and bind overloads all resolve to
 * ViewDataBinding helpers with R.layout.activity_result_audio_cut, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given. A subclass locates the views
 * and passes them into the protected constructor in the constructor's parameter order.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.videotoaudioconvert.R;

public abstract class ActivityResultAudioCutBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view: its own views are reached through its fields, and its
   * pending state is managed by the subclass together with this binding.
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
  public final LinearLayout linearError;

  @NonNull
  public final LinearLayout linearSuccess;

  @NonNull
  public final LinearLayout linearToolbar;

  @NonNull
  public final ContentLoadingProgressBar progressBarConvert;

  @NonNull
  public final RelativeLayout relativeItem;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView textBitrateResultCut;

  @NonNull
  public final TextView textConvertTitle;

  @NonNull
  public final TextView textDuraionAudioCut;

  @NonNull
  public final TextView textFormatResult;

  @NonNull
  public final TextView textNameAudioResult;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final AppCompatButton textRunAudioCutBackground;

  @NonNull
  public final TextView textView7;

  /**
   * Parameters follow the fields in alphabetical order from adContainer to textView7, and a
   * subclass must cast its slots in exactly this order. Each argument is stored once in a final
   * field.
   */
  protected ActivityResultAudioCutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdLayoutNativeAdmobBinding adContainer, CardView cardAdvert,
      ImageView imageBack, ImageView imageContact, ImageView imageOpenWith, ImageView imagePlayPause,
      ImageView imageSetRingtone, ImageView imageShareMusic, ImageView imageVideoResult,
      LinearLayout linearError, LinearLayout linearSuccess, LinearLayout linearToolbar,
      ContentLoadingProgressBar progressBarConvert, RelativeLayout relativeItem,
      AppCompatSeekBar seekBar, TextView textBitrateResultCut, TextView textConvertTitle,
      TextView textDuraionAudioCut, TextView textFormatResult, TextView textNameAudioResult,
      TextView textProgress, AppCompatButton textRunAudioCutBackground, TextView textView7) {
    // The component, root and local field count go to ViewDataBinding unchanged; the count decides
    // how many fields, such as the nested ad binding, can be observed.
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
    this.linearError = linearError;
    this.linearSuccess = linearSuccess;
    this.linearToolbar = linearToolbar;
    this.progressBarConvert = progressBarConvert;
    this.relativeItem = relativeItem;
    this.seekBar = seekBar;
    this.textBitrateResultCut = textBitrateResultCut;
    this.textConvertTitle = textConvertTitle;
    this.textDuraionAudioCut = textDuraionAudioCut;
    this.textFormatResult = textFormatResult;
    this.textNameAudioResult = textNameAudioResult;
    this.textProgress = textProgress;
    this.textRunAudioCutBackground = textRunAudioCutBackground;
    this.textView7 = textView7;
  }

  /**
   * Inflates the layout under root with the default component, attaching only when attachToRoot is
   * true.
   */
  public static ActivityResultAudioCutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate, but uses the given component instead of the default one.
   */
  @Deprecated
  public static ActivityResultAudioCutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityResultAudioCutBinding>inflateInternal(inflater, R.layout.activity_result_audio_cut, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  public static ActivityResultAudioCutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflate with an explicit component; null and false are passed for root and
   * attachToRoot.
   */
  @Deprecated
  public static ActivityResultAudioCutBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityResultAudioCutBinding>inflateInternal(inflater, R.layout.activity_result_audio_cut, null, false, component);
  }

  /**
   * Wraps an existing view hierarchy with the default component.
   */
  public static ActivityResultAudioCutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResultAudioCutBinding bind(View view, Object component) {
    // The cast is valid only if the view was inflated from activity_result_audio_cut.
    return (ActivityResultAudioCutBinding)bind(component, view, R.layout.activity_result_audio_cut);
  }
}
