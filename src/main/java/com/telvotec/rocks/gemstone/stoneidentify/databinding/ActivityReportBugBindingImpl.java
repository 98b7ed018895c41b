/*
 * Builds the concrete report-bug binding. The public constructor has mapBindings walk the root
 * view once and place the root and every named view into the array by the id-to-slot table. The
 * private constructor then casts each slot and hands it to the superclass. Afterwards the only
 * state is the dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reads it, all under the same lock.
 */
package com.telvotec.rocks.gemstone.stoneidentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvotec.rocks.gemstone.stoneidentify.R;

/**
 * Concrete binding for activity_report_bug. The layout declares no variables or expressions, so
 * binding only clears the dirty flag.
 */
public class ActivityReportBugBindingImpl extends ActivityReportBugBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root LinearLayout and slots 1 to 19 hold the named views, 20 in all.
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.formLayout, 2);
        sViewsWithIds.put(R.id.answer1, 3);
        sViewsWithIds.put(R.id.error1, 4);
        sViewsWithIds.put(R.id.answer2, 5);
        sViewsWithIds.put(R.id.answer3, 6);
        sViewsWithIds.put(R.id.answer4, 7);
        sViewsWithIds.put(R.id.answer5, 8);
        sViewsWithIds.put(R.id.answer5Spinner, 9);
        sViewsWithIds.put(R.id.error5, 10);
        sViewsWithIds.put(R.id.answer6, 11);
        sViewsWithIds.put(R.id.error6, 12);
        sViewsWithIds.put(R.id.answer7, 13);
        sViewsWithIds.put(R.id.attachmentView, 14);
        sViewsWithIds.put(R.id.attachmentBackground, 15);
        sViewsWithIds.put(R.id.attachmentList, 16);
        sViewsWithIds.put(R.id.submitForm, 17);
        sViewsWithIds.put(R.id.submitLayout, 18);
        sViewsWithIds.put(R.id.animation, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReportBugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 must be one more than the highest slot in sViewsWithIds, or mapBindings
        // would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The casts below throw ClassCastException if a view with one of these ids has another type in
     * the layout. For example, animation sits in slot 19 but is the first argument, and backButton
     * from slot 1 is the thirteenth.
     */
    private ActivityReportBugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, which is alphabetical by field
        // name, not slot order.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            );
        // mboundView0 keeps the root LinearLayout, the only mapped view not exposed as a
        // superclass field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root so DataBindingUtil.getBinding can return it
        // later, and invalidateAll then schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The field starts with every bit set; this call, made last in the constructor, narrows it
        // to bit 0, the single bit the binding uses.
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

    /**
     * No observable fields are registered (the local field count is 0), so a change report never
     * marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when the scheduled rebind executes; with nothing to evaluate it only resets the flag,
     * after which hasPendingBindings returns false.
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
