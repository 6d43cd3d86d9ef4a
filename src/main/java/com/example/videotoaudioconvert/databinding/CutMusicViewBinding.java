/*
 * Binds the cut-music view layout to ten typed references: its RelativeLayout root plus nine
 * children, namely the waveform image, the left and right handles, an indicator, and the time
 * labels and containers. bind looks up each child in a fixed order inside a labeled block. The
 * first lookup that finds nothing breaks out with id still holding that child's resource id, which
 * becomes the exception message. The inflate overloads inflate without attaching, optionally add
 * the view to the parent, and then delegate to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videotoaudioconvert.R;

public final class CutMusicViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout handleLayout;

    @NonNull
    public final ImageView imageSoundWave;

    /**
     * Typed as a plain View, so any view class carrying this id satisfies the lookup.
     */
    @NonNull
    public final View indicatorView;

    @NonNull
    public final ImageView leftHandle;

    /**
     * This is the same object as the root, because bind assigns rootView here rather than
     * searching for a child.
     */
    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final RelativeLayout relativeTime;

    @NonNull
    public final ImageView rightHandle;

    @NonNull
    public final TextView textTimeCutDuration;

    @NonNull
    public final TextView textTimeCutLeft;

    @NonNull
    public final TextView textTimeCutRight;

    private CutMusicViewBinding(@NonNull RelativeLayout rootView,
                                @NonNull RelativeLayout handleLayout, @NonNull ImageView imageSoundWave,
                                @NonNull View indicatorView, @NonNull ImageView leftHandle,
                                @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout relativeTime,
                                @NonNull ImageView rightHandle, @NonNull TextView textTimeCutDuration,
                                @NonNull TextView textTimeCutLeft, @NonNull TextView textTimeCutRight) {
        this.rootView = rootView;
        this.handleLayout = handleLayout;
        this.imageSoundWave = imageSoundWave;
        this.indicatorView = indicatorView;
        this.leftHandle = leftHandle;
        this.mainLayout = mainLayout;
        this.relativeTime = relativeTime;
        this.rightHandle = rightHandle;
        this.textTimeCutDuration = textTimeCutDuration;
        this.textTimeCutLeft = textTimeCutLeft;
        this.textTimeCutRight = textTimeCutRight;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CutMusicViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CutMusicViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root. When
        // attachToParent is true, the parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.cut_music_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CutMusicViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the single failure exit, and every null check breaks to it. id must
        // be assigned before each lookup so that the error message names the view that was
        // actually missing.
        missingId: {
            id = R.id.handle_layout;
            RelativeLayout handleLayout = ViewBindings.findChildViewById(rootView, id);
            if (handleLayout == null) {
                break missingId;
            }

            // Resource ids here come from two R classes. This one and the three text ids below are
            // read from the mp3cutter package's R, while the rest come from the app's R.
            id = com.videoconvert.videotoaudio.mp3cutter.R.id.image_sound_wave;
            ImageView imageSoundWave = ViewBindings.findChildViewById(rootView, id);
            if (imageSoundWave == null) {
                break missingId;
            }

            id = R.id.indicator_view;
            View indicatorView = ViewBindings.findChildViewById(rootView, id);
            if (indicatorView == null) {
                break missingId;
            }

            id = R.id.leftHandle;
            ImageView leftHandle = ViewBindings.findChildViewById(rootView, id);
            if (leftHandle == null) {
                break missingId;
            }

            // There is no lookup or null check because the root is known to be non-null once the
            // earlier lookups have run against it.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

            id = R.id.relative_time;
            RelativeLayout relativeTime = ViewBindings.findChildViewById(rootView, id);
            if (relativeTime == null) {
                break missingId;
            }

            id = R.id.rightHandle;
            ImageView rightHandle = ViewBindings.findChildViewById(rootView, id);
            if (rightHandle == null) {
                break missingId;
            }

            id = com.videoconvert.videotoaudio.mp3cutter.R.id.text_time_cut_duration;
            TextView textTimeCutDuration = ViewBindings.findChildViewById(rootView, id);
            if (textTimeCutDuration == null) {
                break missingId;
            }

            id = com.videoconvert.videotoaudio.mp3cutter.R.id.text_time_cut_left;
            TextView textTimeCutLeft = ViewBindings.findChildViewById(rootView, id);
            if (textTimeCutLeft == null) {
                break missingId;
            }

            id = com.videoconvert.videotoaudio.mp3cutter.R.id.text_time_cut_right;
            TextView textTimeCutRight = ViewBindings.findChildViewById(rootView, id);
            if (textTimeCutRight == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed. If the layout's root is not a
            // RelativeLayout, the cast throws ClassCastException.
            return new CutMusicViewBinding((RelativeLayout) rootView, handleLayout, imageSoundWave,
                    indicatorView, leftHandle, mainLayout, relativeTime, rightHandle,
                    textTimeCutDuration, textTimeCutLeft, textTimeCutRight);
        }
        // For example, if leftHandle is absent, id still equals R.id.leftHandle, and the message
        // ends with that id's full resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
