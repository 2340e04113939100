/*
 * Gives typed handles on six child views of the device card, three TextViews and three ImageViews,
 * all filled by one tree walk keyed by resource id. Creation runs through inflate or bind into the
 * constructor, which stores the binding on the root and queues a first rebind. The view variable
 * can be stored and read back, but setting it raises no dirty flag and queues no rebind.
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
import com.norvovio.smartble.ui.views.PeriphBLEView;

/**
 * Binds the view_periph_ble layout, the inside of a PeriphBLEView, which sets every view itself.
 * No expression reads the view variable.
 */
public class ViewPeriphBleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 6 follow this put order and slot 0 is the root, so mapBindings below is asked
        // for seven entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.connecteeView, 2);
        sViewsWithIds.put(R.id.typeMaterielView, 3);
        sViewsWithIds.put(R.id.statutView, 4);
        sViewsWithIds.put(R.id.nomView, 5);
        sViewsWithIds.put(R.id.macView, 6);
    }

    // views
    @NonNull
    public final ImageView connecteeView;
    @NonNull
    public final TextView macView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView nomView;
    @NonNull
    public final ImageView statutView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView typeMaterielView;
    // variables
    @Nullable
    private PeriphBLEView mView;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ViewPeriphBleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each slot is cast to its field's type; changing a view's kind in the layout without
        // changing its field makes this throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.connecteeView = (ImageView) bindings[2];
        this.macView = (TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's marker tag; the children found by id are left as they are.
        this.mboundView0.setTag(null);
        this.nomView = (TextView) bindings[5];
        this.statutView = (ImageView) bindings[4];
        this.titleView = (TextView) bindings[1];
        this.typeMaterielView = (ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is refresh-all; bit 0 is reserved for the view variable.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the only id accepted and routes to setView; any other id returns false, and a value
        // that is not a PeriphBLEView fails the cast.
        if (4 == variableId) {
            setView((PeriphBLEView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable PeriphBLEView View) {
        // Only stores the reference: no dirty bit is raised and no rebind is queued, so calling
        // this changes nothing on screen.
        this.mView = View;
    }

    @Nullable
    public PeriphBLEView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes are never reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // With no expressions, a pass is only this locked take-and-clear, after which
            // hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewPeriphBleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPeriphBleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates view_periph_ble, optionally into root, and builds the binding
        // from the result.
        return DataBindingUtil.<ViewPeriphBleBinding>inflate(inflater, R.layout.view_periph_ble, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewPeriphBleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPeriphBleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's own layout params are not resolved before bind runs.
        return bind(inflater.inflate(R.layout.view_periph_ble, null, false), bindingComponent);
    }

    @NonNull
    public static ViewPeriphBleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPeriphBleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry this layout's tag; a view bound earlier has had it cleared, so
        // it throws.
        if (!"layout/view_periph_ble_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewPeriphBleBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
