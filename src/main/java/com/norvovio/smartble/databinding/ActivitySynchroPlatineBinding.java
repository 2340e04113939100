/*
 * Binds the activity_synchro_platine layout to typed fields, including the DFU progress bar,
 * images and texts that callers update directly. It keeps two variables, a SynchroPlatineActivity
 * and a PeriphBLE. Each setter stores its value, sets dirty bit 0x1 or 0x2 and requests a rebind,
 * while invalidateAll sets 0x4. executeBindings clears the bits under the lock, configures
 * abortUpdate and periphBLEView on a full pass, and pushes the PeriphBLE whenever it or everything
 * is dirty. A press on abortUpdate comes back through _internalCallbackOnClick and calls annuler
 * on the current activity if one is set.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norvovio.smartble.R;
import com.norvovio.smartble.datamanager.models.PeriphBLE.PeriphBLE;
import com.norvovio.smartble.ui.activities.SynchroPlatineActivity;
import com.norvovio.smartble.ui.views.PeriphBLEView;

public class ActivitySynchroPlatineBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine views are found by id at slots 3 to 11. Slots 0 to 2 hold the root, periphBLEView
        // and abortUpdate, which gives the count of 12 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarBackground, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.synchro_titre, 5);
        sViewsWithIds.put(R.id.synchroSensLayout, 6);
        sViewsWithIds.put(R.id.synchroImageView, 7);
        sViewsWithIds.put(R.id.synchroAnimatedView, 8);
        sViewsWithIds.put(R.id.smartphoneView, 9);
        sViewsWithIds.put(R.id.synchroText, 10);
        sViewsWithIds.put(R.id.dfuProgressBar, 11);
    }

    @NonNull
    public final Button abortUpdate;
    @NonNull
    public final ProgressBar dfuProgressBar;
    @NonNull
    private final com.norvovio.smartble.ui.views.FitsSystemWindowsConstraintLayout mboundView0;
    @NonNull
    public final PeriphBLEView periphBLEView;
    @NonNull
    public final ImageView smartphoneView;
    @NonNull
    public final ImageView synchroAnimatedView;
    @NonNull
    public final ImageView synchroImageView;
    @NonNull
    public final LinearLayout synchroSensLayout;
    @NonNull
    public final TextView synchroText;
    @NonNull
    public final TextView synchroTitre;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Source id 1; attached to abortUpdate only on a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback47;
    /**
     * Bits: 0x1 is the activity, 0x2 is the PeriphBLE and 0x4 is a full invalidation. The
     * constructor's invalidateAll replaces the initial all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SynchroPlatineActivity mActivity;
    @NonNull
    public final View toolbarBackground;
    @Nullable
    private PeriphBLE mPeriphBLE;

    public ActivitySynchroPlatineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.abortUpdate = (Button) bindings[2];
        // The three views at slots 0 to 2 have their tags cleared after lookup; id-mapped views
        // such as dfuProgressBar keep theirs.
        this.abortUpdate.setTag(null);
        this.dfuProgressBar = (ProgressBar) bindings[11];
        this.mboundView0 = (com.norvovio.smartble.ui.views.FitsSystemWindowsConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.periphBLEView = (PeriphBLEView) bindings[1];
        this.periphBLEView.setTag(null);
        this.smartphoneView = (ImageView) bindings[9];
        this.synchroAnimatedView = (ImageView) bindings[8];
        this.synchroImageView = (ImageView) bindings[7];
        this.synchroSensLayout = (LinearLayout) bindings[6];
        this.synchroText = (TextView) bindings[10];
        this.synchroTitre = (TextView) bindings[5];
        this.toolbar = (Toolbar) bindings[4];
        this.toolbarBackground = (View) bindings[3];
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 1);
        // Must follow the mCallback47 assignment, since the first rebind attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 discards any pending 0x1 or 0x2, but the 0x6 mask still pushes the
            // PeriphBLE on the next pass.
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
        // Id 5 goes to setActivity and id 2 to setPeriphBLE. A value of the wrong type throws
        // ClassCastException at the cast, and other ids return false.
        if (5 == variableId) {
            setActivity((SynchroPlatineActivity) variable);
        }
        else if (2 == variableId) {
            setPeriphBLE((PeriphBLE) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable SynchroPlatineActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No executeBindings branch reacts to 0x1 alone; the click handler reads mActivity at
            // click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public SynchroPlatineActivity getActivity() {
        return mActivity;
    }

    public void setPeriphBLE(@Nullable PeriphBLE PeriphBLE) {
        this.mPeriphBLE = PeriphBLE;
        synchronized(this) {
            // Part of the 0x6 mask, so the next executeBindings pushes the new value into
            // periphBLEView.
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
            mDirtyFlags = 0;
        }
        final SynchroPlatineActivity javaActivity = mActivity;
        final PeriphBLE javaPeriphBLE = mPeriphBLE;

        // Full pass only: attaches the abort listener and passes 8 and 4, the values of View.GONE
        // and View.INVISIBLE, to periphBLEView's title and status setters. Later setter calls
        // leave these alone.
        if ((dirtyFlags & 0x4L) != 0) {
            this.abortUpdate.setOnClickListener(mCallback47);
            this.periphBLEView.setTitleVisibility(8);
            this.periphBLEView.setStatutVisibility(4);
        }
        // Example: setPeriphBLE leaves flags at 0x2, and 0x2 & 0x6 = 0x2, so only this call runs.
        // A fresh invalidation gives 0x4 & 0x6 = 0x4, so both blocks run. setActivity alone gives
        // 0x1 & 0x6 = 0, and nothing runs.
        if ((dirtyFlags & 0x6L) != 0) {
            periphBLEView.setPeriphBLE(javaPeriphBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Activity
        final SynchroPlatineActivity javaActivity = mActivity;
        // Activity != null
        boolean javaActivityJavaLangObjectNull = false;



        // sourceId is ignored because mCallback47 is the only callback. With no activity bound,
        // the press does nothing.
        javaActivityJavaLangObjectNull = (javaActivity) != (null);
        if (javaActivityJavaLangObjectNull) {


            javaActivity.annuler();
        }
    }
    @NonNull
    public static ActivitySynchroPlatineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySynchroPlatineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySynchroPlatineBinding) DataBindingUtil.<ActivitySynchroPlatineBinding>inflate(inflater, R.layout.activity_synchro_platine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySynchroPlatineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySynchroPlatineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.activity_synchro_platine, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySynchroPlatineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySynchroPlatineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not tagged as this layout's root is rejected with a RuntimeException naming the
        // tag it carries.
        if (!"layout/activity_synchro_platine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySynchroPlatineBinding(bindingComponent, view);
    }
}
