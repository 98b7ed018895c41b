/*
 * Turns an inflated activity_main view tree into a binding whose fields point at its root
 * coordinator, banner container, bottom navigation bar, overlay view and scan button. The public
 * constructor has mapBindings fill a five-slot array, and the private one casts each slot into a
 * superclass field. After that, only the dirty flag changes: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reads it under the same lock.
 */
package com.telvotec.rocks.gemstone.stoneidentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvotec.rocks.gemstone.stoneidentify.R;

/**
 * Concrete activity_main binding with no variables; the root coordinator is mainRoot (slot 0).
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the bindings array; slot 0 stays reserved for the
        // root, so the ids take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlBannerAds, 1);
        sViewsWithIds.put(R.id.bottomNavigation, 2);
        sViewsWithIds.put(R.id.transparentView, 3);
        sViewsWithIds.put(R.id.scanButton, 4);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, so slot 4 (scanButton) is passed before
        // slot 3 (transparentView).
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // mapBindings found the root by its layout tag; clearing that tag once the slots are
        // filled leaves View.setTag free for app code.
        this.mainRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
