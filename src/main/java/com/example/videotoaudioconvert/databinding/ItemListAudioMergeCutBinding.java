/*
 * Gives typed access to the views of the item_list_audio_merge_cut layout: a container, a drag
 * handle image, an image, name and time text, and an image held in a field named textPreview, plus
 * one ItemAudioSelectMergeCutViewModel variable. A caller inflates the layout through an inflate
 * overload or wraps an existing view with bind. The overloads without a component add
 * DataBindingUtil's default component and forward to the component forms, which pass the layout id
 * to ViewDataBinding. ItemListAudioMergeCutBindingImpl sets the view fields once. Its setViewModel
 * fills mViewModel, which getViewModel returns.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.videotoaudioconvert.R;
import com.example.videotoaudioconvert.function.audioMerge.videomodel.ItemAudioSelectMergeCutViewModel;

/**
 * Abstract so that ViewDataBinding can build the concrete subclass for this layout id, while
 * callers see only the six views and the model accessors.
 */
public abstract class ItemListAudioMergeCutBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout haveSelectLayout;

    @NonNull
    public final ImageView imageDrag;

    @NonNull
    public final ImageView selectMusicImage;

    @NonNull
    public final TextView selectMusicName;

    @NonNull
    public final TextView selectMusicTime;

    @NonNull
    public final ImageView textPreview;

    /**
     * Takes the six views in the order the subclass gives them. Note that textPreview is an
     * ImageView despite its name. _localFieldCount goes to the base class.
     */
    protected ItemListAudioMergeCutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           RelativeLayout haveSelectLayout, ImageView imageDrag,
                                           ImageView selectMusicImage, TextView selectMusicName,
                                           TextView selectMusicTime, ImageView textPreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.haveSelectLayout = haveSelectLayout;
        this.imageDrag = imageDrag;
        this.selectMusicImage = selectMusicImage;
        this.selectMusicName = selectMusicName;
        this.selectMusicTime = selectMusicTime;
        this.textPreview = textPreview;
    }

    /**
     * The concrete class stores the value. A null value is allowed and clears the model.
     */
    public abstract void setViewModel(@Nullable ItemAudioSelectMergeCutViewModel viewModel);

    @Nullable
    public ItemAudioSelectMergeCutViewModel getViewModel() {
        // Returns what setViewModel last stored, or null before any call.
        return mViewModel;
    }

    /**
     * A bindable property left protected so that the subclass can assign it directly.
     */
    @Bindable
    @Nullable
    protected ItemAudioSelectMergeCutViewModel mViewModel;

    /**
     * root gives layout params and, when attachToRoot is true, becomes the new view's parent, as
     * in LayoutInflater.
     */
    @NonNull
    public static ItemListAudioMergeCutBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListAudioMergeCutBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot,
                                                       @Nullable Object component) {
        // inflateInternal inflates R.layout.item_list_audio_merge_cut and returns its binding,
        // typed by the explicit type argument.
        return ViewDataBinding.<ItemListAudioMergeCutBinding>inflateInternal(
                inflater,
                R.layout.item_list_audio_merge_cut,
                root,
                attachToRoot,
                component);
    }

    @NonNull
    public static ItemListAudioMergeCutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListAudioMergeCutBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // With a null root and false, the view has no parent layout params and stays detached
        // until the caller adds it.
        return ViewDataBinding.<ItemListAudioMergeCutBinding>inflateInternal(
                inflater,
                R.layout.item_list_audio_merge_cut,
                null,
                false,
                component);
    }

    /**
     * Binds a view that already holds this layout instead of inflating a new one.
     */
    @NonNull
    public static ItemListAudioMergeCutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListAudioMergeCutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding type to build, and the result is
        // narrowed to this class.
        return (ItemListAudioMergeCutBinding) bind(component, view, R.layout.item_list_audio_merge_cut);
    }
}
