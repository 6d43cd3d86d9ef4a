/*
 * Binds the GIF preview dialog layout to its LinearLayout root plus an image view and an info
 * label. Inflation never attaches during inflate, and optionally adds the view to the parent
 * afterwards. bind looks up both children and throws, naming the first missing id, if either is
 * absent.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videotoaudioconvert.R;

public final class DialogGifPreviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView gifView;

    @NonNull
    public final TextView videoInfo;

    private DialogGifPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView gifView,
                                    @NonNull TextView videoInfo) {
        this.rootView = rootView;
        this.gifView = gifView;
        this.videoInfo = videoInfo;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGifPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGifPreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned root is the layout's own view. A true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_gif_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGifPreviewBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id naming the view that was not found.
        missingId: {
            id = R.id.gif_view;
            ImageView gifView = ViewBindings.findChildViewById(rootView, id);
            if (gifView == null) {
                break missingId;
            }

            // Reached only after gif_view was found. If this lookup fails, the message names
            // video_info.
            id = R.id.video_info;
            TextView videoInfo = ViewBindings.findChildViewById(rootView, id);
            if (videoInfo == null) {
                break missingId;
            }

            // Both children are present at this point. A root that is not a LinearLayout throws
            // ClassCastException at the cast.
            return new DialogGifPreviewBinding((LinearLayout) rootView, gifView, videoInfo);
        }
        // getResourceName converts the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
