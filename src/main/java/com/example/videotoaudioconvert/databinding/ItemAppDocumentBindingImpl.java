/*
 * The concrete binding for item_app_document: it finds the layout's views once and has no
 * variables or expressions to apply afterwards. A static table maps each view id to a slot in the
 * array that mapBindings fills. The private constructor casts those slots into the fields of
 * ItemAppDocumentBinding. After that, the cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears a dirty flag.
 */
package com.example.videotoaudioconvert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.example.videotoaudioconvert.R;

public class ItemAppDocumentBindingImpl extends ItemAppDocumentBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The numbers are indices into the bindings array, and slot 0 belongs to the root
        // CardView. For example, btn_download maps to 4, so bindings[4] is cast to AppCompatButton
        // below.
        SparseIntArray includes = new SparseIntArray();
        sViewsWithIds = includes;
        includes.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_body, 3);
        sViewsWithIds.put(R.id.btn_download, 4);
        sViewsWithIds.put(R.id.iv_image1, 5);
        sViewsWithIds.put(R.id.iv_image2, 6);
        sViewsWithIds.put(R.id.iv_image3, 7);
    }

    @NonNull
    private final CardView mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings is true from the moment the field is set.
     */
    private long mDirtyFlags = -1L;

    public ItemAppDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: the root at index 0 plus the seven id'd views in
        // slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemAppDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatButton) bindings[4],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[7],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);

        // The root's tag is cleared after mapBindings has used it to recognise the layout, and
        // setRootTag then ties the root view to this binding.
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the instance lock, so hasPendingBindings and
        // executeBindings see one consistent value even across threads.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored, yet every id is reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and no change
        // needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass: there are no expressions and so no view
            // properties to update.
            mDirtyFlags = 0;
        }
    }
}
