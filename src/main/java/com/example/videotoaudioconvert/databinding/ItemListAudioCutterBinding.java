/*
 * Gives typed access to the views of the item_list_audio_cutter layout: an image, the row
 * container, the name, duration and selected-state text views, plus one
 * ItemAudioSelectMergeViewModel variable. A caller inflates the layout with an inflate overload,
 * or wraps an existing view with bind. The overloads without a component add DataBindingUtil's
 * default component and forward to the component forms, which pass the layout id to
 * ViewDataBinding. ItemListAudioCutterBindingImpl sets the view fields once in its constructor.
 * Only its setViewModel writes the model field, and getViewModel reads that field back.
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
import com.example.videotoaudioconvert.function.audioMerge.videomodel.ItemAudioSelectMergeViewModel;

/**
 * Abstract so that ViewDataBinding can build the concrete subclass for this layout id, while
 * callers see only the views and the view model accessors.
 */
public abstract class ItemListAudioCutterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageAudio;

    @NonNull
    public final RelativeLayout relativeItem;

    @NonNull
    public final TextView textAudioDuration;

    @NonNull
    public final TextView textNameAudio;

    @NonNull
    public final TextView textSelected;

    /**
     * Keeps the views in the order the subclass passes them. _localFieldCount tells the base class
     * how many observable fields it tracks.
     */
    protected ItemListAudioCutterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView imageAudio, RelativeLayout relativeItem,
                                         TextView textAudioDuration, TextView textNameAudio,
                                         TextView textSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAudio = imageAudio;
        this.relativeItem = relativeItem;
        this.textAudioDuration = textAudioDuration;
        this.textNameAudio = textNameAudio;
        this.textSelected = textSelected;
    }

    /**
     * The concrete class does the storing. A null value is allowed, and it clears the current
     * model.
     */
    public abstract void setViewModel(@Nullable ItemAudioSelectMergeViewModel viewModel);

    @Nullable
    public ItemAudioSelectMergeViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null before any call.
        return mViewModel;
    }

    @Bindable
    @Nullable
    protected ItemAudioSelectMergeViewModel mViewModel;

    /**
     * root gives layout params and, when attachToRoot is true, becomes the new view's parent, as
     * with LayoutInflater.
     */
    @NonNull
    public static ItemListAudioCutterBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListAudioCutterBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot,
                                                     @Nullable Object component) {
        // inflateInternal inflates R.layout.item_list_audio_cutter and returns its binding, typed
        // by the explicit type argument.
        return ViewDataBinding.<ItemListAudioCutterBinding>inflateInternal(
                inflater,
                R.layout.item_list_audio_cutter,
                root,
                attachToRoot,
                component);
    }

    @NonNull
    public static ItemListAudioCutterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListAudioCutterBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // A null root and false leave the view without parent layout params and detached until the
        // caller adds it.
        return ViewDataBinding.<ItemListAudioCutterBinding>inflateInternal(
                inflater,
                R.layout.item_list_audio_cutter,
                null,
                false,
                component);
    }

    /**
     * Binds a view that already holds this layout instead of inflating a new one.
     */
    @NonNull
    public static ItemListAudioCutterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListAudioCutterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding type to build, and the result is
        // narrowed to this class.
        return (ItemListAudioCutterBinding) bind(component, view, R.layout.item_list_audio_cutter);
    }
}
