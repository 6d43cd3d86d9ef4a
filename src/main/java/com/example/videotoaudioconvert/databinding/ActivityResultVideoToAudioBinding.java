/*
 * Declares the typed handle for the video-to-audio result layout: 21 public final fields, covering
 * 20 views plus the included ad binding. The protected constructor sets them once, and static
 * inflate and bind entry points create instances. Each inflate overload ends in inflateInternal
 * with R.layout.activity_result_video_to_audio, and each bind overload ends in the base bind with
 * that layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent(). No
 * field names the root view, so callers reach it through getRoot().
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
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.videotoaudioconvert.R;

public abstract class ActivityResultVideoToAudioBinding extends ViewDataBinding {
  /**
   * This is the included native-ad layout's binding, not a view, and its views are reached through
   * its own fields.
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
  public final RelativeLayout relativeItem;

  /**
   * An AppCompatSeekBar. Its range and listener are not set here, so the caller configures both.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView textBitrateResult;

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

  /**
   * Despite its text prefix, this field is an AppCompatButton.
   */
  @NonNull
  public final AppCompatButton textRunVideoAudioBackground;

  /**
   * The base class receives the number of observed fields in _localFieldCount. The remaining
   * arguments are assigned once and stay fixed for the binding's life.
   */
  protected ActivityResultVideoToAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdLayoutNativeAdmobBinding adContainer, CardView cardAdvert,
      ImageView imageBack, ImageView imageContact, ImageView imageOpenWith,
      ImageView imagePlayPause, ImageView imageSetRingtone, ImageView imageShareMusic,
      ImageView imageVideoResult, LinearLayout linearSuccess, LinearLayout linearToolbar,
      ContentLoadingProgressBar progressBarConvert, RelativeLayout relativeItem,
      AppCompatSeekBar seekBar, TextView textBitrateResult, TextView textConvertTitle,
      TextView textDuraionAudio, TextView textFormatResult, TextView textNameAudioResult,
      TextView textProgress, AppCompatButton textRunVideoAudioBackground) {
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
    this.textBitrateResult = textBitrateResult;
    this.textConvertTitle = textConvertTitle;
    this.textDuraionAudio = textDuraionAudio;
    this.textFormatResult = textFormatResult;
    this.textNameAudioResult = textNameAudioResult;
    this.textProgress = textProgress;
    this.textRunVideoAudioBackground = textRunVideoAudioBackground;
  }

  @NonNull
  public static ActivityResultVideoToAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process default component, and with attachToRoot true the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_result_video_to_audio, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityResultVideoToAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_result_video_to_audio and returns the binding created for that layout,
    // cast to this type.
    return ViewDataBinding.<ActivityResultVideoToAudioBinding>inflateInternal(inflater, R.layout.activity_result_video_to_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResultVideoToAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_result_video_to_audio, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityResultVideoToAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Takes the same path as the overload above, with root null and attachToRoot false.
    return ViewDataBinding.<ActivityResultVideoToAudioBinding>inflateInternal(inflater, R.layout.activity_result_video_to_audio, null, false, component);
  }

  public static ActivityResultVideoToAudioBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityResultVideoToAudioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by this layout id, so the cast holds only when the view
    // came from that layout.
    return (ActivityResultVideoToAudioBinding)bind(component, view, R.layout.activity_result_video_to_audio);
  }
}
