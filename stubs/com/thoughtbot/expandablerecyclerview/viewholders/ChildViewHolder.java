// Stand-in for thoughtbot expandablerecyclerview's ChildViewHolder: the holder of an item row.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChildViewHolder extends RecyclerView.ViewHolder {
    public ChildViewHolder(View itemView) {
        super(itemView);
    }

    /** Kotlin callers write this as {@code isRecyclable = false}. */
    public void setRecyclable(boolean recyclable) {
        setIsRecyclable(recyclable);
    }
}
