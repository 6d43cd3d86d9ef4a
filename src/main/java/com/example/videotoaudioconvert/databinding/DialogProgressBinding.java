/*
 * Binds the progress dialog layout to its RelativeLayout root and four children: a progress bar, a
 * stop button, and name and progress labels. The inflate overloads inflate without attaching,
 * optionally add the view to the parent, and delegate to bind. bind finds each child in a fixed
 * order and throws, naming the first missing id.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videotoaudioconvert.R;

public final class DialogProgressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar seekBarProgress;

    @NonNull
    public final Button stop;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtProgress;

    private DialogProgressBinding(@NonNull RelativeLayout rootView,
                                  @NonNull ProgressBar seekBarProgress, @NonNull Button stop,
                                  @NonNull TextView txtName, @NonNull TextView txtProgress) {
        this.rootView = rootView;
        this.seekBarProgress = seekBarProgress;
        this.stop = stop;
        this.txtName = txtName;
        this.txtProgress = txtProgress;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only. Attaching happens below when requested,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProgressBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first. Any miss breaks out of this labeled block, leaving id
        // pointing at the absent view.
        missingId: {
            // Despite its name, this view is looked up and typed as a ProgressBar.
            id = R.id.seekBar_progress;
            ProgressBar seekBarProgress = ViewBindings.findChildViewById(rootView, id);
            if (seekBarProgress == null) {
                break missingId;
            }

            id = R.id.stop;
            // If seekBar_progress was found but no Button carries this id, the thrown message
            // names stop.
            Button stop = ViewBindings.findChildViewById(rootView, id);
            if (stop == null) {
                break missingId;
            }

            id = R.id.txt_name;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txt_progress;
            TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
            if (txtProgress == null) {
                break missingId;
            }

            // Built only when all four children exist. A root that is not a RelativeLayout throws
            // ClassCastException at this cast.
            return new DialogProgressBinding((RelativeLayout) rootView, seekBarProgress, stop,
                    txtName, txtProgress);
        }
        // The exception carries the resource name of the first missing view, in package:type/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
