/*
 * Maps the views of the about-us screen into the binding's fields. mapBindings walks the inflated
 * tree and fills a seven-slot array using sViewsWithIds as an id-to-slot table; the private
 * constructor casts each slot into its superclass field. invalidateAll then schedules one binding
 * pass, which here only resets the dirty flag because the layout has no expressions.
 */
package com.telvotec.rocks.gemstone.stoneidentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvotec.rocks.gemstone.stoneidentify.R;

/**
 * Concrete binding for activity_about_us. The layout declares no variables or expressions, so
 * binding only clears the dirty flag.
 */
public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root LinearLayout and slots 1 to 6 hold the named views, 7 in all.
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.currentDate, 2);
        sViewsWithIds.put(R.id.appName, 3);
        sViewsWithIds.put(R.id.appVersion, 4);
        sViewsWithIds.put(R.id.reportLayout, 5);
        sViewsWithIds.put(R.id.reportArrow, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six named views; it must cover the highest slot, 6, in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, which is alphabetical by field
        // name, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker used during mapping; setRootTag then
        // links the root back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough: with no variables, the only pending change is a rebind
                // of everything.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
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
        // No observable fields are watched, so no change is ever reported.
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
