/*
 * Pushes a StepActivateModel into the step item views. The constructor maps the layout's eight
 * views into an array, keeps slot 0 as the root ConstraintLayout and marks the whole binding
 * dirty. setData stores the model and sets bit 0x1L. executeBindings later reads the model once
 * and writes its title, subtitle, description, index and image into the views, using
 * isImageSmallSize to choose which of the two logos is visible. Setters and executeBindings share
 * mDirtyFlags and guard it with the object's own lock.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnonex.healthpassport.R;
import com.telnonex.healthpassport.flow.activate.model.StepActivateModel;

public class ItemStepActivateBindingImpl extends ItemStepActivateBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Only imvBackground is located by its id, into slot 7 of the bindings array; mapBindings
    // fills slots 0 to 6 from the layout's bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imvBackground, 7);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public ItemStepActivateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and returns an array of 8 views, slots 0 to 7, which the private
    // constructor then casts to their types.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private ItemStepActivateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 0 because no observable fields are tracked; the slot order must match the
    // super parameters, e.g. slot 6 becomes tvDesc and slot 3 becomes tvTitle.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[7]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        );
    // Each view's layout tag only serves mapBindings in locating it, so the tag is reset to null
    // once the reference is held.
    this.imvLogo.setTag(null);
    this.imvLogoSmall.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDesc.setTag(null);
    this.tvSubTitle.setTag(null);
    this.tvTitle.setTag(null);
    this.tvTitleNumber.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Schedules a first full bind, so the views receive values even if setData is never called;
    // with no model every text becomes null and both images get resource 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is the catch-all bit; executeBindings tests the mask 0x3L, so either this bit or
        // the data bit 0x1L triggers the full update.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a bind is still owed; executeBindings resets the field to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the data variable; any other id returns false so the caller learns this layout has
    // no such variable.
    if (1 == variableId) {
      setData((StepActivateModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The field is written before bit 0x1L is raised, so the next executeBindings, which reads mData
   * after taking the flags, sees the new model; notifyPropertyChanged(1) informs observers of the
   * data property and requestRebind schedules the pass.
   */
  public void setData(@Nullable StepActivateModel Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never cause a rebind here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a setter running during the bind sets fresh
    // bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataTitle = null;
    boolean dataIsImageSmallSize = false;
    int dataImageId = 0;
    java.lang.String dataDesc = null;
    java.lang.String dataIndex = null;
    java.lang.String dataSubTitle = null;
    int dataIsImageSmallSizeViewGONEViewVISIBLE = 0;
    int dataIsImageSmallSizeViewVISIBLEViewGONE = 0;

    // Reading mData once into a local means every getter in this pass uses the same model, even if
    // setData runs meanwhile.
    StepActivateModel data = mData;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: null texts, image id 0 and
                // isImageSmallSize false, which shows imvLogo and hides imvLogoSmall.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.isImageSmallSize
                    dataIsImageSmallSize = data.isImageSmallSize();
                    // read data.desc
                    dataDesc = data.getDesc();
                    // read data.index
                    dataIndex = data.getIndex();
                    // read data.subTitle
                    dataSubTitle = data.getSubTitle();
                    // read data.imageId
                    dataImageId = data.getImageId();
                }
                // The extra bits record in the local copy which visibility branch applies,
                // following the flag mapping at the end of the class.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataIsImageSmallSize) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read data.isImageSmallSize ? View.GONE : View.VISIBLE
                dataIsImageSmallSizeViewGONEViewVISIBLE = ((dataIsImageSmallSize) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.isImageSmallSize ? View.VISIBLE : View.GONE
                dataIsImageSmallSizeViewVISIBLEViewGONE = ((dataIsImageSmallSize) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: isImageSmallSize true gives imvLogo GONE and imvLogoSmall VISIBLE, false gives the
    // reverse, so exactly one logo shows while both receive the same imageId.
    if ((dirtyFlags & 0x3L) != 0) {

            this.imvLogo.setVisibility(dataIsImageSmallSizeViewGONEViewVISIBLE);
            this.imvLogo.setImageResource(dataImageId);
            this.imvLogoSmall.setVisibility(dataIsImageSmallSizeViewVISIBLEViewGONE);
            this.imvLogoSmall.setImageResource(dataImageId);
            // TextViewBindingAdapter.setText leaves a view untouched when the new text equals its
            // current text, which avoids needless relayout on rebinds.
            TextViewBindingAdapter.setText(this.tvDesc, dataDesc);
            TextViewBindingAdapter.setText(this.tvSubTitle, dataSubTitle);
            TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
            TextViewBindingAdapter.setText(this.tvTitleNumber, dataIndex);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
      flag 2 (0x4L): data.isImageSmallSize ? View.GONE : View.VISIBLE
      flag 3 (0x8L): data.isImageSmallSize ? View.GONE : View.VISIBLE
      flag 4 (0x10L): data.isImageSmallSize ? View.VISIBLE : View.GONE
      flag 5 (0x20L): data.isImageSmallSize ? View.VISIBLE : View.GONE
    flag mapping end*/
}
