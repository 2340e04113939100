/*
 * Connects the activity_connexion_platine_parametrer layout to a
 * ConnexionPlatineParametrerActivity. executeBindings hands the activity to siteView and
 * platineReplaceView whenever the activity bit or the full-rebind bit is pending, and on a full
 * rebind attaches a value-changed listener to siteView and a click listener to the validate
 * button. Both listeners come back through this binding's handler methods, which forward a new
 * site value to onSiteValueChanged and a click to valider, only while an activity is set. Pending
 * work sits in mDirtyFlags, updated under a lock on the binding, and the static bind and inflate
 * methods create the binding for the layout.
 */
package com.norvovio.smartble.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnValueChangedListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.norvovio.smartble.R;
import com.norvovio.smartble.ui.activities.ConnexionPlatineParametrerActivity;
import com.norvovio.smartble.ui.views.FitsSystemWindowsConstraintLayout;
import com.norvovio.smartble.ui.views.FormEditView;
import com.norvovio.smartble.ui.views.FormItemsView;
import com.norvovio.smartble.ui.views.base.FormTextInputLayout;
import com.norvovio.smartble.ui.views.base.FormView;

public class ActivityConnexionPlatineParametrerBinding extends ViewDataBinding implements OnValueChangedListener.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 7 of the mapped array come from these ids; the toolbar, its background and
     * nomView are only looked up, never bound.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarBackground, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.nomView, 7);
    }
    @NonNull
    private final FitsSystemWindowsConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final FormItemsView platineReplaceView;
    @NonNull
    public final FormItemsView siteView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View toolbarBackground;
    @NonNull
    public final Button validateButton;
    /**
     * Source id 1; the click listener below uses id 2, and since each listener type has its own
     * handler, neither handler checks the id.
     */
    @Nullable
    private final FormTextInputLayout.OnValueChangedListener mCallback27;
    @Nullable
    private final View.OnClickListener mCallback28;
    @NonNull
    public final FormEditView nomView;
    @Nullable
    private ConnexionPlatineParametrerActivity mActivity;
    private long mDirtyFlags = -1L;

    public ActivityConnexionPlatineParametrerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: five views with cleared tags (root, linear layout, the two item views and
        // the validate button) and the three ids from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (FitsSystemWindowsConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nomView = (FormEditView) bindings[7];
        this.platineReplaceView = (FormItemsView) bindings[3];
        this.platineReplaceView.setTag(null);
        this.siteView = (FormItemsView) bindings[2];
        this.siteView.setTag(null);
        this.toolbar = (Toolbar) bindings[6];
        this.toolbarBackground = (View) bindings[5];
        this.validateButton = (Button) bindings[4];
        this.validateButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnValueChangedListener(this, 1);
        mCallback28 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x2 alone passes both checks in executeBindings, so any
            // activity bit is covered.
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
        if (5 == variableId) {
            setActivity((ConnexionPlatineParametrerActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable ConnexionPlatineParametrerActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // The activity bit alone is enough for executeBindings to pass the new activity to
            // both item views, without reattaching listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public ConnexionPlatineParametrerActivity getActivity() {
        return mActivity;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps any flag set during the updates below for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConnexionPlatineParametrerActivity activity = mActivity;

        // Mask 0x3 covers both bits. After the constructor the flags are 0x2 and the activity
        // (null if none is set yet) is passed on; a later setActivity leaves 0x1, which passes 0x1
        // & 0x3 but fails 0x1 & 0x2, so only this block runs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.platineReplaceView.setActivity(activity);
            this.siteView.setActivity(activity);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only siteView reports value changes; platineReplaceView gets the activity but no
            // listener.
            this.siteView.setOnValueChanged(mCallback27);
            this.validateButton.setOnClickListener(mCallback28);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnValueChanged(int sourceId, FormView callbackArg_0, Object oldValue, Object newValue) {
        // localize variables for thread safety
        // activity
        ConnexionPlatineParametrerActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity.onSiteValueChanged(newValue)

        activityJavaLangObjectNull = (activity) != (null);
        // Only newValue is forwarded; oldValue and the source view are unused, and with no
        // activity set the change is dropped.
        if (activityJavaLangObjectNull) {


            activity.onSiteValueChanged(newValue);
        }
    }

    /**
     * Only validateButton uses mCallback28, so the source id is not checked; valider is called on
     * the activity read at click time, if any.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        ConnexionPlatineParametrerActivity activity = mActivity;

        // activity != null
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.valider();
        }
    }

    @NonNull
    public static ActivityConnexionPlatineParametrerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConnexionPlatineParametrerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the parent and attach flag through to DataBindingUtil, which inflates the layout
        // and returns its binding.
        return (ActivityConnexionPlatineParametrerBinding) DataBindingUtil.<ActivityConnexionPlatineParametrerBinding>inflate(inflater, R.layout.activity_connexion_platine_parametrer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityConnexionPlatineParametrerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConnexionPlatineParametrerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_connexion_platine_parametrer, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityConnexionPlatineParametrerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConnexionPlatineParametrerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails this check and makes bind throw.
        if (!"layout/activity_connexion_platine_parametrer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConnexionPlatineParametrerBinding(bindingComponent, view);
    }

    /**
     * No fields are observed (0 is passed to the super constructor), so there is never a change to
     * report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
