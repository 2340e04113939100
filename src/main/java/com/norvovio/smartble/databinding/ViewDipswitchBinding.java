/*
 * Holds typed references to the layout's items field and address number field, both filled by one
 * tree walk in the constructor. The inflate overloads end either in DataBindingUtil or in bind,
 * which checks the root's tag before constructing. Construction stores the binding on the root and
 * queues a first rebind. The layout has no variables or expressions, so callers work through the
 * two fields directly.
 */
package com.norvovio.smartble.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.norvovio.smartble.R;
import com.norvovio.smartble.ui.views.FormItemsView;
import com.norvovio.smartble.ui.views.FormNumberView;

/**
 * Binds the view_dipswitch layout, DIPSwitchView's two fields.
 */
public class ViewDipswitchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots for mapBindings: root 0, items field 1, address number field 2, three entries in
        // all.
        sViewsWithIds.put(R.id.intItemsView, 1);
        sViewsWithIds.put(R.id.addressNumberView, 2);
    }

    // views
    @NonNull
    public final FormNumberView addressNumberView;
    @NonNull
    public final FormItemsView intItemsView;
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ViewDipswitchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The casts below must match the custom view classes the layout declares; a mismatch
        // throws before the binding exists.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.addressNumberView = (FormNumberView) bindings[2];
        this.intItemsView = (FormItemsView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag so it no longer sits on the root once bound.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1 with bit 0, this binding's only flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Whatever the id, the value is refused and false is returned.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: nothing observable is registered, so no change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is taken and the flags zeroed in one locked step, leaving
            // hasPendingBindings false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewDipswitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDipswitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout params for the inflated view; with attachToRoot true the view is
        // also added to root.
        return DataBindingUtil.<ViewDipswitchBinding>inflate(inflater, R.layout.view_dipswitch, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewDipswitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDipswitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_dipswitch, null, false), bindingComponent);
    }

    @NonNull
    public static ViewDipswitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDipswitchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Checks the tag marking the root of this layout, so a view from another layout throws
        // instead of being mis-cast.
        if (!"layout/view_dipswitch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewDipswitchBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
