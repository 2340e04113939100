/*
 * Looks up the views of activity_signaler_anomalie once, keeps the toolbar, version text and
 * message field public, and sends taps on the cancel and send buttons to a
 * SignalerAnomalieActivity. Creating the listeners in the constructor is followed by
 * invalidateAll, whose pending rebind runs executeBindings to attach both listeners. Taps then
 * return through _internalCallbackOnClick, which calls annuler for source id 1 and envoyer for id
 * 2, but only when an activity is set.
 */
package com.norvovio.smartble.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norvovio.smartble.R;

/**
 * Serves as the Listener for both button listeners, so all taps arrive in one method with their
 * source id.
 */
public class ActivitySignalerAnomalieBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.toolbarBackground, 4);
        viewsWithIds.put(R.id.toolbar, 5);
        viewsWithIds.put(R.id.versionName, 6);
        viewsWithIds.put(R.id.messageView, 7);
    }
    // views
    @NonNull
    private final com.norvovio.smartble.ui.views.FitsSystemWindowsConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout buttonsLayout;
    @NonNull
    private final android.widget.Button cancelButton;
    @NonNull
    private final android.widget.Button sendButton;
    @NonNull
    public final com.norvovio.smartble.ui.views.FormEditView messageView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.view.View toolbarBackground;
    @NonNull
    public final android.widget.TextView versionName;
    // variables
    @Nullable
    private com.norvovio.smartble.ui.activities.SignalerAnomalieActivity mActivity;
    /**
     * All bits set at first, so the binding is pending until invalidateAll in the constructor
     * narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;
    @Nullable
    private final android.view.View.OnClickListener sendClickListener;

    public ActivitySignalerAnomalieBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the views into 8 slots in one pass. Each cast below depends on its slot index
        // matching this layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.rootLayout = (com.norvovio.smartble.ui.views.FitsSystemWindowsConstraintLayout) bindings[0];
        // Tags on the root, buttonsLayout and both buttons are cleared once found; with the root's
        // layout tag gone, calling bind again on this view throws.
        this.rootLayout.setTag(null);
        this.buttonsLayout = (android.widget.LinearLayout) bindings[1];
        this.buttonsLayout.setTag(null);
        this.cancelButton = (android.widget.Button) bindings[2];
        this.cancelButton.setTag(null);
        this.sendButton = (android.widget.Button) bindings[3];
        this.sendButton.setTag(null);
        this.messageView = (com.norvovio.smartble.ui.views.FormEditView) bindings[7];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[5];
        this.toolbarBackground = (android.view.View) bindings[4];
        this.versionName = (android.widget.TextView) bindings[6];
        // Stores this binding on the root view so it can be recovered from there.
        setRootTag(root);
        // listeners
        cancelClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        sendClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Placed after both listeners exist, because the rebind it requests attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, discarding any pending 0x1 bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting -1, means bindings are pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is handled; any other id gives false. Passing an object that is not a
        // SignalerAnomalieActivity throws a ClassCastException at the cast.
        if (5 == variableId) {
            setActivity((com.norvovio.smartble.ui.activities.SignalerAnomalieActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.norvovio.smartble.ui.activities.SignalerAnomalieActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 is not read by executeBindings; a new activity takes effect because each tap
            // reads mActivity afresh.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 5, the id setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.norvovio.smartble.ui.activities.SignalerAnomalieActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields passed to super, there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock keeps a change made during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvovio.smartble.ui.activities.SignalerAnomalieActivity activity = mActivity;
        // Listeners are attached only on the full rebind that follows construction or
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelButton.setOnClickListener(cancelClickListener);
            this.sendButton.setOnClickListener(sendClickListener);
        }
    }
    // callback impls
    private void _internalCallbackOnClick_0(int sourceId , android.view.View callbackArg_0) {
        // One read of the field keeps the null check and the call consistent; without an activity,
        // cancel does nothing.
        com.norvovio.smartble.ui.activities.SignalerAnomalieActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.annuler();
        }
    }
    private void _internalCallbackOnClick_1(int sourceId , android.view.View callbackArg_0) {
        // A send tap before an activity is set is ignored the same way.
        com.norvovio.smartble.ui.activities.SignalerAnomalieActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.envoyer();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on sendButton delivers id 2, runs _internalCallbackOnClick_1 and calls
        // envoyer; id 1 ends in annuler. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick_0(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick_1(sourceId, callbackArg_0);
                break;
            }
        }
    }
    @NonNull
    public static ActivitySignalerAnomalieBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent for the overload below.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignalerAnomalieBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and returns this
        // binding type.
        return android.databinding.DataBindingUtil.<ActivitySignalerAnomalieBinding>inflate(inflater, com.norvovio.smartble.R.layout.activity_signaler_anomalie, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySignalerAnomalieBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignalerAnomalieBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, the view still passes through bind and its tag check.
        return bind(inflater.inflate(com.norvovio.smartble.R.layout.activity_signaler_anomalie, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySignalerAnomalieBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignalerAnomalieBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag is accepted; anything else throws a
        // RuntimeException showing the tag it found.
        if (!"layout/activity_signaler_anomalie_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignalerAnomalieBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
