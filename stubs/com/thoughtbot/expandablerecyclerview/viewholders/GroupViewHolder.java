// Stand-in for thoughtbot expandablerecyclerview's GroupViewHolder: the holder of a group row; a tap
// toggles the group, then expand() or collapse() lets the subclass show the new state.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener;

public class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private OnGroupClickListener listener;

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    /** Kotlin callers write this as {@code isRecyclable = false}. */
    public void setRecyclable(boolean recyclable) {
        setIsRecyclable(recyclable);
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) return;
        if (listener.onGroupClick(getAdapterPosition())) expand(); else collapse();
    }

    /** Called after a tap expanded the group. */
    public void expand() {
    }

    /** Called after a tap collapsed the group. */
    public void collapse() {
    }
}
