/*
 * Exposes the label, value and arrow views plus the textsLayout container, all found in one walk
 * over every merged root. The only way in is inflate into a parent, through DataBindingUtil, which
 * creates the binding from the views added to that parent. No variable exists, so callers write to
 * the views directly and a rebind only resets dirty state.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvovio.smartble.R;

/**
 * Binds the view_text_value merge layout, the inside of a TextValueView: the label and value in
 * textsLayout, and the arrow. Its top-level views are the roots.
 */
public class ViewTextValueBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 come from this map; textsLayout takes slot 0 by its own tag, so four
        // entries are requested.
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.valueView, 2);
        sViewsWithIds.put(R.id.arrowView, 3);
    }

    // views
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final LinearLayout textsLayout;
    @NonNull
    public final TextView valueView;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ViewTextValueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The first root becomes the binding's main root, while mapBindings walks every root in
        // the array.
        super(bindingComponent, root[0], 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.arrowView = (ImageView) bindings[3];
        this.textView = (TextView) bindings[1];
        this.textsLayout = (LinearLayout) bindings[0];
        this.textsLayout.setTag(null);
        this.valueView = (TextView) bindings[2];
        // Records this binding on each root in the array, so it can be found from any of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the single refresh-all flag.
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
        // No variable is declared, so every id is refused.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock is all a pass does here; no view depends on data.
            mDirtyFlags = 0;
        }
    }

    /**
     * A merge layout needs the parent it is inflated into.
     */
    @NonNull
    public static ViewTextValueBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTextValueBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A merge layout cannot be inflated with attachToRoot false, because LayoutInflater throws
        // in that case, so callers pass true.
        return DataBindingUtil.<ViewTextValueBinding>inflate(inflater, R.layout.view_text_value, root, attachToRoot, bindingComponent);
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
