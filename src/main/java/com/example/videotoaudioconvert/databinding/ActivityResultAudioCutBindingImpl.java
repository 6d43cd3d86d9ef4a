/*
 * Concrete binding for activity_result_audio_cut that also drives the nested ad binding included
 * in it. mapBindings walks the root into a 25-slot array using two tables. sIncludes places the
 * included ad layout's binding in slot 2 inside the LinearLayoutCompat at slot 1, and
 * sViewsWithIds places the identified views in slots 3 to 24. mDirtyFlags uses bit 0 for a change
 * in adContainer and bit 1 for a full invalidation. Invalidation, the pending check, the lifecycle
 * owner and execution are each forwarded to adContainer, so the two bindings stay in step.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.videotoaudioconvert.R;

public class ActivityResultAudioCutBindingImpl extends ActivityResultAudioCutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the total slot count and must equal the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // Reads as: the parent at slot 1 holds one include named ad_layout_native_admob, whose
        // binding goes to slot 2 and is inflated from that layout resource.
        sIncludes.setIncludes(1, 
            new String[] {"ad_layout_native_admob"},
            new int[] {2},
            new int[] { com.example.videotoaudioconvert.R.layout.ad_layout_native_admob});
        // Id slots start at 3 because slots 0 to 2 hold the root, the include's parent and the
        // included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_toolbar, 3);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.image_back, 4);
        sViewsWithIds.put(R.id.text_convert_title, 5);
        sViewsWithIds.put(R.id.card_advert, 6);
        sViewsWithIds.put(R.id.relative_item, 7);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.image_video_result, 8);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.text_name_audio_result, 9);
        sViewsWithIds.put(R.id.text_bitrate_result_cut, 10);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.text_format_result, 11);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.progress_bar_convert, 12);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.text_progress, 13);
        sViewsWithIds.put(R.id.text_run_audio_cut_background, 14);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.linear_success, 15);
        sViewsWithIds.put(R.id.image_play_pause, 16);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.seekBar, 17);
        sViewsWithIds.put(R.id.text_duraion_audio_cut, 18);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.image_open_with, 19);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.image_share_music, 20);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.image_set_ringtone, 21);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.image_contact, 22);
        sViewsWithIds.put(R.id.linear_error, 23);
        sViewsWithIds.put(R.id.textView7, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public ActivityResultAudioCutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root once and collects the 25 views and bindings before the private
        // constructor assigns them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityResultAudioCutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed field, which onFieldChange handles as
        // localFieldId 0 for adContainer. The slot casts must follow the parent's alphabetical
        // parameter order.
        super(bindingComponent, root, 1
            , (com.example.videotoaudioconvert.databinding.AdLayoutNativeAdmobBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.TextView) bindings[24]
            );
        // Links adContainer to this binding as its container, so it runs as part of this binding's
        // executeBindings.
        setContainedBinding(this.adContainer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the include's parent carry no id field, so they are kept privately and
        // their tags are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so a later bind() on it can find it.
        setRootTag(root);
        // Requests a first full rebind of both this binding and the nested one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (the full invalidation) and drops any pending flag 0, because a full
                // pass covers the adContainer change too.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding before requestRebind, so one scheduled pass covers both
        // bindings.
        adContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending if this binding is dirty or if adContainer still has work, e.g. flags 0
        // here but the ad binding invalidated gives true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        adContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, adContainer, is tracked; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAdContainer((com.example.videotoaudioconvert.databinding.AdLayoutNativeAdmobBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only an all-fields change (fieldId 0) sets bit 0 and returns true to request a rebind; any
     * other fieldId returns false.
     */
    private boolean onChangeAdContainer(com.example.videotoaudioconvert.databinding.AdLayoutNativeAdmobBinding AdContainer, int fieldId) {
        // 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock before running the nested binding, so a change arriving
        // during that run sets a fresh bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs adContainer's pending bindings in this same pass.
        executeBindingsOn(adContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
