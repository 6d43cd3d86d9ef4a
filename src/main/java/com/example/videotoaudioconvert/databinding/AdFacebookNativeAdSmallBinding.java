/*
 * Holds direct references to the views of the small native ad layout. inflate builds the layout
 * and hands its root to bind. bind finds each required child by id in a fixed order. It either
 * returns a holder with every reference set, or throws naming the first id it could not find. The
 * root view doubles as adUnit, so the layout's top element must be a LinearLayout. Compared with
 * the full-size holder, this one also requires a linearLayout4 child.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videotoaudioconvert.R;
import com.facebook.ads.MediaView;

/**
 * Fields are final and filled only through the private constructor, which bind alone calls.
 */
public final class AdFacebookNativeAdSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adChoicesContainer;

  @NonNull
  public final TextView adNotificationView;

  /**
   * Refers to the same view as rootView; no separate child is looked up for it.
   */
  @NonNull
  public final LinearLayout adUnit;

  @NonNull
  public final ConstraintLayout headerAd;

  /**
   * Must be a LinearLayout in this layout; a different view type under this id fails the typed
   * lookup.
   */
  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final Button nativeAdCallToAction;

  @NonNull
  public final MediaView nativeAdIcon;

  @NonNull
  public final MediaView nativeAdMedia;

  @NonNull
  public final TextView nativeAdSocialContext;

  @NonNull
  public final TextView nativeAdSponsoredLabel;

  @NonNull
  public final TextView nativeAdTitle;

  /**
   * bind passes only non-null views, so every field below is set.
   */
  private AdFacebookNativeAdSmallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adChoicesContainer, @NonNull TextView adNotificationView,
      @NonNull LinearLayout adUnit, @NonNull ConstraintLayout headerAd,
      @NonNull LinearLayout linearLayout4, @NonNull TextView nativeAdBody,
      @NonNull Button nativeAdCallToAction, @NonNull MediaView nativeAdIcon,
      @NonNull MediaView nativeAdMedia, @NonNull TextView nativeAdSocialContext,
      @NonNull TextView nativeAdSponsoredLabel, @NonNull TextView nativeAdTitle) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.adNotificationView = adNotificationView;
    this.adUnit = adUnit;
    this.headerAd = headerAd;
    this.linearLayout4 = linearLayout4;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdMedia = nativeAdMedia;
    this.nativeAdSocialContext = nativeAdSocialContext;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeAdTitle = nativeAdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdFacebookNativeAdSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdFacebookNativeAdSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens separately below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ad_facebook_native_ad_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdFacebookNativeAdSmallBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw below reports exactly which id failed.
    int id;
    // Each failed lookup breaks to the code after this block. Only when all eleven lookups succeed
    // does the return run.
    missingId: {
      id = R.id.ad_choices_container;
      // Returns null if no descendant of the root carries this id.
      LinearLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      // Takes the root directly; this cast throws ClassCastException when the root is not a
      // LinearLayout.
      LinearLayout adUnit = (LinearLayout) rootView;

      id = R.id.headerAd;
      ConstraintLayout headerAd = ViewBindings.findChildViewById(rootView, id);
      if (headerAd == null) {
        break missingId;
      }

      // Checked after headerAd and before native_ad_body, so a layout missing both linearLayout4
      // and native_ad_body reports linearLayout4.
      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.native_ad_body;
      TextView nativeAdBody = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action;
      Button nativeAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.native_ad_icon;
      MediaView nativeAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_media;
      MediaView nativeAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMedia == null) {
        break missingId;
      }

      id = R.id.native_ad_social_context;
      TextView nativeAdSocialContext = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSocialContext == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label;
      TextView nativeAdSponsoredLabel = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSponsoredLabel == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      return new AdFacebookNativeAdSmallBinding((LinearLayout) rootView, adChoicesContainer,
          adNotificationView, adUnit, headerAd, linearLayout4, nativeAdBody, nativeAdCallToAction,
          nativeAdIcon, nativeAdMedia, nativeAdSocialContext, nativeAdSponsoredLabel, nativeAdTitle);
    }
    // Turns the numeric id left by the break into its resource name, for example
    // package:id/native_ad_title when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
