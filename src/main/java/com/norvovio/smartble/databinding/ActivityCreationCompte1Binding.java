/*
 * Binds the activity_creation_compte1 layout to a CreationCompte1Activity. It finds the layout's
 * views once, builds three listeners and sends their events to the activity's next() or cgu(). The
 * constructor maps the views into slots, creates the listeners and calls invalidateAll(). That
 * call schedules executeBindings(), which attaches the listeners. setActivity() may come later,
 * because each listener reads mActivity when its event fires, not when it is attached. A
 * dirty-flag word, guarded by the binding's own monitor, records what still has to be applied.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.norvovio.smartble.R;
import com.norvovio.smartble.ui.activities.CreationCompte1Activity;
import com.norvovio.smartble.ui.views.FitsSystemWindowsConstraintLayout;
import com.norvovio.smartble.ui.views.FormEditView;

public class ActivityCreationCompte1Binding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding tag to their slot in the array mapBindings returns.
     * Tagged views take slots 0 to 4 and these take 5 to 11, 12 slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbarBackground, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.emailView, 7);
        sViewsWithIds.put(R.id.emailTestingView, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.confirmEmailView, 10);
        sViewsWithIds.put(R.id.passwordView, 11);
    }

    @NonNull
    public final FormEditView confirmEmailView;
    @NonNull
    public final FormEditView confirmPasswordView;
    @NonNull
    public final LinearLayout emailTestingView;
    @NonNull
    public final FormEditView emailView;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final FormEditView passwordView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View toolbarBackground;
    /**
     * mCallback13, mCallback14 and mCallback12 carry source ids 2, 3 and 1.
     * _internalCallbackOnClick switches on those ids, so each id must stay paired with the view
     * executeBindings attaches it to.
     */
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private CreationCompte1Activity mActivity;
    @NonNull
    private final FitsSystemWindowsConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final Button cguButton;
    /**
     * Bit 0x1 marks a changed activity and bit 0x2 asks for the listeners to be attached. The -1
     * start value is overwritten by invalidateAll() in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreationCompte1Binding(@NonNull DataBindingComponent executor, @NonNull View root) {
        super(executor, root, 0);
        // Walks the view tree once and fills 12 slots, by tag or through the id table. Every index
        // cast below depends on that numbering.
        final Object[] updatedState = ViewDataBinding.mapBindings(executor, root, 12, sIncludes, sViewsWithIds);
        this.confirmEmailView = (FormEditView) updatedState[10];
        this.confirmPasswordView = (FormEditView) updatedState[2];
        // The marker tags of found views are cleared. Only the root keeps a tag, set by
        // setRootTag, which links the view to this binding.
        this.confirmPasswordView.setTag(null);
        this.emailTestingView = (LinearLayout) updatedState[8];
        this.emailView = (FormEditView) updatedState[7];
        this.rootLayout = (FitsSystemWindowsConstraintLayout) updatedState[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) updatedState[1];
        this.contentLayout.setTag(null);
        this.cguButton = (Button) updatedState[4];
        this.cguButton.setTag(null);
        this.nextButton = (Button) updatedState[3];
        this.nextButton.setTag(null);
        this.passwordView = (FormEditView) updatedState[11];
        this.progressBar = (ProgressBar) updatedState[9];
        this.toolbar = (Toolbar) updatedState[6];
        this.toolbarBackground = (View) updatedState[5];
        this.setRootTag(root);
        // listeners
        this.mCallback13 = new OnClickListener(this, 2);
        this.mCallback14 = new OnClickListener(this, 3);
        this.mCallback12 = new OnClickListener(this, 1);
        // Must run after the listeners are built, because the executeBindings() it schedules
        // attaches them.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending 0x1 bit is dropped. executeBindings
            // never tests that bit.
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is handled. Any other id returns false and changes nothing, and an
        // object of the wrong type fails the cast with ClassCastException.
        if (5 == variableId) {
            this.setActivity((CreationCompte1Activity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable CreationCompte1Activity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 5 and schedules a rebind. That rebind changes no view,
        // because the listeners fetch the activity on every event.
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public CreationCompte1Activity getActivity() {
        return this.mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setActivity() during the pass
        // re-marks the flags for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final CreationCompte1Activity Activity = this.mActivity;
        // Listeners are attached only on a full invalidation. After setActivity alone the flags
        // are 0x1, 0x1 & 0x2 is 0, and nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmPasswordView.setOnEditorAction(this.mCallback12);
            this.cguButton.setOnClickListener(this.mCallback14);
            this.nextButton.setOnClickListener(this.mCallback13);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // activity != null
        boolean ActivityJavaLangObjectNull = false;

        // Source 1 is the editor action of confirmPasswordView, 2 is nextButton and 3 is
        // cguButton. While mActivity is null, each event is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                CreationCompte1Activity Activity = this.mActivity;
                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {
                    Activity.next();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                CreationCompte1Activity Activity = this.mActivity;
                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {
                    Activity.next();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                CreationCompte1Activity Activity = this.mActivity;
                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {
                    Activity.cgu();
                }
                break;
            }
        }
    }
    /**
     * With a parent, inflation goes through DataBindingUtil, which creates this binding for the
     * layout.
     */
    @NonNull
    public static ActivityCreationCompte1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityCreationCompte1Binding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreationCompte1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCreationCompte1Binding)DataBindingUtil.<ActivityCreationCompte1Binding>inflate(inflater, R.layout.activity_creation_compte1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCreationCompte1Binding inflate(@NonNull LayoutInflater inflater) {
        return ActivityCreationCompte1Binding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then hands the root to bind().
     */
    @NonNull
    public static ActivityCreationCompte1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_creation_compte1, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCreationCompte1Binding bind(@NonNull View view) {
        return ActivityCreationCompte1Binding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreationCompte1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. A view from another layout, or one
        // without a tag, throws here before any slot mapping.
        if (!"layout/activity_creation_compte1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreationCompte1Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
