/*
 * Exposes the toolbar and its background view of activity_mon_compte as typed fields. The layout
 * declares no variable and no expression. The constructor maps the views and marks a full rebind,
 * and executeBindings consumes that mark with no view update. Instances come from the static
 * inflate overloads or from bind on a view already inflated from this layout.
 */
package com.norvovio.smartble.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvovio.smartble.R;
import com.norvovio.smartble.ui.views.FitsSystemWindowsConstraintLayout;

/**
 * Binds the activity_mon_compte layout, a toolbar only.
 */
public class ActivityMonCompteBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 belong to the id-bearing views and slot 0 to the root, matching the 3
        // entries requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarBackground, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    // views
    @NonNull
    private final FitsSystemWindowsConstraintLayout mboundView0;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View toolbarBackground;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityMonCompteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (FitsSystemWindowsConstraintLayout) bindings[0];
        // The root's marker tag is cleared once it is captured; setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        this.toolbarBackground = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only flag, 0x1, stands for a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work from construction until the first pass zeroes the flags; -1 and
            // 0x1 both count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every id and every value, returning false, since the layout has no variables.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so nothing can mark the binding dirty from outside.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to apply; the synchronized zeroing is all the pass does.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMonCompteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMonCompteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMonCompteBinding>inflate(inflater, R.layout.activity_mon_compte, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMonCompteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMonCompteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates parentless and unattached, so the root's layout_ attributes from XML are left
        // unresolved.
        return bind(inflater.inflate(R.layout.activity_mon_compte, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMonCompteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMonCompteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or foreign tag ends in RuntimeException; the equals call on the literal copes
        // with a null tag.
        if (!"layout/activity_mon_compte_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMonCompteBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
