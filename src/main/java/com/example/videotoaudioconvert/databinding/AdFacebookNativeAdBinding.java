/*
 * Holds direct references to the views of the full-size native ad layout, so callers can fill them
 * without repeated lookups. inflate creates the layout and passes its root to bind. bind looks up
 * each required child by id. On the first one that is not found, it throws with that id's resource
 * name; otherwise it builds the immutable holder. The root must be a LinearLayout, and it is
 * stored both as the binding root and as adUnit.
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
 * Every field is final and set once by the private constructor, so instances come only from bind.
 */
public final class AdFacebookNativeAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adChoicesContainer;

  @NonNull
  public final TextView adNotificationView;

  /**
   * Same view as rootView; bind takes it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout adUnit;

  @NonNull
  public final ConstraintLayout headerAd;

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
   * Arguments are stored as given; bind has already checked that none is null.
   */
  private AdFacebookNativeAdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adChoicesContainer, @NonNull TextView adNotificationView,
      @NonNull LinearLayout adUnit, @NonNull ConstraintLayout headerAd,
      @NonNull TextView nativeAdBody, @NonNull Button nativeAdCallToAction,
      @NonNull MediaView nativeAdIcon, @NonNull MediaView nativeAdMedia,
      @NonNull TextView nativeAdSocialContext, @NonNull TextView nativeAdSponsoredLabel,
      @NonNull TextView nativeAdTitle) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.adNotificationView = adNotificationView;
    this.adUnit = adUnit;
    this.headerAd = headerAd;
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
  public static AdFacebookNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdFacebookNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent still supplies layout params, then attaches by
    // hand. When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.ad_facebook_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdFacebookNativeAdBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so after a break it names the missing view.
    int id;
    // Any lookup that returns null breaks out of this block and falls through to the throw.
    // Reaching the return means all ten looked-up views exist.
    missingId: {
      id = R.id.ad_choices_container;
      // findChildViewById searches the root's descendants and returns null when no child has the
      // id.
      LinearLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      // A cast, not a lookup: it throws ClassCastException if the root is not a LinearLayout, and
      // it leaves id unchanged.
      LinearLayout adUnit = (LinearLayout) rootView;

      id = R.id.headerAd;
      ConstraintLayout headerAd = ViewBindings.findChildViewById(rootView, id);
      if (headerAd == null) {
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

      return new AdFacebookNativeAdBinding((LinearLayout) rootView, adChoicesContainer,
          adNotificationView, adUnit, headerAd, nativeAdBody, nativeAdCallToAction, nativeAdIcon,
          nativeAdMedia, nativeAdSocialContext, nativeAdSponsoredLabel, nativeAdTitle);
    }
    // Example: if native_ad_media is absent, the first six lookups pass and id still holds
    // native_ad_media. The message then ends with its full resource name, such as
    // package:id/native_ad_media.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
