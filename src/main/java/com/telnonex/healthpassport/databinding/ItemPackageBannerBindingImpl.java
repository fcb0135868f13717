/*
 * Binds a package banner item. mapBindings fills five slots from the tree, the private constructor
 * passes slots 1 to 4 to the base class and keeps slot 0 as the root LinearLayout, then tags the
 * root and schedules a rebind. executeBindings updates no views and only clears the dirty flags.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnonex.healthpassport.R;

public class ItemPackageBannerBindingImpl extends ItemPackageBannerBinding  {

    /**
     * viewItem, imgPackageBanner, txtDes and txtTitle take slots 1 to 4; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewItem, 1);
        sViewsWithIds.put(R.id.imgPackageBanner, 2);
        sViewsWithIds.put(R.id.txtDes, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
    }
    /**
     * The root LinearLayout from slot 0.
     */
    @NonNull
    public final LinearLayout mboundView0;

    public ItemPackageBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemPackageBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[1]
            );
        // Assigned after super returns, because a final field of this class cannot be set before
        // the base constructor runs.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind once construction is complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves one bit set so hasPendingBindings reports true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock so that a concurrent reset is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
            // Clears the flags; with no data bound, nothing else happens.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set at first; invalidateAll in the constructor replaces them with 1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
