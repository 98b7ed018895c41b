/*
 * Concrete binding for activity_article4 that finds its views once and has nothing to update
 * afterwards. mapBindings fills a twenty-four-slot array by walking the inflated tree, placing
 * each view whose id is in sViewsWithIds at its mapped slot. The private constructor then passes
 * the slots to the parent in its name-sorted parameter order. mDirtyFlags is shared by
 * invalidateAll, hasPendingBindings and executeBindings: an invalidation sets one bit and requests
 * a rebind, and running the bindings just clears it, because no variables or expressions are
 * bound.
 */
package com.telvotec.rocks.gemstone.stoneidentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvotec.rocks.gemstone.stoneidentify.R;

public class ActivityArticle4BindingImpl extends ActivityArticle4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids follow a fixed pattern: typeNText sits at slot 2N+2 and desNText at 2N+3. For example,
     * type1Text is at 4 and des1Text at 5, while type10Text is at 22 and des10Text at 23. Slot 0
     * is left out of the map for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.descriptionText, 3);
        sViewsWithIds.put(R.id.type1Text, 4);
        sViewsWithIds.put(R.id.des1Text, 5);
        sViewsWithIds.put(R.id.type2Text, 6);
        sViewsWithIds.put(R.id.des2Text, 7);
        sViewsWithIds.put(R.id.type3Text, 8);
        sViewsWithIds.put(R.id.des3Text, 9);
        sViewsWithIds.put(R.id.type4Text, 10);
        sViewsWithIds.put(R.id.des4Text, 11);
        sViewsWithIds.put(R.id.type5Text, 12);
        sViewsWithIds.put(R.id.des5Text, 13);
        sViewsWithIds.put(R.id.type6Text, 14);
        sViewsWithIds.put(R.id.des6Text, 15);
        sViewsWithIds.put(R.id.type7Text, 16);
        sViewsWithIds.put(R.id.des7Text, 17);
        sViewsWithIds.put(R.id.type8Text, 18);
        sViewsWithIds.put(R.id.des8Text, 19);
        sViewsWithIds.put(R.id.type9Text, 20);
        sViewsWithIds.put(R.id.des9Text, 21);
        sViewsWithIds.put(R.id.type10Text, 22);
        sViewsWithIds.put(R.id.des10Text, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityArticle4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-four is the array size: twenty-three mapped slots plus slot 0 for the root
        // LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityArticle4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order, not slot order. R.id.des10Text maps to 23, so
        // bindings[23] is the second view argument. R.id.type10Text maps to 22 and is the
        // fourteenth. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag used during mapping; setRootTag then attaches this binding to root so
        // the library can look it up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Narrows the flags to the single bit this binding uses and asks the library to schedule a
     * rebind; the lock keeps the write consistent with the reads and clears in the other methods.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, which includes the all-ones value the field is initialised
     * with.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are defined here, so nothing is stored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, because the local field count of 0 means no fields are observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty bits; no view content is written, so the views keep the values the
     * layout or outside code gave them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
