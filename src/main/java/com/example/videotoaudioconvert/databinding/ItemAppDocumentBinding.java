/*
 * Gives typed access to the views of the item_app_document layout: a download button, an icon,
 * three images, and title and body text. A caller gets an instance in one of two ways: it inflates
 * the layout with an inflate overload, or it wraps a view that is already inflated with bind. The
 * overloads without a component only add DataBindingUtil's default component and forward to the
 * forms that take one. Those forms pass the layout id to ViewDataBinding, and
 * ItemAppDocumentBindingImpl fills the final view fields once, in its constructor.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.videotoaudioconvert.R;

/**
 * Abstract so that ViewDataBinding can build the concrete subclass for this layout id, while
 * callers depend only on the public view fields and the static factories.
 */
public abstract class ItemAppDocumentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnDownload;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivImage1;

    @NonNull
    public final AppCompatImageView ivImage2;

    @NonNull
    public final AppCompatImageView ivImage3;

    @NonNull
    public final AppCompatTextView tvBody;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Stores each view as received. The subclass has already found them in the inflated tree, and
     * _localFieldCount goes to the base class as the number of observable fields it must track.
     */
    protected ItemAppDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppCompatButton btnDownload, AppCompatImageView ivIcon, AppCompatImageView ivImage1,
                                     AppCompatImageView ivImage2, AppCompatImageView ivImage3,
                                     AppCompatTextView tvBody, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDownload = btnDownload;
        this.ivIcon = ivIcon;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.tvBody = tvBody;
        this.tvTitle = tvTitle;
    }

    /**
     * root supplies layout params and, when attachToRoot is true, becomes the parent of the new
     * view, just as with LayoutInflater.
     */
    @NonNull
    public static ItemAppDocumentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAppDocumentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot,
                                                 @Nullable Object component) {
        // inflateInternal inflates R.layout.item_app_document with the given component and returns
        // the binding for its root, typed by the explicit type argument.
        return ViewDataBinding.<ItemAppDocumentBinding>inflateInternal(
                inflater,
                R.layout.item_app_document,
                root,
                attachToRoot,
                component);
    }

    /**
     * Use this when the view gets its parent later, for example when a caller adds it to a
     * container itself.
     */
    @NonNull
    public static ItemAppDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAppDocumentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Passes a null root and false, so the view gets no parent layout params and stays
        // detached until the caller adds it somewhere.
        return ViewDataBinding.<ItemAppDocumentBinding>inflateInternal(
                inflater,
                R.layout.item_app_document,
                null,
                false,
                component);
    }

    /**
     * Wraps an existing view instead of inflating a new one. The view must be the root of this
     * layout for the cast in the component form to hold.
     */
    @NonNull
    public static ItemAppDocumentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAppDocumentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding type to build for the view. The result
        // is then narrowed to this class.
        return (ItemAppDocumentBinding) bind(component, view, R.layout.item_app_document);
    }
}
