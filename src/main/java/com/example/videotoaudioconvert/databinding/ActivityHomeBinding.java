/*
 * A typed handle for the home layout. Its public final fields are the icons imageSetting and
 * imageGift, the five LinearLayout rows, relativeOutPut, textPro and the included ad layout's
 * binding. Factories either inflate the layout or bind a view already inflated from it. Every
 * factory ends in ViewDataBinding, which resolves the concrete subclass through the app's mapper.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.videotoaudioconvert.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; the ad layout's views are reached through it.
   */
  @NonNull
  public final AdLayoutNativeAdmobBinding adContainer;

  @NonNull
  public final ImageView imageGift;

  @NonNull
  public final ImageView imageSetting;

  @NonNull
  public final LinearLayout linearAudioCut;

  @NonNull
  public final LinearLayout linearAudioMerge;

  @NonNull
  public final LinearLayout linearGifts;

  @NonNull
  public final LinearLayout linearVideoCutter;

  @NonNull
  public final LinearLayout linearVideoToAudio;

  @NonNull
  public final RelativeLayout relativeOutPut;

  @NonNull
  public final TextView textPro;

  /**
   * Fields are assigned straight from the arguments, and the home subclass passes 1 for
   * _localFieldCount, the observed ad container slot.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdLayoutNativeAdmobBinding adContainer, ImageView imageGift, ImageView imageSetting,
      LinearLayout linearAudioCut, LinearLayout linearAudioMerge, LinearLayout linearGifts,
      LinearLayout linearVideoCutter, LinearLayout linearVideoToAudio,
      RelativeLayout relativeOutPut, TextView textPro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.imageGift = imageGift;
    this.imageSetting = imageSetting;
    this.linearAudioCut = linearAudioCut;
    this.linearAudioMerge = linearAudioMerge;
    this.linearGifts = linearGifts;
    this.linearVideoCutter = linearVideoCutter;
    this.linearVideoToAudio = linearVideoToAudio;
    this.relativeOutPut = relativeOutPut;
    this.textPro = textPro;
  }

  /**
   * When attachToRoot is true the layout is added to root; when it is false, root is used only for
   * layout params.
   */
  public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * Inflated without a parent, so the caller must attach the returned root itself.
   */
  public static ActivityHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * view must be the root of an activity_home layout.
   */
  public static ActivityHomeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component explicitly, while the others pass the default one.
   */
  @Deprecated
  public static ActivityHomeBinding bind(View view, Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
