/*
 * Wraps one inflated row view, looks up its children by id with the caller's type, and offers
 * setters that return the holder so calls chain, e.g. setText(a, x).setImageResource(b, y).
 */
package com.telnonex.healthpassport.view.libs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of {@link AppBaseMultiItemQuickAdapter}: finds the row's views by id and sets their content.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    /**
     * T comes from where the result is assigned; a view of another class fails there with
     * ClassCastException, and an id not in the row gives null.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        return (T) itemView.findViewById(viewId);
    }

    public BaseViewHolder setText(@IdRes int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setImageResource(@IdRes int viewId, @DrawableRes int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }
}
