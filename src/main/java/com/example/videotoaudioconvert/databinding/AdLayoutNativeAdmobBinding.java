/*
 * Declares typed view fields for the Google Mobile Ads native ad layout on top of the data binding
 * base class. Its static factories all resolve to the ad_layout_native_admob layout id. The
 * inflate overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call inflateInternal. bind likewise goes through the framework's bind for that
 * layout id and casts the result. Subclasses supply the view instances through the protected
 * constructor.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Abstract, so instances come from inflateInternal or bind, which return the binding class the
 * framework maps to this layout.
 */
public abstract class AdLayoutNativeAdmobBinding extends ViewDataBinding {
    @NonNull
    public final NativeAdView adView;
    @NonNull
    public final ConstraintLayout background;
    @NonNull
    public final AppCompatTextView body;
    @NonNull
    public final AppCompatButton btnCta;
    @NonNull
    public final AppCompatTextView headline;
    @NonNull
    public final LinearLayoutCompat line1;
    @NonNull
    public final ConstraintLayout linearLayoutCompat2;
    @NonNull
    public final MediaView mediaView;
    /**
     * Subclasses pass views they have already located; this constructor only stores them.
     */
    protected AdLayoutNativeAdmobBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NativeAdView adView, ConstraintLayout background, AppCompatTextView body,
            AppCompatButton btnCta, AppCompatTextView headline, LinearLayoutCompat line1,
            ConstraintLayout linearLayoutCompat2, MediaView mediaView) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.background = background;
        this.body = body;
        this.btnCta = btnCta;
        this.headline = headline;
        this.line1 = line1;
        this.linearLayoutCompat2 = linearLayoutCompat2;
        this.mediaView = mediaView;
    }
    @NonNull
    public static AdLayoutNativeAdmobBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdLayoutNativeAdmobBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one step; attachToRoot decides whether the new view is added to
        // root.
        return ViewDataBinding.<AdLayoutNativeAdmobBinding>inflateInternal(inflater, com.example.videotoaudioconvert.R.layout.ad_layout_native_admob, root, attachToRoot, component);
    }
    @NonNull
    public static AdLayoutNativeAdmobBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdLayoutNativeAdmobBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable Object component) {
        // With no parent, the inflated root gets no layout params from a parent and is not
        // attached anywhere.
        return ViewDataBinding.<AdLayoutNativeAdmobBinding>inflateInternal(inflater, com.example.videotoaudioconvert.R.layout.ad_layout_native_admob, null, false, component);
    }
    public static AdLayoutNativeAdmobBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdLayoutNativeAdmobBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the framework binds view as this layout, then narrows the
        // result to this type.
        return (AdLayoutNativeAdmobBinding)bind(component, view, com.example.videotoaudioconvert.R.layout.ad_layout_native_admob);
    }
}
