/*
 * Holds direct references to the views of the splash-screen native ad layout. inflate inflates the
 * layout and forwards its root to bind. bind checks each required child id in a fixed order and
 * either builds the holder or throws naming the first id it could not find. The root view is
 * reused as adUnit, so the top element must be a LinearLayout. This variant also requires a
 * linearLayout2 child, which is typed as a ConstraintLayout despite its id.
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
 * All references are final and assigned once in the private constructor, reachable only through
 * bind.
 */
public final class AdFacebookNativeAdSplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adChoicesContainer;

  @NonNull
  public final TextView adNotificationView;

  /**
   * Same object as rootView, taken from the root rather than found among its children.
   */
  @NonNull
  public final LinearLayout adUnit;

  @NonNull
  public final ConstraintLayout headerAd;

  /**
   * Typed as ConstraintLayout, so the view with this id in the splash layout must be one.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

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
   * Receives only views that bind has already found, so none of these fields is null.
   */
  private AdFacebookNativeAdSplashBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adChoicesContainer, @NonNull TextView adNotificationView,
      @NonNull LinearLayout adUnit, @NonNull ConstraintLayout headerAd,
      @NonNull ConstraintLayout linearLayout2, @NonNull TextView nativeAdBody,
      @NonNull Button nativeAdCallToAction, @NonNull MediaView nativeAdIcon,
      @NonNull MediaView nativeAdMedia, @NonNull TextView nativeAdSocialContext,
      @NonNull TextView nativeAdSponsoredLabel, @NonNull TextView nativeAdTitle) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.adNotificationView = adNotificationView;
    this.adUnit = adUnit;
    this.headerAd = headerAd;
    this.linearLayout2 = linearLayout2;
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
  public static AdFacebookNativeAdSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdFacebookNativeAdSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches there; attaching is done
    // below only when asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ad_facebook_native_ad_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdFacebookNativeAdSplashBinding bind(@NonNull View rootView) {
    // Records the id under test so that, after a break, it still names the view that was not
    // found.
    int id;
    // A null from any lookup jumps past the return to the throw. All eleven lookups must succeed
    // to build the holder.
    missingId: {
      id = R.id.ad_choices_container;
      // Looks only among the root's descendants and yields null when the id is absent.
      LinearLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      // Cast of the root, not a search; a root of another type throws ClassCastException here.
      LinearLayout adUnit = (LinearLayout) rootView;

      id = R.id.headerAd;
      ConstraintLayout headerAd = ViewBindings.findChildViewById(rootView, id);
      if (headerAd == null) {
        break missingId;
      }

      // Looked up after headerAd. For example, with both linearLayout2 and native_ad_icon missing,
      // the error names linearLayout2.
      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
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

      return new AdFacebookNativeAdSplashBinding((LinearLayout) rootView, adChoicesContainer,
          adNotificationView, adUnit, headerAd, linearLayout2, nativeAdBody, nativeAdCallToAction,
          nativeAdIcon, nativeAdMedia, nativeAdSocialContext, nativeAdSponsoredLabel, nativeAdTitle);
    }
    // Resolves the id left by the break to its package:type/entry resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
