/*
 * Binds the activity_synchro_platine_alerte layout to typed fields and keeps two variables, a
 * SynchroPlatineAlerteActivity and a PeriphBLE, in step with its views. Each setter stores its
 * value, sets its own dirty bit (0x1 or 0x2) and requests a rebind, while invalidateAll sets 0x4.
 * executeBindings reads and clears the bits under the lock. It then wires the button listener on a
 * full pass and pushes the PeriphBLE into periphBLEView when that variable or everything is dirty.
 * Button clicks come back through _internalCallbackOnClick, which calls synchroniser on the
 * current activity if one is set.
 */
package com.norvovio.smartble.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.norvovio.smartble.R;
import com.norvovio.smartble.datamanager.models.PeriphBLE.PeriphBLE;
import com.norvovio.smartble.ui.activities.SynchroPlatineAlerteActivity;
import com.norvovio.smartble.ui.views.PeriphBLEView;

public class ActivitySynchroPlatineAlerteBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the two toolbar views are found by id, at slots 3 and 4. Slots 0 to 2 hold the
        // root, periphBLEView and the button, so mapBindings gets a count of 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarBackground, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    @NonNull
    private final com.norvovio.smartble.ui.views.FitsSystemWindowsConstraintLayout mboundView0;
    @NonNull
    private final Button mboundView2;
    @NonNull
    public final PeriphBLEView periphBLEView;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Created once in the constructor with source id 1 and attached to mboundView2 only on a full
     * rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback11;
    /**
     * Bits: 0x1 is the activity, 0x2 is the PeriphBLE and 0x4 is a full invalidation. The initial
     * all-ones value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SynchroPlatineAlerteActivity mActivity;
    @NonNull
    public final View toolbarBackground;
    @Nullable
    private PeriphBLE mPeriphBLE;

    public ActivitySynchroPlatineAlerteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.norvovio.smartble.ui.views.FitsSystemWindowsConstraintLayout) bindings[0];
        // The root, mboundView2 and periphBLEView have their tags cleared after lookup; the
        // id-mapped toolbar views keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.periphBLEView = (PeriphBLEView) bindings[1];
        this.periphBLEView.setTag(null);
        this.toolbar = (Toolbar) bindings[4];
        this.toolbarBackground = (View) bindings[3];
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        // Runs after mCallback11 is assigned, so the first executeBindings it schedules attaches a
        // non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 2 route to setActivity and setPeriphBLE, and an unknown id returns false. The
        // casts throw ClassCastException if a value has the wrong type.
        if (5 == variableId) {
            setActivity((SynchroPlatineAlerteActivity) variable);
        }
        else if (2 == variableId) {
            setPeriphBLE((PeriphBLE) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable SynchroPlatineAlerteActivity Activity) {
        this.mActivity = Activity;
        // No executeBindings branch acts on 0x1 alone; the click callback reads the new activity
        // only when a click happens.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public SynchroPlatineAlerteActivity getActivity() {
        return mActivity;
    }

    public void setPeriphBLE(@Nullable PeriphBLE PeriphBLE) {
        this.mPeriphBLE = PeriphBLE;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public PeriphBLE getPeriphBLE() {
        return mPeriphBLE;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock the setters use means a setter call that lands after
            // this point marks the flags dirty again for the next pass.
            mDirtyFlags = 0;
        }
        final SynchroPlatineAlerteActivity javaActivity = mActivity;
        final PeriphBLE javaPeriphBLE = mPeriphBLE;

        // Only a full invalidation sets the listener and the title visibility (8 is the value of
        // View.GONE), so later setter calls skip this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback11);
            this.periphBLEView.setTitleVisibility(8);
        }
        // Mask 0x6 covers the PeriphBLE bit and the full bit. After setPeriphBLE the flags are
        // 0x2, and 0x2 & 0x6 is nonzero, so only this call runs. After setActivity alone they are
        // 0x1, and nothing is pushed.
        if ((dirtyFlags & 0x6L) != 0) {
            periphBLEView.setPeriphBLE(javaPeriphBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Activity
        final SynchroPlatineAlerteActivity javaActivity = mActivity;
        // Activity != null
        boolean javaActivityJavaLangObjectNull = false;



        // sourceId is not checked because mCallback11 is the only callback. With no activity set,
        // the click is dropped.
        javaActivityJavaLangObjectNull = (javaActivity) != (null);
        if (javaActivityJavaLangObjectNull) {


            javaActivity.synchroniser();
        }
    }
    @NonNull
    public static ActivitySynchroPlatineAlerteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySynchroPlatineAlerteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySynchroPlatineAlerteBinding) DataBindingUtil.<ActivitySynchroPlatineAlerteBinding>inflate(inflater, R.layout.activity_synchro_platine_alerte, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySynchroPlatineAlerteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySynchroPlatineAlerteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_synchro_platine_alerte, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySynchroPlatineAlerteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySynchroPlatineAlerteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view raises a
        // RuntimeException.
        if (!"layout/activity_synchro_platine_alerte_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySynchroPlatineAlerteBinding(bindingComponent, view);
    }
}
