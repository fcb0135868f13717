/*
 * Binds the profile screen's view tree to typed view references and has no data variables. A
 * static table gives each view id a slot number. The public constructor has the data binding
 * library walk the inflated root and fill a 48-slot array. The private constructor casts each slot
 * to its widget type and passes them to the parent class in the order its constructor declares. A
 * single dirty-flag word, guarded by the instance lock, records whether a rebind is pending:
 * invalidateAll sets it and schedules a pass, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnonex.healthpassport.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    /**
     * Maps each view id to its slot in the bindings array; slots run 1 to 47 and slot 0 is the
     * root. For example, R.id.ivBack lands in bindings[5], which the private constructor casts to
     * ImageView. Changing a number here without changing the matching cast below hands the wrong
     * view to the parent, and a type mismatch throws ClassCastException at construction.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.layoutHeader, 3);
        sViewsWithIds.put(R.id.layoutBack, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.ivProfile, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.tvLatestDate, 9);
        sViewsWithIds.put(R.id.lnVisitSummaryGroup, 10);
        sViewsWithIds.put(R.id.tvVisitSummaryLabel, 11);
        sViewsWithIds.put(R.id.tvSeeAllVisit, 12);
        sViewsWithIds.put(R.id.visitLayout, 13);
        sViewsWithIds.put(R.id.viewPagerVisitLayout, 14);
        sViewsWithIds.put(R.id.recycleViewVisit, 15);
        sViewsWithIds.put(R.id.recyclerViewPagerIndicatorVisit, 16);
        sViewsWithIds.put(R.id.progressBarVisit, 17);
        sViewsWithIds.put(R.id.layoutNoDataVisit, 18);
        sViewsWithIds.put(R.id.imgNoDataVisit, 19);
        sViewsWithIds.put(R.id.tvNoDataVisit, 20);
        sViewsWithIds.put(R.id.layoutCheckupTitle, 21);
        sViewsWithIds.put(R.id.tvCheckupLabel, 22);
        sViewsWithIds.put(R.id.tvSeeAllCheckup, 23);
        sViewsWithIds.put(R.id.layoutCheckup, 24);
        sViewsWithIds.put(R.id.viewPagerCheckupLayout, 25);
        sViewsWithIds.put(R.id.recycleViewCheckup, 26);
        sViewsWithIds.put(R.id.recyclerViewPagerIndicatorCheckup, 27);
        sViewsWithIds.put(R.id.progressBarCheckup, 28);
        sViewsWithIds.put(R.id.layoutLabResult, 29);
        sViewsWithIds.put(R.id.tvLabResult, 30);
        sViewsWithIds.put(R.id.tvSeeAllLabResult, 31);
        sViewsWithIds.put(R.id.layoutLab, 32);
        sViewsWithIds.put(R.id.viewPagerLabLayout, 33);
        sViewsWithIds.put(R.id.recycleViewLab, 34);
        sViewsWithIds.put(R.id.recyclerViewPagerIndicatorLab, 35);
        sViewsWithIds.put(R.id.progressBarLab, 36);
        sViewsWithIds.put(R.id.viewPagerLabResultLayout, 37);
        sViewsWithIds.put(R.id.recycleViewLabResult, 38);
        sViewsWithIds.put(R.id.recyclerViewPagerIndicatorLabResult, 39);
        sViewsWithIds.put(R.id.progressBarLabResult, 40);
        sViewsWithIds.put(R.id.layoutAssessment, 41);
        sViewsWithIds.put(R.id.tvHealthAssessment, 42);
        sViewsWithIds.put(R.id.tvSeeAllHealthAssessment, 43);
        sViewsWithIds.put(R.id.viewPagerAssessLayout, 44);
        sViewsWithIds.put(R.id.recycleViewAssess, 45);
        sViewsWithIds.put(R.id.recyclerViewPagerIndicatorAssess, 46);
        sViewsWithIds.put(R.id.progressBarAssess, 47);
    }

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings sizes the array at 48, so indices 0 through 47 cover the root plus every
        // entry of sViewsWithIds; the null argument means no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, null, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never
        // reacting. Each cast must match the widget type of the view with that id, and the
        // argument order must follow the parent constructor's parameter list, because the parent
        // takes views by position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[47]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.ProgressBar) bindings[36]
            , (android.widget.ProgressBar) bindings[40]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[46]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[27]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[35]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[39]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[16]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            );
        // Clears layoutRoot's tag once mapBindings has placed the views, and setRootTag links the
        // root back to this binding.
        layoutRoot.setTag(null);
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags runs after the parent constructor returns and
        // before this body, so invalidateAll here narrows it to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing executeBindings or hasPendingBindings on another
        // thread; requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock the writers use; any nonzero value, including 0x1
        // after invalidateAll, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both the id and the value and returns true for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification triggers a rebind from
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag is the whole pass: no view is written, and afterwards
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
