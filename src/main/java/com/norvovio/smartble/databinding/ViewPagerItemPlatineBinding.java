/*
 * Passes one PeriphBLE into the PeriphBLEView of a pager page, which decides what to show from it.
 * setPeriphBLE stores the device, raises dirty bit 0, notifies property 2 and queues a rebind.
 * executeBindings then hands the stored value to the view. The constructor's invalidateAll raises
 * bit 1 instead, so the first pass also reaches the view, with null if no device has been set yet.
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
import com.norvovio.smartble.datamanager.models.PeriphBLE.PeriphBLE;
import com.norvovio.smartble.ui.views.PeriphBLEView;

/**
 * Binds the view_pager_item_platine layout: the platine view shows the bound PeriphBLE.
 */
public class ViewPagerItemPlatineBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final PeriphBLEView periphBLEView;
    // variables
    @Nullable
    private PeriphBLE mPeriphBLE;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ViewPagerItemPlatineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 for the root layout, 1 for the PeriphBLEView that carries the expression.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.periphBLEView = (PeriphBLEView) bindings[1];
        // The platine view's marker tag is removed too, leaving its tag free.
        this.periphBLEView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 forces a full pass; bit 0 is the device's own flag.
            mDirtyFlags = 0x2L;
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
        // 2 is matched here and is also the id setPeriphBLE notifies; any other id returns false,
        // and a value that is not a PeriphBLE fails the cast.
        if (2 == variableId) {
            setPeriphBLE((PeriphBLE) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPeriphBLE(@Nullable PeriphBLE PeriphBLE) {
        this.mPeriphBLE = PeriphBLE;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notification comes before the queued rebind runs, so callbacks see the new value through
        // getPeriphBLE while the view may still show the old one.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public PeriphBLE getPeriphBLE() {
        return mPeriphBLE;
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
            mDirtyFlags = 0;
        }
        PeriphBLE periphBLE = mPeriphBLE;

        // Mask 0x3 covers the device bit and the refresh-all bit, so both a set call and
        // invalidateAll push the value. Each such pass calls the view again, even if the object is
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.periphBLEView.setPeriphBLE(periphBLE);
        }
    }

    @NonNull
    public static ViewPagerItemPlatineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPagerItemPlatineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root if asked, and builds this
        // binding from the inflated view.
        return DataBindingUtil.<ViewPagerItemPlatineBinding>inflate(inflater, R.layout.view_pager_item_platine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewPagerItemPlatineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPagerItemPlatineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag is checked.
        return bind(inflater.inflate(R.layout.view_pager_item_platine, null, false), bindingComponent);
    }

    @NonNull
    public static ViewPagerItemPlatineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPagerItemPlatineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still carrying this layout's tag can be bound.
        if (!"layout/view_pager_item_platine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewPagerItemPlatineBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): periphBLE
        flag 1 (0x2L): null
    flag mapping end*/
}
