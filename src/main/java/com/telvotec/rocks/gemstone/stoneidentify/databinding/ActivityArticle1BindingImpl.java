/*
 * Holds the views of the first article screen: a back button, title, description, five
 * type/subtext pairs and four further text blocks. mapBindings fills an 18-slot array from the
 * id-to-slot table in the static block, and the constructor hands each slot to the matching
 * superclass field. Binding passes only clear the dirty flag because the layout has no variables.
 */
package com.telvotec.rocks.gemstone.stoneidentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvotec.rocks.gemstone.stoneidentify.R;

/**
 * Concrete activity_article1 binding with no variables.
 */
public class ActivityArticle1BindingImpl extends ActivityArticle1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 17 with the root in slot 0, which is why the constructor asks mapBindings
        // for 18 slots.
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.descriptionText, 3);
        sViewsWithIds.put(R.id.type1Text, 4);
        sViewsWithIds.put(R.id.type1SubText, 5);
        sViewsWithIds.put(R.id.type2Text, 6);
        sViewsWithIds.put(R.id.type2SubText, 7);
        sViewsWithIds.put(R.id.type3Text, 8);
        sViewsWithIds.put(R.id.type3SubText, 9);
        sViewsWithIds.put(R.id.type4Text, 10);
        sViewsWithIds.put(R.id.type4SubText, 11);
        sViewsWithIds.put(R.id.type5Text, 12);
        sViewsWithIds.put(R.id.type5SubText, 13);
        sViewsWithIds.put(R.id.beautyText, 14);
        sViewsWithIds.put(R.id.durablityText, 15);
        sViewsWithIds.put(R.id.rarityText, 16);
        sViewsWithIds.put(R.id.otherText, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityArticle1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityArticle1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass fields in alphabetical order, not slot order: after
        // backButton (slot 1) comes beautyText (slot 14), then descriptionText (slot 3). Adding a
        // view means updating the table, the slot count and this list together.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root as belonging to this binding so the binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one dirty bit stands for a full rebind; there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes are never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
