/*
 * Binds the activity_activation_bluetooth layout to an ActivationBluetoothActivity so that a tap
 * on autoriserButton calls the activity's autoriser method. The static inflate and bind methods
 * create the instance. The constructor maps the layout's views into fields and marks the binding
 * dirty, and executeBindings then attaches the click listener. Dirty flag 0x1 records a change of
 * activity and 0x2 drives the listener setup; both are read and written while synchronized on the
 * instance.
 */
package com.norvovio.smartble.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norvovio.smartble.R;

public class ActivityActivationBluetoothBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view ids to slots in the bindings array: the two logos go to slots 2 and 3, while
     * the root (slot 0) and the button (slot 1) have no id entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.logo2voice, 2);
        sViewsWithIds.put(R.id.logoUrmet, 3);
    }
    // views
    @NonNull
    private final com.norvovio.smartble.ui.views.FitsSystemWindowsConstraintLayout rootLayout;
    @NonNull
    private final android.widget.Button autoriserButton;
    @NonNull
    public final android.widget.ImageView logo2voice;
    @NonNull
    public final android.widget.ImageView logoUrmet;
    // variables
    @Nullable
    private com.norvovio.smartble.ui.activities.ActivationBluetoothActivity mActivity;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mAutoriserListener;

    public ActivityActivationBluetoothBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a four-slot array, and each cast below relies on its slot holding that view type
        // in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.logo2voice = (android.widget.ImageView) bindings[2];
        this.logoUrmet = (android.widget.ImageView) bindings[3];
        this.rootLayout = (com.norvovio.smartble.ui.views.FitsSystemWindowsConstraintLayout) bindings[0];
        // Views found without an id entry have their tag cleared once they are found.
        this.rootLayout.setTag(null);
        this.autoriserButton = (android.widget.Button) bindings[1];
        this.autoriserButton.setTag(null);
        setRootTag(root);
        // listeners
        mAutoriserListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 and any pending flags with 0x2 alone, which is the only
                // flag executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the activity; any other id returns false to show it was not used.
        if (5 == variableId) {
            setActivity((com.norvovio.smartble.ui.activities.ActivationBluetoothActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.norvovio.smartble.ui.activities.ActivationBluetoothActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // executeBindings ignores 0x1, because the click callback reads mActivity at tap time,
            // so changing the activity needs no new listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.norvovio.smartble.ui.activities.ActivationBluetoothActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a change that arrives during a
            // binding pass stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvovio.smartble.ui.activities.ActivationBluetoothActivity activity = mActivity;
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only after invalidateAll, so the listener is not attached again when just the
            // activity changes.
            this.autoriserButton.setOnClickListener(mAutoriserListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The activity is read at tap time, so a tap before setActivity, or after it is set to
        // null, does nothing.
        com.norvovio.smartble.ui.activities.ActivationBluetoothActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.autoriser();
        }
    }
    @NonNull
    public static ActivityActivationBluetoothBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityActivationBluetoothBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityActivationBluetoothBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_activation_bluetooth, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityActivationBluetoothBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityActivationBluetoothBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_activation_bluetooth, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityActivationBluetoothBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityActivationBluetoothBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's root tag, so a view from another layout
        // cannot be bound.
        if (!"layout/activity_activation_bluetooth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityActivationBluetoothBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Activity
        flag 1 (0x2L): null
    flag mapping end*/
}
