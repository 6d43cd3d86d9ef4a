/*
 * Declares the typed handle for the video-cut result layout: one public final field per view with
 * an id, filled once by the protected constructor, plus static inflate and bind entry points. Each
 * inflate overload ends in inflateInternal with R.layout.activity_result_video_cut. Each bind
 * overload ends in the base bind with that same layout id, so the subclass built for that layout
 * is what comes back. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent().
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.videotoaudioconvert.R;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ActivityResultVideoCutBinding extends ViewDataBinding {
  /**
   * This is the binding of the included native-ad layout, not a plain view, and the ad views are
   * reached through its own fields.
   */
  @NonNull
  public final AdLayoutNativeAdmobBinding adContainer;

  @NonNull
  public final CardView cardAdvert;

  /**
   * The root ConstraintLayout of the layout, exposed under this name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageContact;

  @NonNull
  public final ImageView imageOpenWith;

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

  /**
   * The ExoPlayer PlayerView for the result. No player is attached to it here, so a caller has to
   * set one.
   */
  @NonNull
  public final PlayerView playerVideoResult;

  @NonNull
  public final ContentLoadingProgressBar progressBarConvert;

  @NonNull
  public final RelativeLayout relativeItem;

  @NonNull
  public final TextView textBitrateResult;

  @NonNull
  public final TextView textConvertTitle;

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
  public final AppCompatButton textRunVideoCutBackground;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Each
   * view argument is stored once and stays fixed for the binding's life.
   */
  protected ActivityResultVideoCutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdLayoutNativeAdmobBinding adContainer, CardView cardAdvert, ConstraintLayout container,
      ImageView imageBack, ImageView imageContact, ImageView imageOpenWith,
      ImageView imageSetRingtone, ImageView imageShareMusic, ImageView imageVideoResult,
      LinearLayout linearSuccess, LinearLayout linearToolbar, PlayerView playerVideoResult,
      ContentLoadingProgressBar progressBarConvert, RelativeLayout relativeItem,
      TextView textBitrateResult, TextView textConvertTitle, TextView textFormatResult,
      TextView textNameAudioResult, TextView textProgress,
      AppCompatButton textRunVideoCutBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.cardAdvert = cardAdvert;
    this.container = container;
    this.imageBack = imageBack;
    this.imageContact = imageContact;
    this.imageOpenWith = imageOpenWith;
    this.imageSetRingtone = imageSetRingtone;
    this.imageShareMusic = imageShareMusic;
    this.imageVideoResult = imageVideoResult;
    this.linearSuccess = linearSuccess;
    this.linearToolbar = linearToolbar;
    this.playerVideoResult = playerVideoResult;
    this.progressBarConvert = progressBarConvert;
    this.relativeItem = relativeItem;
    this.textBitrateResult = textBitrateResult;
    this.textConvertTitle = textConvertTitle;
    this.textFormatResult = textFormatResult;
    this.textNameAudioResult = textNameAudioResult;
    this.textProgress = textProgress;
    this.textRunVideoCutBackground = textRunVideoCutBackground;
  }

  @NonNull
  public static ActivityResultVideoCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root, and the component comes from the
    // process-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_result_video_cut, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityResultVideoCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivityResultVideoCutBinding>inflateInternal(inflater, R.layout.activity_result_video_cut, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResultVideoCutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds the root view and supplies its layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_result_video_cut, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityResultVideoCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResultVideoCutBinding>inflateInternal(inflater, R.layout.activity_result_video_cut, null, false, component);
  }

  public static ActivityResultVideoCutBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityResultVideoCutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding class by the layout id, so the cast holds only for a view
    // inflated from activity_result_video_cut.
    return (ActivityResultVideoCutBinding)bind(component, view, R.layout.activity_result_video_cut);
  }
}
