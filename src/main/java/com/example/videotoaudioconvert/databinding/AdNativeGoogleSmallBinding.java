/*
 * Wraps the inflated small native ad layout and exposes only its LinearLayout root. Every inflate
 * path funnels into bind, and no child views are resolved.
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

public final class AdNativeGoogleSmallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private AdNativeGoogleSmallBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdNativeGoogleSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdNativeGoogleSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters here. It is added to the parent afterwards
        // only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.ad_native_google_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdNativeGoogleSmallBinding bind(@NonNull View rootView) {
        // Rejects a null root with a named exception. A non-LinearLayout root instead throws
        // ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AdNativeGoogleSmallBinding((LinearLayout) rootView);
    }
}
