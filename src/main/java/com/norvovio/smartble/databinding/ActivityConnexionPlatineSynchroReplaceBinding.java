/*
 * Connects the activity_connexion_platine_synchro_replace layout to a
 * ConnexionPlatineSynchroReplaceActivity, sending clicks on its two buttons to the activity's
 * non() and oui() and hiding the PeriphBLEView title. Construction maps six view slots, builds two
 * click callbacks tagged with source ids 1 and 2 and marks a full rebind; the first
 * executeBindings then installs the callbacks and the title visibility. The callbacks fetch
 * mActivity only when a button is pressed, so the activity may be set before or after the
 * listeners are attached. Creation goes through the static inflate and bind overloads, which all
 * end in the tag-checking bind.
 */
package com.norvovio.smartble.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.norvovio.smartble.R;
import com.norvovio.smartble.ui.activities.ConnexionPlatineSynchroReplaceActivity;
import com.norvovio.smartble.ui.views.FitsSystemWindowsConstraintLayout;
import com.norvovio.smartble.ui.views.PeriphBLEView;

/**
 * Binds the activity_connexion_platine_synchro_replace layout: the platine view with its title hidden, and the
 * "non" and "oui" buttons, forwarded to the activity's non() and oui().
 */
public class ActivityConnexionPlatineSynchroReplaceBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots for views located by resource id: toolbarBackground at 4 and toolbar at 5; slots 0 to
     * 3 hold the views that carry binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarBackground, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    // views
    @NonNull
    private final FitsSystemWindowsConstraintLayout mboundView0;
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final Button mboundView3;
    @NonNull
    public final PeriphBLEView periphBLEView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View toolbarBackground;
    // variables
    @Nullable
    private ConnexionPlatineSynchroReplaceActivity mActivity;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityConnexionPlatineSynchroReplaceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The bindings array has six entries, 0 to 5, and the casts below expect exactly the view
        // types placed at those indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (FitsSystemWindowsConstraintLayout) bindings[0];
        // Binding tags are cleared on the four tagged views once mapping is done; the two views
        // found by id are left as they are.
        this.mboundView0.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.periphBLEView = (PeriphBLEView) bindings[1];
        this.periphBLEView.setTag(null);
        this.toolbar = (Toolbar) bindings[5];
        this.toolbarBackground = (View) bindings[4];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment, so any pending 0x1 bit is discarded; executeBindings only tests
            // 0x2, so the outcome is the same.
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
        // Variable id 5 is the one routed to setActivity; other ids return false.
        if (5 == variableId) {
            setActivity((ConnexionPlatineSynchroReplaceActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable ConnexionPlatineSynchroReplaceActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Marking bit 0x1 triggers a rebind, yet the rebind changes no view, because the
            // listeners resolve mActivity at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public ConnexionPlatineSynchroReplaceActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags inside the lock leaves any bit set during the update
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // listeners and fixed values, set on a full rebind only
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.periphBLEView.setTitleVisibility(View.GONE);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                ConnexionPlatineSynchroReplaceActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                // A click arriving before setActivity, or after it was given null, does nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.non();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                ConnexionPlatineSynchroReplaceActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.oui();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityConnexionPlatineSynchroReplaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConnexionPlatineSynchroReplaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityConnexionPlatineSynchroReplaceBinding>inflate(inflater, R.layout.activity_connexion_platine_synchro_replace, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityConnexionPlatineSynchroReplaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConnexionPlatineSynchroReplaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached.
        return bind(inflater.inflate(R.layout.activity_connexion_platine_synchro_replace, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityConnexionPlatineSynchroReplaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConnexionPlatineSynchroReplaceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails fast with a RuntimeException when the view's tag is not this layout's marker, e.g.
        // a view inflated from another layout.
        if (!"layout/activity_connexion_platine_synchro_replace_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConnexionPlatineSynchroReplaceBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
