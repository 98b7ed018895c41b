/*
 * Concrete binding for activity_article3 that locates its views once and then does no further work
 * on updates. The public constructor walks the inflated tree with mapBindings, using sViewsWithIds
 * to place each view with a known id into a fifteen-slot array. The private constructor hands
 * those slots to the parent's fields in the parent's parameter order. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags: invalidating sets a bit and schedules
 * a rebind, and executing the bindings only clears that bit, because no variables or expressions
 * are bound here.
 */
package com.telvotec.rocks.gemstone.stoneidentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvotec.rocks.gemstone.stoneidentify.R;

public class ActivityArticle3BindingImpl extends ActivityArticle3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not in the map and holds the
     * root LinearLayout that is read below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.descriptionText, 3);
        sViewsWithIds.put(R.id.rockName1Text, 4);
        sViewsWithIds.put(R.id.rock1Text, 5);
        sViewsWithIds.put(R.id.rockName2Text, 6);
        sViewsWithIds.put(R.id.rock2Text, 7);
        sViewsWithIds.put(R.id.rock2typeText, 8);
        sViewsWithIds.put(R.id.type1Text, 9);
        sViewsWithIds.put(R.id.type1SubText, 10);
        sViewsWithIds.put(R.id.type2Text, 11);
        sViewsWithIds.put(R.id.type2SubText, 12);
        sViewsWithIds.put(R.id.rockName3Text, 13);
        sViewsWithIds.put(R.id.rock3Text, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityArticle3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the array size: slots 1 to 14 come from the map, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityArticle3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's name-sorted parameter order. For example,
        // R.id.rock3Text maps to 14, so bindings[14] is the sixth view argument and ends up in
        // rock3Text. The 0 registers no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used while mapping the views; setRootTag then stores this
        // binding on root so the library can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    /**
     * Resets the flags to the single bit this binding uses and asks the library to schedule a
     * rebind; the lock guards mDirtyFlags, which the other two methods also read or clear.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the all-ones value the field
     * starts with.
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
     * No variables exist here, so nothing is stored and the method returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Never reports a change, since the constructor passed a local field count of 0 and so no
     * fields are observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty bits; no view values are set, so each view keeps whatever the layout
     * or outside code gave it.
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
