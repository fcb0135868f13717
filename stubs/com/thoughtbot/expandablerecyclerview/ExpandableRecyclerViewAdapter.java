// Stand-in for thoughtbot expandablerecyclerview's ExpandableRecyclerViewAdapter: lists groups,
// each followed by its items while it is expanded; a tap on a group row toggles it.
package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnGroupClickListener {
    private static final int CHILD = 1, GROUP = 2;

    private final List<? extends ExpandableGroup> groups;
    /**
     * Expansion state lives only in this array, which starts all collapsed and is never saved or
     * restored, unlike thoughtbot's adapter, whose onSaveInstanceState and onRestoreInstanceState
     * keep it across recreation.
     */
    private final boolean[] expanded;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expanded = new boolean[groups.size()];
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    /** {group index, item index in the group or -1 for the group row} of a list position. */
    private int[] unflatten(int flatPos) {
        int pos = 0;
        for (int g = 0; g < groups.size(); g++) {
            if (flatPos == pos) return new int[]{g, -1};
            pos++;
            if (expanded[g]) {
                int count = groups.get(g).getItemCount();
                if (flatPos < pos + count) return new int[]{g, flatPos - pos};
                pos += count;
            }
        }
        throw new IndexOutOfBoundsException("No row at " + flatPos);
    }

    private int groupFlatPosition(int groupIndex) {
        int pos = 0;
        for (int g = 0; g < groupIndex; g++) pos += 1 + (expanded[g] ? groups.get(g).getItemCount() : 0);
        return pos;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int g = 0; g < groups.size(); g++) count += 1 + (expanded[g] ? groups.get(g).getItemCount() : 0);
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return unflatten(position)[1] < 0 ? GROUP : CHILD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == GROUP) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.setOnGroupClickListener(this);
            return holder;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] at = unflatten(position);
        if (at[1] < 0) {
            onBindGroupViewHolder((GVH) holder, position, groups.get(at[0]));
        } else {
            onBindChildViewHolder((CVH) holder, position, groups.get(at[0]), at[1]);
        }
    }

    public boolean isGroupExpanded(int flatPos) {
        return expanded[unflatten(flatPos)[0]];
    }

    /** Toggles the group at flatPos; returns whether it is expanded now. */
    @Override
    public boolean onGroupClick(int flatPos) {
        int g = unflatten(flatPos)[0];
        int first = groupFlatPosition(g) + 1, count = groups.get(g).getItemCount();
        expanded[g] = !expanded[g];
        if (count > 0) {
            if (expanded[g]) notifyItemRangeInserted(first, count); else notifyItemRangeRemoved(first, count);
        }
        // Returns the state after the toggle, whereas thoughtbot's adapter returns the state
        // before it, and its GroupViewHolder reads the value that way round.
        return expanded[g];
    }
}
