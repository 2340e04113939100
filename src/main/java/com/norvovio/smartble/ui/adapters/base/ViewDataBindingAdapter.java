/*
 * RecyclerView adapter base that binds each row through the data-binding object held by
 * ViewDataBindingHolder. The position-based onBindViewHolder looks up the item and calls the item
 * overload. That overload casts the holder's binding to VDB, lets subclasses fill it, then sets a
 * click listener that passes the item to onItemClick. Item ids come from the abstract per-item
 * getItemId.
 */
package com.norvovio.smartble.ui.adapters.base;

import android.app.Activity;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.norvovio.smartble.ui.recycler.ViewDataBindingHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewDataBindingAdapter<VDB extends ViewDataBinding, T> extends RecyclerView.Adapter<ViewDataBindingHolder>
{
    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected RecyclerView mRecyclerView;
    /**
     * May be set to null by setItems; getItemCount then reports 0 rows.
     */
    private List<T> mItems = new ArrayList<T>();

    public abstract long getItemId(final T item);

    public ViewDataBindingAdapter(Activity activity) {
        mContext = activity;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public List<T> getItems() {
        return mItems;
    }

    public void setItems(List<T> items) {
        mItems = items;
        notifyChanged();
    }

    @Override public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @Override public void onBindViewHolder(final ViewDataBindingHolder holder, int position) {
        final T item = getItem(position);
        onBindViewHolder(holder, item);
    }

    public void onBindViewHolder(final ViewDataBindingHolder holder, final T item) {
        // Unchecked cast: the holder must have been created with a binding of type VDB.
        @SuppressWarnings("unchecked")
        final VDB binding = (VDB) holder.binding;
        onBindViewHolder(binding, item);
        // The listener is set again on every bind because holders are reused for different items,
        // so it must capture the current one.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onItemClick(item);
            }
        });
    }

    /**
     * A surcharger pour remplir les valeurs du binding
     */
    public void onBindViewHolder(VDB binding, T item) {
    }

    /**
     * Action au click sur un item
     */
    public void onItemClick(final T item) {}

    @Override public int getItemCount() {
        return getItems() != null ? getItems().size() : 0;
    }

    public T getItem(int location) {
        return getItems().get(location);
    }

    @Override public long getItemId(int position) {
        return getItemId(getItem(position));
    }

    /**
     * setItems goes through this method, so overriding it changes how every list replacement is
     * announced.
     */
    public void notifyChanged() {
        notifyDataSetChanged();
    }
}
