/*
 * Connects the activity_contact_sav layout to a ContactSavActivity: clicking the address text
 * calls the activity's location() and clicking the mail text calls mail(). The constructor maps
 * six view slots, creates callbacks with source ids 1 and 2 and flags a full rebind, after which
 * executeBindings attaches both callbacks once. Each click looks up mActivity at that moment, so
 * replacing or clearing the activity later needs no rebinding. The name text and the toolbar views
 * are only exposed as fields for the activity to fill or use. The static inflate and bind methods
 * check the view's layout tag before building the binding.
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
import android.widget.TextView;

import com.norvovio.smartble.R;
import com.norvovio.smartble.ui.activities.ContactSavActivity;
import com.norvovio.smartble.ui.views.FitsSystemWindowsConstraintLayout;

/**
 * Binds the activity_contact_sav layout: a click on the address calls the activity's location(),
 * a click on the mail address its mail().
 */
public class ActivityContactSavBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id and their slots: toolbarBackground 3, toolbar 4 and nomView 5; slots 0
     * to 2 are the tagged root, address and mail views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarBackground, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.nomView, 5);
    }

    // views
    @NonNull
    public final TextView adresseView;
    @NonNull
    public final TextView mailView;
    @NonNull
    private final FitsSystemWindowsConstraintLayout mboundView0;
    @NonNull
    public final TextView nomView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View toolbarBackground;
    // variables
    @Nullable
    private ContactSavActivity mActivity;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityContactSavBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, 0 to 5; each cast below depends on the view type at its index.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.adresseView = (TextView) bindings[1];
        // Only the tagged views have their tags cleared; nomView and the toolbar views, found by
        // id, keep theirs.
        this.adresseView.setTag(null);
        this.mailView = (TextView) bindings[2];
        this.mailView.setTag(null);
        this.mboundView0 = (FitsSystemWindowsConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nomView = (TextView) bindings[5];
        this.toolbar = (Toolbar) bindings[4];
        this.toolbarBackground = (View) bindings[3];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting instead of ORing drops a pending 0x1 bit; only 0x2 is read in
            // executeBindings, so nothing is lost.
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
        // Id 5 is the only variable this binding takes; any other id returns false.
        if (5 == variableId) {
            setActivity((ContactSavActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable ContactSavActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // The rebind this schedules changes no view, because neither listener depends on the
            // activity until it is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public ContactSavActivity getActivity() {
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
            // Flags are copied and reset under the lock so bits set during this pass remain for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // listeners and fixed values, set on a full rebind only
        if ((dirtyFlags & 0x2L) != 0) {
            this.adresseView.setOnClickListener(mCallback1);
            this.mailView.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                ContactSavActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                // A click with no activity set does nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.location();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                ContactSavActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.mail();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityContactSavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactSavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityContactSavBinding>inflate(inflater, R.layout.activity_contact_sav, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityContactSavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactSavBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without parent or attachment; the caller must place the returned root view.
        return bind(inflater.inflate(R.layout.activity_contact_sav, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityContactSavBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactSavBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker is accepted; anything else, including a
        // null tag, throws.
        if (!"layout/activity_contact_sav_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContactSavBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
