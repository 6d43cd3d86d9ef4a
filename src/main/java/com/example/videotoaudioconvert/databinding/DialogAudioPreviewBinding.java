/*
 * Binds the audio preview dialog layout, with its ConstraintLayout root, to four children: a name
 * label, an image, a seek bar and an info label. The inflate overloads inflate without attaching
 * and hand the root to bind. bind searches for each child in turn and throws on the first one
 * missing, naming its resource.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videotoaudioconvert.R;

public final class DialogAudioPreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView audioName;

    @NonNull
    public final ImageView imageAudio;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView videoInfo;

    private DialogAudioPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView audioName,
                                      @NonNull ImageView imageAudio, @NonNull SeekBar seekBar,
                                      @NonNull TextView videoInfo) {
        this.rootView = rootView;
        this.audioName = audioName;
        this.imageAudio = imageAudio;
        this.seekBar = seekBar;
        this.videoInfo = videoInfo;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAudioPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAudioPreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached only after inflation, and only on request. A true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_audio_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAudioPreviewBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block. The code after it relies on id still holding
        // the id of the view that was not found.
        missingId: {
            id = R.id.audio_name;
            TextView audioName = ViewBindings.findChildViewById(rootView, id);
            if (audioName == null) {
                break missingId;
            }

            id = R.id.image_audio;
            ImageView imageAudio = ViewBindings.findChildViewById(rootView, id);
            if (imageAudio == null) {
                break missingId;
            }

            // The seek bar id is read from the mp3cutter package's R, while the other three ids
            // use the app's R.
            id = com.videoconvert.videotoaudio.mp3cutter.R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            // If both earlier lookups succeeded but this one fails, the message names video_info.
            id = R.id.video_info;
            TextView videoInfo = ViewBindings.findChildViewById(rootView, id);
            if (videoInfo == null) {
                break missingId;
            }

            // Built only after all four children are found. A root that is not a ConstraintLayout
            // throws ClassCastException at this cast.
            return new DialogAudioPreviewBinding((ConstraintLayout) rootView, audioName, imageAudio,
                    seekBar, videoInfo);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
