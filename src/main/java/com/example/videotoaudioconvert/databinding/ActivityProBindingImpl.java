/*
 * Concrete binding for activity_pro. A static table maps each view id to a slot in a 16-element
 * array, which mapBindings fills by walking the root view, and the private constructor hands those
 * slots to the parent's fields. Pending work is tracked in a single dirty bitmask: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reads it, and executeBindings only clears it
 * without pushing any values to views. Setting the view model stores it but marks nothing dirty.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.videotoaudioconvert.R;

public class ActivityProBindingImpl extends ActivityProBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_toolbar, 1);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.image_back_pro, 2);
        sViewsWithIds.put(R.id.view_shadow, 3);
        sViewsWithIds.put(R.id.packVip1, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.linearLayoutCompat, 7);
        sViewsWithIds.put(R.id.packVip2, 8);
        sViewsWithIds.put(R.id.imageViewVip2, 9);
        sViewsWithIds.put(R.id.textViewVip2, 10);
        sViewsWithIds.put(R.id.linearLayoutCompatVip2, 11);
        sViewsWithIds.put(R.id.packRemoveAds, 12);
        sViewsWithIds.put(R.id.imageViewRemoveAds, 13);
        sViewsWithIds.put(R.id.textViewRemoveAds, 14);
        sViewsWithIds.put(R.id.linearLayoutCompatRemoveAds, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * 16 is the root slot 0 plus the 15 id slots from 1 to 15.
     */
    public ActivityProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 0 means no observable field is tracked. The cast order must follow the
     * parent constructor's parameter order, not the slot order.
     */
    private ActivityProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root view's tag, and setRootTag then records this binding on the root so a
        // later bind() on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests a first full rebind as soon as the binding is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that writers use, so a check never sees a partly updated
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of the view model
        if (3 == variableId) {
            setViewmodel((com.example.videotoaudioconvert.function.pro.ProViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.example.videotoaudioconvert.function.pro.ProViewModel Viewmodel) {
        // Only stores the model: mDirtyFlags is not touched and no rebind is requested.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
