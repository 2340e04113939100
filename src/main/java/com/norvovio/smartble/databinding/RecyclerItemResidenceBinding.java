/*
 * Holds the views of one recycler_item_residence row: a root LinearLayout, titleView, line1View
 * and line2View, which callers fill in through the public fields. Nothing is bound to variables,
 * so once bind has checked the root tag and the constructor has mapped the views and invalidated,
 * the scheduled executeBindings only clears the dirty flag. Each inflate overload reaches the same
 * constructor, through DataBindingUtil or through bind.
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
import android.widget.TextView;

import com.norvovio.smartble.R;

/**
 * Binds the recycler_item_residence layout: a residence's title and two lines, set by the adapter.
 */
public class RecyclerItemResidenceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The three text views are found by id at slots 1 to 3; only the root at slot 0 is found
        // by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.line1View, 2);
        sViewsWithIds.put(R.id.line2View, 3);
    }

    // views
    @NonNull
    public final TextView line1View;
    @NonNull
    public final TextView line2View;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView titleView;
    // dirty flags
    private long mDirtyFlags = -1L;

    public RecyclerItemResidenceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are four slots: the tagged root plus the three id-mapped text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.line1View = (TextView) bindings[2];
        this.line2View = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's binding tag is cleared once it is mapped.
        this.mboundView0.setTag(null);
        this.titleView = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag and means a full rebind.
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

    /**
     * Every id is refused with false, because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock, which makes hasPendingBindings false; there is
     * nothing to write to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RecyclerItemResidenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent and attachToRoot false, the row gets the parent's layout params but is not
     * added to it.
     */
    @NonNull
    public static RecyclerItemResidenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RecyclerItemResidenceBinding>inflate(inflater, R.layout.recycler_item_residence, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecyclerItemResidenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerItemResidenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root is not attached anywhere.
        return bind(inflater.inflate(R.layout.recycler_item_residence, null, false), bindingComponent);
    }

    @NonNull
    public static RecyclerItemResidenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerItemResidenceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with a null or foreign tag throws RuntimeException, and the message includes that
        // tag.
        if (!"layout/recycler_item_residence_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecyclerItemResidenceBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
