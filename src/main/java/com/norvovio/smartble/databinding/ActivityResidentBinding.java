/*
 * Binds the activity_resident layout to a ResidentActivity: it looks up the layout's views once,
 * exposes most of them as fields, and routes clicks on three buttons to the activity. The
 * constructor maps the views, creates three click listeners that each carry a numeric source id,
 * and calls invalidateAll. The rebind that call schedules later runs executeBindings, which
 * attaches those listeners. A click comes back through _internalCallbackOnClick, which picks a
 * handler by source id; each handler reads mActivity at click time and calls it only if it is
 * non-null. Callers supply the activity through setActivity or setVariable and get instances from
 * the static inflate and bind methods.
 */
package com.norvovio.smartble.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norvovio.smartble.R;

/**
 * Implementing the click Listener lets one dispatch method serve all three button listeners, which
 * tell clicks apart by their source id.
 */
public class ActivityResidentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.toolbarBackground, 4);
        viewsWithIds.put(R.id.toolbar, 5);
        viewsWithIds.put(R.id.imageView, 6);
        viewsWithIds.put(R.id.nomPrenomView, 7);
        viewsWithIds.put(R.id.nomSiteView, 8);
        viewsWithIds.put(R.id.detailsView, 9);
        viewsWithIds.put(R.id.dipSwitchView, 10);
        viewsWithIds.put(R.id.autresOccupantsLayout, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout autresOccupantsLayout;
    @NonNull
    public final android.widget.TextView detailsView;
    @NonNull
    public final com.norvovio.smartble.ui.views.DIPSwitchView dipSwitchView;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    private final com.norvovio.smartble.ui.views.FitsSystemWindowsConstraintLayout rootLayout;
    @NonNull
    private final android.widget.Button deleteButton;
    @NonNull
    private final android.widget.Button editButton;
    @NonNull
    public final android.widget.TextView nomPrenomView;
    @NonNull
    public final android.widget.TextView nomSiteView;
    @NonNull
    public final android.widget.Button platineView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.view.View toolbarBackground;
    // variables
    @Nullable
    private com.norvovio.smartble.ui.activities.ResidentActivity mActivity;
    /**
     * Starts with every bit set, so the binding counts as pending from the moment it exists; the
     * constructor's invalidateAll then replaces this with 0x2 alone.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener editClickListener;
    @Nullable
    private final android.view.View.OnClickListener platineClickListener;
    @Nullable
    private final android.view.View.OnClickListener deleteClickListener;

    public ActivityResidentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once into an array of 12 slots. The casts below depend on each slot
        // index staying in step with viewsWithIds and the layout's tagged views.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, includes, viewsWithIds);
        this.autresOccupantsLayout = (android.widget.LinearLayout) bindings[11];
        this.detailsView = (android.widget.TextView) bindings[9];
        this.dipSwitchView = (com.norvovio.smartble.ui.views.DIPSwitchView) bindings[10];
        this.imageView = (android.widget.ImageView) bindings[6];
        this.rootLayout = (com.norvovio.smartble.ui.views.FitsSystemWindowsConstraintLayout) bindings[0];
        // Once the root and the three buttons are found, their tags are cleared, so the root no
        // longer carries the layout tag that bind checks.
        this.rootLayout.setTag(null);
        this.deleteButton = (android.widget.Button) bindings[2];
        this.deleteButton.setTag(null);
        this.editButton = (android.widget.Button) bindings[3];
        this.editButton.setTag(null);
        this.nomPrenomView = (android.widget.TextView) bindings[7];
        this.nomSiteView = (android.widget.TextView) bindings[8];
        this.platineView = (android.widget.Button) bindings[1];
        this.platineView.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[5];
        this.toolbarBackground = (android.view.View) bindings[4];
        // Attaches this binding to the root view so the view can lead back to it.
        setRootTag(root);
        // listeners
        editClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        platineClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        deleteClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Must come after the listeners are created, because the rebind it schedules attaches them
        // in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings only
                // tests 0x2 in any case.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the initial -1, counts as pending.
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
        // Only variable id 5 is accepted; any other id returns false and changes nothing. A value
        // that is not a ResidentActivity fails the cast with a ClassCastException.
        if (5 == variableId) {
            setActivity((com.norvovio.smartble.ui.activities.ResidentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.norvovio.smartble.ui.activities.ResidentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets bit 0x1, but executeBindings acts only on 0x2, so replacing the activity
            // rewires no listener. The click handlers still reach the new activity because they
            // read mActivity on every click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 5, the same id that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.norvovio.smartble.ui.activities.ResidentActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields (the 0 passed to super), so there is never
        // a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change made while binding runs
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvovio.smartble.ui.activities.ResidentActivity activity = mActivity;
        // Listeners are set only on a full rebind, that is after construction or invalidateAll,
        // and not when only the activity changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.deleteButton.setOnClickListener(deleteClickListener);
            this.editButton.setOnClickListener(editClickListener);
            this.platineView.setOnClickListener(platineClickListener);
        }
    }
    // callback impls
    private void _internalCallbackOnClick_0(int sourceId , android.view.View callbackArg_0) {
        // Reads the field once into a local, so the null check and the call see the same object.
        // With no activity set, a click on the platine button does nothing.
        com.norvovio.smartble.ui.activities.ResidentActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.afficherPlatine();
        }
    }
    private void _internalCallbackOnClick_1(int sourceId , android.view.View callbackArg_0) {
        // A delete click with no activity set is ignored in the same way.
        com.norvovio.smartble.ui.activities.ResidentActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.supprimer();
        }
    }
    private void _internalCallbackOnClick_2(int sourceId , android.view.View callbackArg_0) {
        // An edit click without an activity is dropped silently.
        com.norvovio.smartble.ui.activities.ResidentActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.editer();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a click on editButton arrives with id 3 and runs _internalCallbackOnClick_2,
        // which calls editer. Id 1 leads to afficherPlatine and id 2 to supprimer. An id with no
        // case falls through and is ignored.
        switch(sourceId) {
            case 3: {
                _internalCallbackOnClick_2(sourceId, callbackArg_0);
                break;
            }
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
    public static ActivityResidentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResidentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and builds this binding for
        // its root.
        return android.databinding.DataBindingUtil.<ActivityResidentBinding>inflate(inflater, com.norvovio.smartble.R.layout.activity_resident, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityResidentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResidentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root's tag
        // is checked.
        return bind(inflater.inflate(com.norvovio.smartble.R.layout.activity_resident, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityResidentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResidentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or a root whose tag
        // an earlier binding already set to null, fails here with a RuntimeException naming the
        // tag it found.
        if (!"layout/activity_resident_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityResidentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
