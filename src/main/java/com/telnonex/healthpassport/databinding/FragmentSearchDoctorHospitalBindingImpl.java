/*
 * Collects a Toolbar, a back ImageView, two AppCompatTextViews, a MagicIndicator and a
 * CustomViewPager from an inflated layout, plus its root LinearLayout. It then passes these views
 * to FragmentSearchDoctorHospitalBinding. With no variables or observed fields, the dirty-flag
 * methods only set, check and clear mDirtyFlags under the object's lock, and executeBindings binds
 * no data.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import net.lucode.hackware.magicindicator.MagicIndicator;

import com.telnonex.healthpassport.R;
import com.telnonex.healthpassport.flow.searchdoctor.adapter.CustomViewPager;

public class FragmentSearchDoctorHospitalBindingImpl extends FragmentSearchDoctorHospitalBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 6, and mapBindings is asked for 7 slots so slot 0 can hold the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.tilte, 3);
        sViewsWithIds.put(R.id.subTitle, 4);
        sViewsWithIds.put(R.id.magicIndicator, 5);
        sViewsWithIds.put(R.id.mViewPager, 6);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentSearchDoctorHospitalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentSearchDoctorHospitalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the view with R.id.btnBack is cast to ImageView, so the layout must use that type
        // or construction throws ClassCastException. Arguments follow the parent's parameter
        // order, so slot 6, the CustomViewPager, comes second and slot 1, the Toolbar, comes last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (CustomViewPager) bindings[6]
            , (MagicIndicator) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared and then setRootTag stores this binding on the root, so the
        // binding can be looked up from the root view.
        this.mboundView0.setTag(null);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
