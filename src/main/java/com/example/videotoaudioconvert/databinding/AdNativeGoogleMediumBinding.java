/*
 * Wraps the inflated medium native ad layout, whose root is a LinearLayout, and exposes only that
 * root. No child views are looked up. Both inflate overloads end in bind, which casts the view.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.videotoaudioconvert.R;

public final class AdNativeGoogleMediumBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private AdNativeGoogleMediumBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdNativeGoogleMediumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdNativeGoogleMediumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that bind receives the layout's own root rather than
        // the parent. Attaching is done separately below, so when attachToParent is true the
        // parent must be non-null.
        View root = inflater.inflate(R.layout.ad_native_google_medium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdNativeGoogleMediumBinding bind(@NonNull View rootView) {
        // The explicit check is needed because the @NonNull annotation is not enforced at runtime.
        // A root that is not a LinearLayout fails at the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AdNativeGoogleMediumBinding((LinearLayout) rootView);
    }
}
