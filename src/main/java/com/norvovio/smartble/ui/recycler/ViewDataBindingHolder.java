/*
 * Wraps a data-binding object in a RecyclerView holder whose item view is the binding's root, so
 * adapters reach bound fields through binding.
 */
package com.norvovio.smartble.ui.recycler;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

public class ViewDataBindingHolder<VDB extends ViewDataBinding> extends RecyclerView.ViewHolder {

    /**
     * Instance attributes.
     */

    public VDB binding;

    /**
     * Constructor.
     */

    public ViewDataBindingHolder(VDB binding) {
        // Parent constructor
        super(binding.getRoot());

        this.binding = binding;
    }

}
