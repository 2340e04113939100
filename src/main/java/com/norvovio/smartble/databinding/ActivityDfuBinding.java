/*
 * Binds the activity_dfu layout for a SynchroPlatineAlerteActivity and pushes a PeriphBLE into the
 * layout's PeriphBLEView. The constructor maps 10 view slots and calls invalidateAll(). The
 * resulting pass hides the PeriphBLEView's title and applies the current PeriphBLE. Later calls to
 * setPeriphBLE() mark only their own bit, so a rebind re-applies the device without touching the
 * title again. The activity is held but plays no part in any binding pass.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvovio.smartble.R;
import com.norvovio.smartble.datamanager.models.PeriphBLE.PeriphBLE;
import com.norvovio.smartble.ui.activities.SynchroPlatineAlerteActivity;
import com.norvovio.smartble.ui.views.FitsSystemWindowsConstraintLayout;
import com.norvovio.smartble.ui.views.PeriphBLEView;

public class ActivityDfuBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 9 are found by view id. Slot 0, the root, and slot 1, the PeriphBLEView, come
     * from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbarBackground, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.dfuStep, 4);
        sViewsWithIds.put(R.id.dfuProgressContent, 5);
        sViewsWithIds.put(R.id.synchroImageView, 6);
        sViewsWithIds.put(R.id.synchroAnimatedView, 7);
        sViewsWithIds.put(R.id.dfuProgressBar, 8);
        sViewsWithIds.put(R.id.cancelDfuButton, 9);
    }

    @NonNull
    public final Button cancelDfuButton;
    @NonNull
    public final ProgressBar dfuProgressBar;
    @NonNull
    public final RelativeLayout dfuProgressContent;
    @NonNull
    public final TextView dfuStep;
    @NonNull
    public final PeriphBLEView periphBLEView;
    @NonNull
    public final ImageView synchroAnimatedView;
    @NonNull
    public final ImageView synchroImageView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View toolbarBackground;
    @Nullable
    private SynchroPlatineAlerteActivity mActivity;
    @NonNull
    private final FitsSystemWindowsConstraintLayout rootLayout;
    /**
     * The device shown in periphBLEView. It may be null, and null is passed on to the view
     * unchanged.
     */
    @Nullable
    private PeriphBLE mPeriphBLE;
    /**
     * 0x1 is the activity, 0x2 is periphBLE and 0x4 is a full invalidation. executeBindings reads
     * only 0x2 and 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityDfuBinding(@NonNull DataBindingComponent executor, @NonNull View root) {
        super(executor, root, 0);
        // Ten slots, numbered 0 to 9, to match the highest index, 9, used by cancelDfuButton.
        final Object[] updatedState = ViewDataBinding.mapBindings(executor, root, 10, sIncludes, sViewsWithIds);
        this.cancelDfuButton = (Button) updatedState[9];
        this.dfuProgressBar = (ProgressBar) updatedState[8];
        this.dfuProgressContent = (RelativeLayout) updatedState[5];
        this.dfuStep = (TextView) updatedState[4];
        this.rootLayout = (FitsSystemWindowsConstraintLayout) updatedState[0];
        this.rootLayout.setTag(null);
        this.periphBLEView = (PeriphBLEView) updatedState[1];
        // Only the two tagged views lose their marker tag. The root then gets this binding's tag
        // from setRootTag.
        this.periphBLEView.setTag(null);
        this.synchroAnimatedView = (ImageView) updatedState[7];
        this.synchroImageView = (ImageView) updatedState[6];
        this.toolbar = (Toolbar) updatedState[3];
        this.toolbarBackground = (View) updatedState[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4, which makes the next pass apply both the title visibility and the
            // device.
            this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 routes to setActivity and id 2 to setPeriphBLE. Any other id yields false with no
        // effect.
        if (5 == variableId) {
            this.setActivity((SynchroPlatineAlerteActivity) variable);
        }
        else if (2 == variableId) {
            this.setPeriphBLE((PeriphBLE) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable SynchroPlatineAlerteActivity Activity) {
        // Stores the reference only. No flag is set, no observer is notified and no rebind is
        // requested, so no view changes here.
        this.mActivity = Activity;
    }

    @Nullable
    public SynchroPlatineAlerteActivity getActivity() {
        return this.mActivity;
    }

    public void setPeriphBLE(@Nullable PeriphBLE PeriphBLE) {
        this.mPeriphBLE = PeriphBLE;
        synchronized (this) {
            // Marks the device bit and schedules a rebind. The view itself is updated later, in
            // executeBindings, not here.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public PeriphBLE getPeriphBLE() {
        return this.mPeriphBLE;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags atomically, so a setPeriphBLE() arriving mid-pass is kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The device is read once. A change after this point sets the flag again and is applied on
        // the following pass.
        final PeriphBLE PeriphBLE = this.mPeriphBLE;
        // The title is hidden only on a full invalidation. After setPeriphBLE alone the flags are
        // 0x2, and 0x2 & 0x4 = 0.
        if ((dirtyFlags & 0x4L) != 0) {
            this.periphBLEView.setTitleVisibility(ImageView.GONE);
        }
        // The mask 0x6 covers both the device bit and a full invalidation. For example, flags 0x2
        // give 0x2 & 0x6 = 2 and flags 0x4 give 4, so either case re-applies the device.
        if ((dirtyFlags & 0x6L) != 0) {
            this.periphBLEView.setPeriphBLE(PeriphBLE);
        }
    }
    @NonNull
    public static ActivityDfuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityDfuBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent, DataBindingUtil inflates the layout and returns this binding for it.
     */
    @NonNull
    public static ActivityDfuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDfuBinding)DataBindingUtil.<ActivityDfuBinding>inflate(inflater, R.layout.activity_dfu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDfuBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityDfuBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then passes the new root through bind() for tag checking.
     */
    @NonNull
    public static ActivityDfuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_dfu, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDfuBinding bind(@NonNull View view) {
        return ActivityDfuBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDfuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not activity_dfu_0 with a RuntimeException, before any
        // binding is built.
        if (!"layout/activity_dfu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDfuBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): periphBLE
        flag 2 (0x4L): null
    flag mapping end*/
}
