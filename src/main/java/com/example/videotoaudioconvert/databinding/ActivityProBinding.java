/*
 * Gives typed, cast-free access to the views of the activity_pro layout and carries one bindable
 * ProViewModel slot. Each identified view gets one final field, which the protected constructor
 * sets once from the views a concrete subclass has already located. The static inflate and bind
 * overloads all end in ViewDataBinding's inflateInternal or bind with R.layout.activity_pro. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated variants. The subclass decides what setViewmodel does; this class
 * only exposes the stored value through getViewmodel.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.videotoaudioconvert.R;
import com.example.videotoaudioconvert.function.pro.ProViewModel;

public abstract class ActivityProBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBackPro;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewRemoveAds;

  @NonNull
  public final AppCompatImageView imageViewVip2;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompatRemoveAds;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompatVip2;

  @NonNull
  public final LinearLayout linearToolbar;

  @NonNull
  public final CardView packRemoveAds;

  @NonNull
  public final CardView packVip1;

  @NonNull
  public final CardView packVip2;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textViewRemoveAds;

  @NonNull
  public final AppCompatTextView textViewVip2;

  @NonNull
  public final View viewShadow;

  /**
   * Backing store for the viewmodel variable, written by the subclass's setViewmodel; it stays
   * null until a model is set.
   */
  @Bindable
  protected ProViewModel mViewmodel;

  /**
   * Receives the views in a fixed order and stores each one; the component, root and local field
   * count go unchanged to ViewDataBinding.
   */
  protected ActivityProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBackPro, AppCompatImageView imageView, AppCompatImageView imageViewRemoveAds,
      AppCompatImageView imageViewVip2, LinearLayoutCompat linearLayoutCompat,
      LinearLayoutCompat linearLayoutCompatRemoveAds, LinearLayoutCompat linearLayoutCompatVip2,
      LinearLayout linearToolbar, CardView packRemoveAds, CardView packVip1, CardView packVip2,
      AppCompatTextView textView, AppCompatTextView textViewRemoveAds,
      AppCompatTextView textViewVip2, View viewShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBackPro = imageBackPro;
    this.imageView = imageView;
    this.imageViewRemoveAds = imageViewRemoveAds;
    this.imageViewVip2 = imageViewVip2;
    this.linearLayoutCompat = linearLayoutCompat;
    this.linearLayoutCompatRemoveAds = linearLayoutCompatRemoveAds;
    this.linearLayoutCompatVip2 = linearLayoutCompatVip2;
    this.linearToolbar = linearToolbar;
    this.packRemoveAds = packRemoveAds;
    this.packVip1 = packVip1;
    this.packVip2 = packVip2;
    this.textView = textView;
    this.textViewRemoveAds = textViewRemoveAds;
    this.textViewVip2 = textViewVip2;
    this.viewShadow = viewShadow;
  }

  /**
   * Abstract so the layout-specific subclass controls what storing the model triggers; null is an
   * accepted value.
   */
  public abstract void setViewmodel(@Nullable ProViewModel viewmodel);

  /**
   * Returns whatever was last stored in mViewmodel, or null before any model is set.
   */
  @Nullable
  public ProViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates activity_pro under root with the default binding component, attaching to root only
   * when attachToRoot is true.
   */
  public static ActivityProBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate, but takes an explicit binding component and passes it
   * through.
   */
  @Deprecated
  public static ActivityProBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityProBinding>inflateInternal(inflater, R.layout.activity_pro, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the XML root's layout params are not
   * resolved against any parent.
   */
  public static ActivityProBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityProBinding>inflateInternal(inflater, R.layout.activity_pro, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from activity_pro; the default component is supplied
   * here.
   */
  public static ActivityProBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProBinding bind(View view, Object component) {
    // The cast holds only if the view was inflated from activity_pro.
    return (ActivityProBinding)bind(component, view, R.layout.activity_pro);
  }
}
