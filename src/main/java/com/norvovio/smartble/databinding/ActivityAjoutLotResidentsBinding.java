/*
 * Binds the activity_ajout_lot_residents layout to an AjoutLotResidentsActivity and routes four
 * view callbacks to it: the valider and annuler buttons, the editor action of adresseCombineView
 * and value changes of nombreDeFichesView. Each callback is wrapped with a numeric source id, and
 * they all go through two dispatch methods. Both methods read the current activity when the event
 * fires and do nothing if it is null. Flag 0x2 drives the listener setup in executeBindings; flag
 * 0x1 only records that the activity changed.
 */
package com.norvovio.smartble.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norvovio.smartble.R;

public class ActivityAjoutLotResidentsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.OnValueChangedListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places toolbarBackground, toolbar, nomView and numeroAppelView in slots 6 to 9; slots 0 to 5
     * have no id entry, and only those views have their tags cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarBackground, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.nomView, 8);
        sViewsWithIds.put(R.id.numeroAppelView, 9);
    }
    // views
    @NonNull
    private final com.norvovio.smartble.ui.views.FitsSystemWindowsConstraintLayout rootLayout;
    @NonNull
    public final com.norvovio.smartble.ui.views.FormEditView nomView;
    @NonNull
    public final com.norvovio.smartble.ui.views.FormNumberView numeroAppelView;
    @NonNull
    private final android.widget.LinearLayout buttonBar;
    @NonNull
    private final android.widget.Button annulerButton;
    @NonNull
    private final android.widget.Button validerButton;
    @NonNull
    public final com.norvovio.smartble.ui.views.FormItemsView nombreDeFichesView;
    @NonNull
    public final com.norvovio.smartble.ui.views.FormNumberView adresseCombineView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.view.View toolbarBackground;
    // variables
    @Nullable
    private com.norvovio.smartble.ui.activities.AjoutLotResidentsActivity mActivity;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mValiderListener;
    @Nullable
    private final android.view.View.OnClickListener mAnnulerListener;
    @Nullable
    private final com.norvovio.smartble.ui.views.base.FormTextInputLayout.OnValueChangedListener mNombreDeFichesListener;
    @Nullable
    private final android.view.View.OnClickListener mValiderEditorListener;

    public ActivityAjoutLotResidentsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills ten slots, and each cast below must match the view the layout puts in that slot;
        // for example, slot 3 must hold the FormNumberView adresseCombineView.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.adresseCombineView = (com.norvovio.smartble.ui.views.FormNumberView) bindings[3];
        this.adresseCombineView.setTag(null);
        this.rootLayout = (com.norvovio.smartble.ui.views.FitsSystemWindowsConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonBar = (android.widget.LinearLayout) bindings[1];
        this.buttonBar.setTag(null);
        this.annulerButton = (android.widget.Button) bindings[4];
        this.annulerButton.setTag(null);
        this.validerButton = (android.widget.Button) bindings[5];
        this.validerButton.setTag(null);
        this.nomView = (com.norvovio.smartble.ui.views.FormEditView) bindings[8];
        this.nombreDeFichesView = (com.norvovio.smartble.ui.views.FormItemsView) bindings[2];
        this.nombreDeFichesView.setTag(null);
        this.numeroAppelView = (com.norvovio.smartble.ui.views.FormNumberView) bindings[9];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[7];
        this.toolbarBackground = (android.view.View) bindings[6];
        setRootTag(root);
        // listeners
        mValiderListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        mAnnulerListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        mNombreDeFichesListener = new android.databinding.generated.callback.OnValueChangedListener(this, 1);
        mValiderEditorListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, so the next executeBindings attaches all four listeners; when
                // called from the constructor, this overwrites the initial -1.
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
        // Id 5 is the activity, and any other id returns false.
        if (5 == variableId) {
            setActivity((com.norvovio.smartble.ui.activities.AjoutLotResidentsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.norvovio.smartble.ui.activities.AjoutLotResidentsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // executeBindings ignores this flag, because the listeners look up mActivity on each
            // event, so a new activity needs no re-attach.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.norvovio.smartble.ui.activities.AjoutLotResidentsActivity getActivity() {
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
            // The flags are read and reset in one locked step, so a concurrent setActivity is not
            // lost but waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvovio.smartble.ui.activities.AjoutLotResidentsActivity activity = mActivity;
        if ((dirtyFlags & 0x2L) != 0) {

            // The editor action on the address field reaches the same valider call as the valider
            // button, through source id 2.
            this.adresseCombineView.setOnEditorAction(mValiderEditorListener);
            this.annulerButton.setOnClickListener(mAnnulerListener);
            this.validerButton.setOnClickListener(mValiderListener);
            this.nombreDeFichesView.setOnValueChanged(mNombreDeFichesListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Each case copies mActivity into a local variable so that one null check guards the call;
        // an id with no case does nothing.
        switch(sourceId) {
            case 4: {
                com.norvovio.smartble.ui.activities.AjoutLotResidentsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.valider();
                }
                break;
            }
            case 3: {
                com.norvovio.smartble.ui.activities.AjoutLotResidentsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.annuler();
                }
                break;
            }
            // The editor action from adresseCombineView calls valider, the same as case 4.
            case 2: {
                com.norvovio.smartble.ui.activities.AjoutLotResidentsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.valider();
                }
                break;
            }
        }
    }
    /**
     * Only nombreDeFichesView uses this callback, so sourceId is not checked, and only the third
     * argument is passed on to the activity.
     */
    @Override
    public final void _internalCallbackOnValueChanged(int sourceId , com.norvovio.smartble.ui.views.base.FormView callbackArg_0, Object callbackArg_1, Object callbackArg_2) {
        // localize variables for thread safety
        com.norvovio.smartble.ui.activities.AjoutLotResidentsActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            // callbackArg_2 is passed through as an Object, so the activity has to handle its type
            // itself.
            activity.onNombreDeFichesChanged(callbackArg_2);
        }
    }
    @NonNull
    public static ActivityAjoutLotResidentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAjoutLotResidentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAjoutLotResidentsBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_ajout_lot_residents, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAjoutLotResidentsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAjoutLotResidentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks the root's tag in bind.
        return bind(inflater.inflate(R.layout.activity_ajout_lot_residents, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAjoutLotResidentsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAjoutLotResidentsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's root tag, so a view from another layout
        // cannot be bound here.
        if (!"layout/activity_ajout_lot_residents_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAjoutLotResidentsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Activity
        flag 1 (0x2L): null
    flag mapping end*/
}
