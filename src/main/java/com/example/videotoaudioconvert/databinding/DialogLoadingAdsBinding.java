/*
 * Wraps the inflated loading-ads dialog layout and exposes only its CardView root, with no child
 * lookups. Both inflate overloads inflate, optionally attach, and end in bind.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.videotoaudioconvert.R;

public final class DialogLoadingAdsBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    private DialogLoadingAdsBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingAdsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind gets the card itself. It is added to the parent only
        // when attachToParent is true, and the parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_loading_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingAdsBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not checked at runtime, so a null root is rejected here with
        // a named exception. A non-CardView root fails at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DialogLoadingAdsBinding((CardView) rootView);
    }
}
