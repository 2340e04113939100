/*
 * Connects the activity_connexion layout to a ConnexionActivity. The static bind and inflate
 * methods produce the binding, the constructor takes its views from the mapped array, and
 * executeBindings wires four listeners: an editor action on the password field and clicks on three
 * buttons. Each listener carries a source id, and _internalCallbackOnClick switches on that id to
 * call connexion, creationCompte or motDePasseOublie on whichever activity is set at that moment.
 * mDirtyFlags, read and written under a lock on the binding, holds the pending work: invalidateAll
 * sets it to 0x2, setActivity ORs in 0x1 and executeBindings clears it.
 */
package com.norvovio.smartble.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norvovio.smartble.R;
import com.norvovio.smartble.ui.activities.ConnexionActivity;
import com.norvovio.smartble.ui.views.FitsSystemWindowsConstraintLayout;
import com.norvovio.smartble.ui.views.FormEditView;

public class ActivityConnexionBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 8 of the mapped array come from these ids; slots 0 to 5 are the views whose tags
     * the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo2voice, 6);
        sViewsWithIds.put(R.id.emailView, 7);
        sViewsWithIds.put(R.id.logoUrmet, 8);
    }
    @NonNull
    public final FormEditView emailView;
    @NonNull
    public final ImageView logo2voice;
    @NonNull
    public final ImageView logoUrmet;
    @NonNull
    public final FormEditView passwordView;
    @NonNull
    private final FitsSystemWindowsConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final Button mboundView4;
    @NonNull
    private final Button mboundView5;
    /**
     * Source id 1, used for the password editor action; the callbacks below carry ids 4, 2 and 3,
     * and executeBindings puts ids 2, 3 and 4 on the buttons in slots 3, 4 and 5.
     */
    @Nullable
    private final View.OnClickListener mCallback71;
    @Nullable
    private final View.OnClickListener mCallback74;
    @Nullable
    private final View.OnClickListener mCallback72;
    @Nullable
    private final View.OnClickListener mCallback73;
    @Nullable
    private ConnexionActivity mActivity;
    private long mDirtyFlags = -1L;

    public ActivityConnexionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: six views with cleared tags (root, linear layout, password field and three
        // buttons) and the three ids from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.emailView = (FormEditView) bindings[7];
        this.logo2voice = (ImageView) bindings[6];
        this.logoUrmet = (ImageView) bindings[8];
        this.mboundView0 = (FitsSystemWindowsConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        // The password field is bound because it gets an editor-action listener; the email field
        // is only looked up by id.
        this.passwordView = (FormEditView) bindings[2];
        this.passwordView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new OnClickListener(this, 1);
        mCallback74 = new OnClickListener(this, 4);
        mCallback72 = new OnClickListener(this, 2);
        mCallback73 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any activity bit, since the full-rebind bit
            // already makes executeBindings redo all it does.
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
            setActivity((ConnexionActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable ConnexionActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Only the activity bit is set, and executeBindings checks 0x2 alone, so this changes
            // no view; the new activity is picked up by the callbacks the next time they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public ConnexionActivity getActivity() {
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
        ConnexionActivity activity = mActivity;

        // Listeners are attached only on a full rebind, which the constructor's invalidateAll
        // requests; each callback is a fixed object, so later passes have nothing to update.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView3.setOnClickListener(mCallback72);
            this.mboundView4.setOnClickListener(mCallback73);
            this.mboundView5.setOnClickListener(mCallback74);
            // Gives the keyboard action id 1, so finishing the password does the same as the
            // button in slot 3 (id 2): both reach connexion.
            this.passwordView.setOnEditorAction(mCallback71);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity != null
        boolean activityJavaLangObjectNull1 = false;
        // activity != null
        boolean activityJavaLangObjectNull2 = false;
        // activity
        ConnexionActivity activity = mActivity;


        // Example: a tap on the button in slot 5 arrives with id 4 and calls motDePasseOublie, one
        // on the button in slot 4 arrives with id 3 and calls creationCompte. An id with no case,
        // or a null activity, does nothing.
        switch (sourceId) {
            case 3: {
                // activity != null
                activityJavaLangObjectNull2 = (activity) != (null);
                if (activityJavaLangObjectNull2) {


                    activity.creationCompte();
                }
                break;
            }
            case 4: {
                // activity != null
                activityJavaLangObjectNull1 = (activity) != (null);
                if (activityJavaLangObjectNull1) {


                    activity.motDePasseOublie();
                }
                break;
            }
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.connexion();
                }
                break;
            }
            case 2: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.connexion();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityConnexionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConnexionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityConnexionBinding) DataBindingUtil.<ActivityConnexionBinding>inflate(inflater, R.layout.activity_connexion, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityConnexionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConnexionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_connexion, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityConnexionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConnexionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails this check and makes bind throw.
        if (!"layout/activity_connexion_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConnexionBinding(bindingComponent, view);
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
