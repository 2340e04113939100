/*
 * Connects the views of the activity_mot_de_passe_oublie layout to a MotDePasseOublieActivity.
 * Construction, through inflate or bind, collects the views into fields and schedules a first
 * rebind. executeBindings then attaches two listeners, and both forward to the activity held in
 * mActivity. The activity can be set before or after binding, because each event reads mActivity
 * at the moment it fires. mDirtyFlags is the state shared by the setters, hasPendingBindings and
 * executeBindings, and it is only read or written under the instance lock.
 */
package com.norvovio.smartble.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.norvovio.smartble.ui.activities.MotDePasseOublieActivity;
import com.norvovio.smartble.ui.views.FitsSystemWindowsConstraintLayout;
import com.norvovio.smartble.ui.views.FormEditView;

public class ActivityMotDePasseOublieBinding extends ViewDataBinding implements
        android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.logo2voice, 4);
        sViewsWithIds.put(R.id.logoUrmet, 5);
    }

    @NonNull
    public final FormEditView emailView;
    @NonNull
    public final ImageView logo2voice;
    @NonNull
    public final ImageView logoUrmet;
    @NonNull
    private final FitsSystemWindowsConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final Button mboundView3;
    /**
     * Listener with source id 1. It is handed to emailView through setOnEditorAction, so an editor
     * action on the email field reaches _internalCallbackOnClick with sourceId 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Listener with source id 2. It is used as the click listener of the Button in slot 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    /**
     * Bit 0x1 means the activity changed and bit 0x2 means a full rebind is needed. The initial -1
     * is overwritten with 0x2 by the invalidateAll call at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MotDePasseOublieActivity mActivity;

    public ActivityMotDePasseOublieBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 6 slots: the tagged views at indexes 0 to 3, plus indexes 4 and 5 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.emailView = (FormEditView) bindings[2];
        // Each tagged view has its binding tag cleared once it is located, which leaves getTag
        // free for other uses.
        this.emailView.setTag(null);
        this.logo2voice = (ImageView) bindings[4];
        this.logoUrmet = (ImageView) bindings[5];
        this.mboundView0 = (FitsSystemWindowsConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can later return it for that
        // view.
        setRootTag(root);
        // listeners
        mCallback25 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback26 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first executeBindings, which is the pass that attaches mCallback25 and
        // mCallback26.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags instead of OR-ing them, so any pending 0x1 bit is dropped. The 0x2
            // bit covers everything executeBindings does.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit counts. For example, after setActivity the flags are 0x1 and this
            // returns true, even though executeBindings has no work for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (5 == variableId) {
            setActivity((MotDePasseOublieActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable MotDePasseOublieActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // OR-ing the bit keeps any full-rebind bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public MotDePasseOublieActivity getActivity() {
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
            // Flags are copied and cleared under the lock. A setter that runs during this pass
            // then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentActivity
        MotDePasseOublieActivity currentActivity = mActivity;

        // Only a full rebind attaches the listeners. Example: the constructor leaves 0x2, so they
        // are attached. A later setActivity leaves 0x1, and 0x1 & 0x2 is 0, so nothing is done.
        // None is needed, because the listeners read mActivity on each event.
        if ((dirtyFlags & 0x2L) != 0) {
            this.emailView.setOnEditorAction(mCallback25);
            this.mboundView3.setOnClickListener(mCallback26);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId 1 (the email editor action) and sourceId 2 (the button) run the same call. Any
        // other id does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                MotDePasseOublieActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                // mActivity is read once into a local, so clearing it from another thread between
                // the check and the call cannot cause a NullPointerException. While no activity is
                // set, the event is ignored.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.reinitialiserLeMotDePasse();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                MotDePasseOublieActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.reinitialiserLeMotDePasse();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityMotDePasseOublieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMotDePasseOublieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding that matches it.
        return (ActivityMotDePasseOublieBinding) DataBindingUtil.<ActivityMotDePasseOublieBinding>inflate(inflater, R.layout.activity_mot_de_passe_oublie, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMotDePasseOublieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMotDePasseOublieBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_mot_de_passe_oublie, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMotDePasseOublieBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMotDePasseOublieBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's marker is accepted. Any other view, including
        // one with no tag, throws a RuntimeException.
        if (!"layout/activity_mot_de_passe_oublie_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMotDePasseOublieBinding(bindingComponent, view);
    }
}
