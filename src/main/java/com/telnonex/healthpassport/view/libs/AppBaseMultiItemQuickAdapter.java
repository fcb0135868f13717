package com.telnonex.healthpassport.view.libs;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a flat list of {@link MultiItemEntity} rows, one layout per item type. Rows that are
 * {@link AbstractExpandableItem}s show their sub-items right below them while expanded.
 *
 * @param <T> the row type
 * @param <K> the holder type
 */
public abstract class AppBaseMultiItemQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    protected Context mContext;
    protected List<T> mData;
    private final SparseIntArray layouts = new SparseIntArray();

    public AppBaseMultiItemQuickAdapter(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    /** Fills one row. */
    protected abstract void convert(@NonNull K helper, @NonNull T item);

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ((MultiItemEntity) mData.get(position)).getItemType();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return (K) new BaseViewHolder(LayoutInflater.from(mContext).inflate(layouts.get(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        convert(holder, mData.get(position));
    }

    /** Shows the sub-items of the row at position; returns how many rows were added. */
    public int expand(int position) {
        int count = expandAt(position, false);
        notifyItemChanged(position);
        if (count > 0) notifyItemRangeInserted(position + 1, count);
        return count;
    }

    /** Expands every expandable row, at every level. */
    public void expandAll() {
        for (int i = mData.size() - 1; i >= 0; i--) {
            expandAt(i, true);
        }
        notifyDataSetChanged();
    }

    public int collapse(int position) {
        return collapse(position, true);
    }

    /** Hides the sub-items of the row at position, and theirs; returns how many rows were removed. */
    public int collapse(int position, boolean animate) {
        int count = collapseAt(position);
        if (animate) {
            notifyItemChanged(position);
            if (count > 0) notifyItemRangeRemoved(position + 1, count);
        } else {
            notifyDataSetChanged();
        }
        return count;
    }

    @SuppressWarnings("unchecked")
    private int expandAt(int position, boolean deep) {
        if (!(mData.get(position) instanceof AbstractExpandableItem)) return 0;
        AbstractExpandableItem<T> item = (AbstractExpandableItem<T>) mData.get(position);
        int count = 0;
        if (!item.isExpanded()) {
            item.setExpanded(true);
            if (item.hasSubItem()) {
                mData.addAll(position + 1, item.getSubItems());
                count = item.getSubItems().size();
            }
        }
        if (deep && item.hasSubItem()) {
            // from the last sub-item up, so the rows of the ones before stay put
            List<T> subItems = item.getSubItems();
            for (int i = subItems.size() - 1; i >= 0; i--) {
                int subPosition = position + 1;
                while (mData.get(subPosition) != subItems.get(i)) subPosition++;
                count += expandAt(subPosition, true);
            }
        }
        return count;
    }

    private int collapseAt(int position) {
        if (!(mData.get(position) instanceof AbstractExpandableItem)) return 0;
        AbstractExpandableItem<?> item = (AbstractExpandableItem<?>) mData.get(position);
        if (!item.isExpanded()) return 0;
        int count = 0;
        if (item.hasSubItem()) {
            int subCount = item.getSubItems().size();
            for (int i = 0; i < subCount; i++) {
                count += collapseAt(position + 1 + i);
            }
            mData.subList(position + 1, position + 1 + subCount).clear();
            count += subCount;
        }
        item.setExpanded(false);
        return count;
    }
}
