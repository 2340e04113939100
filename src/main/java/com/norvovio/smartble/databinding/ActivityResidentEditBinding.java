/*
 * Connects the activity_resident_edit layout to a ResidentEditActivity: it finds the form views
 * once, exposes them as public fields, and forwards taps on the cancel and validate buttons. The
 * constructor builds two click listeners tagged with source ids 1 and 2 and then schedules a full
 * rebind. executeBindings then hangs those listeners on the buttons. On a tap,
 * _internalCallbackOnClick chooses the handler by id, and that handler calls annuler or valider on
 * the current activity, skipping the call when none is set.
 */
package com.norvovio.smartble.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norvovio.smartble.R;

/**
 * Acts as the Listener behind both button listeners, so every tap ends in a single dispatch method
 * keyed by source id.
 */
public class ActivityResidentEditBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.toolbarBackground, 4);
        viewsWithIds.put(R.id.toolbar, 5);
        viewsWithIds.put(R.id.imageView, 6);
        viewsWithIds.put(R.id.nomView, 7);
        viewsWithIds.put(R.id.prenomView, 8);
        viewsWithIds.put(R.id.platineItemView, 9);
        viewsWithIds.put(R.id.appartementView, 10);
        viewsWithIds.put(R.id.codeAppelView, 11);
        viewsWithIds.put(R.id.dipSwitchView, 12);
    }
    // views
    @NonNull
    public final com.norvovio.smartble.ui.views.FormEditView appartementView;
    @NonNull
    public final com.norvovio.smartble.ui.views.FormNumberView codeAppelView;
    @NonNull
    public final com.norvovio.smartble.ui.views.DIPSwitchView dipSwitchView;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    private final com.norvovio.smartble.ui.views.FitsSystemWindowsConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout buttonsLayout;
    @NonNull
    private final android.widget.Button cancelButton;
    @NonNull
    private final android.widget.Button validateButton;
    @NonNull
    public final com.norvovio.smartble.ui.views.FormEditView nomView;
    @NonNull
    public final com.norvovio.smartble.ui.views.FormItemsView platineItemView;
    @NonNull
    public final com.norvovio.smartble.ui.views.FormEditView prenomView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.view.View toolbarBackground;
    // variables
    @Nullable
    private com.norvovio.smartble.ui.activities.ResidentEditActivity mActivity;
    /**
     * Every bit is set at first, so the binding reports pending work until the constructor's
     * invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener validateClickListener;
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;

    public ActivityResidentEditBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Scans the view tree once into 13 slots. Each cast below relies on its slot index
        // matching the layout, so adding a view to the layout means renumbering these.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewsWithIds);
        this.appartementView = (com.norvovio.smartble.ui.views.FormEditView) bindings[10];
        this.codeAppelView = (com.norvovio.smartble.ui.views.FormNumberView) bindings[11];
        this.dipSwitchView = (com.norvovio.smartble.ui.views.DIPSwitchView) bindings[12];
        this.imageView = (android.widget.ImageView) bindings[6];
        this.rootLayout = (com.norvovio.smartble.ui.views.FitsSystemWindowsConstraintLayout) bindings[0];
        // The tags on the root, buttonsLayout and both buttons are cleared after lookup. Because
        // the root loses its layout tag here, a second bind call on the same view would be
        // rejected.
        this.rootLayout.setTag(null);
        this.buttonsLayout = (android.widget.LinearLayout) bindings[1];
        this.buttonsLayout.setTag(null);
        this.cancelButton = (android.widget.Button) bindings[2];
        this.cancelButton.setTag(null);
        this.validateButton = (android.widget.Button) bindings[3];
        this.validateButton.setTag(null);
        this.nomView = (com.norvovio.smartble.ui.views.FormEditView) bindings[7];
        this.platineItemView = (com.norvovio.smartble.ui.views.FormItemsView) bindings[9];
        this.prenomView = (com.norvovio.smartble.ui.views.FormEditView) bindings[8];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[5];
        this.toolbarBackground = (android.view.View) bindings[4];
        // Links this binding to the root view so the view can later yield it.
        setRootTag(root);
        // listeners
        validateClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        cancelClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last, so the rebind it requests finds both listeners already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment replaces any pending 0x1 bit with the full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still set, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 5 and returns false for any other id. An object that is not a
        // ResidentEditActivity throws a ClassCastException at the cast.
        if (5 == variableId) {
            setActivity((com.norvovio.smartble.ui.activities.ResidentEditActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.norvovio.smartble.ui.activities.ResidentEditActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so swapping the activity leaves the
            // listeners as they are. The handlers read mActivity on each tap, so they pick up the
            // new value without rebinding.
            mDirtyFlags |= 0x1L;
        }
        // Fires a property change with id 5, matching the id setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.norvovio.smartble.ui.activities.ResidentEditActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the 0 given to super), so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags under the lock means a setActivity during binding
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvovio.smartble.ui.activities.ResidentEditActivity activity = mActivity;
        // Both listeners are attached only when the full-rebind bit is set, which happens after
        // construction or invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelButton.setOnClickListener(cancelClickListener);
            this.validateButton.setOnClickListener(validateClickListener);
        }
    }
    // callback impls
    private void _internalCallbackOnClick_0(int sourceId , android.view.View callbackArg_0) {
        // The field is read once, so the null check and the annuler call use the same reference. A
        // cancel tap before any activity is set has no effect.
        com.norvovio.smartble.ui.activities.ResidentEditActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.annuler();
        }
    }
    private void _internalCallbackOnClick_1(int sourceId , android.view.View callbackArg_0) {
        // Likewise, a validate tap with no activity never reaches valider.
        com.norvovio.smartble.ui.activities.ResidentEditActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.valider();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on validateButton carries id 2, runs _internalCallbackOnClick_1 and calls
        // valider; id 1 runs _internalCallbackOnClick_0 and calls annuler. Other ids match no case
        // and do nothing.
        switch(sourceId) {
            case 2: {
                _internalCallbackOnClick_1(sourceId, callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnClick_0(sourceId, callbackArg_0);
                break;
            }
        }
    }
    @NonNull
    public static ActivityResidentEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent to the overload that takes one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResidentEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflation and binding are both left to DataBindingUtil, which may attach the new view to
        // root.
        return android.databinding.DataBindingUtil.<ActivityResidentEditBinding>inflate(inflater, com.norvovio.smartble.R.layout.activity_resident_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityResidentEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResidentEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then passes through bind, so the layout tag
        // check still applies.
        return bind(inflater.inflate(com.norvovio.smartble.R.layout.activity_resident_edit, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityResidentEditBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResidentEditBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, for example a view from another
        // layout, with a RuntimeException that includes the tag it found.
        if (!"layout/activity_resident_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityResidentEditBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
