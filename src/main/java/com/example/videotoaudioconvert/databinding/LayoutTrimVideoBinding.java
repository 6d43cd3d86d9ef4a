/*
 * Wraps the layout_trim_video view tree, whose root is a FrameLayout, in typed references found
 * through ViewBindings lookups rather than the data-binding runtime. Both inflate overloads
 * inflate without attaching and then call bind. bind looks up each required child by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. The private
 * constructor is reached only through bind, so every field is non-null once an instance exists.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videotoaudioconvert.R;

public final class LayoutTrimVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView positionIcon;

  @NonNull
  public final LinearLayout seekBarLayout;

  @NonNull
  public final TextView textTimeDuration;

  @NonNull
  public final TextView textTimeLeft;

  @NonNull
  public final TextView textTimeRight;

  @NonNull
  public final FrameLayout videoFramesLayout;

  @NonNull
  public final RecyclerView videoFramesRecyclerView;

  private LayoutTrimVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView positionIcon,
      @NonNull LinearLayout seekBarLayout, @NonNull TextView textTimeDuration,
      @NonNull TextView textTimeLeft, @NonNull TextView textTimeRight,
      @NonNull FrameLayout videoFramesLayout, @NonNull RecyclerView videoFramesRecyclerView) {
    this.rootView = rootView;
    this.positionIcon = positionIcon;
    this.seekBarLayout = seekBarLayout;
    this.textTimeDuration = textTimeDuration;
    this.textTimeLeft = textTimeLeft;
    this.textTimeRight = textTimeRight;
    this.videoFramesLayout = videoFramesLayout;
    this.videoFramesRecyclerView = videoFramesRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // This is the same object as videoFramesLayout, since bind uses the root for both.
    return rootView;
  }

  @NonNull
  public static LayoutTrimVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment returns a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrimVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand afterwards; if attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_trim_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrimVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it holds exactly the id that
      // failed; if text_time_left is absent, for example, the message names that resource.
      id = R.id.positionIcon;
      ImageView positionIcon = ViewBindings.findChildViewById(rootView, id);
      if (positionIcon == null) {
        break missingId;
      }

      id = R.id.seekBarLayout;
      LinearLayout seekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLayout == null) {
        break missingId;
      }

      id = R.id.text_time_duration;
      TextView textTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (textTimeDuration == null) {
        break missingId;
      }

      id = R.id.text_time_left;
      TextView textTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (textTimeLeft == null) {
        break missingId;
      }

      id = R.id.text_time_right;
      TextView textTimeRight = ViewBindings.findChildViewById(rootView, id);
      if (textTimeRight == null) {
        break missingId;
      }

      // The field is the root itself, cast rather than looked up; a root of any other type throws
      // ClassCastException here.
      FrameLayout videoFramesLayout = (FrameLayout) rootView;

      id = com.videoconvert.videotoaudio.mp3cutter.R.id.video_frames_recyclerView;
      RecyclerView videoFramesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoFramesRecyclerView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so the constructor never receives null.
      return new LayoutTrimVideoBinding((FrameLayout) rootView, positionIcon, seekBarLayout,
          textTimeDuration, textTimeLeft, textTimeRight, videoFramesLayout, videoFramesRecyclerView);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name,
    // and it throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
