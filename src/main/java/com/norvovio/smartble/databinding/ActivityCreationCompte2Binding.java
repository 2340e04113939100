/*
 * Binds the activity_creation_compte2 layout to a CreationCompte2Activity. The editor action of
 * phoneView and the next button both call next(), and the cgu button calls cgu(). The constructor
 * maps 7 view slots, builds the three listeners and calls invalidateAll(). The rebind that follows
 * runs executeBindings(), which attaches the listeners once. Each listener looks up mActivity only
 * when it fires, so a missing activity silently swallows events instead of failing.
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

import com.norvovio.smartble.R;
import com.norvovio.smartble.ui.activities.CreationCompte2Activity;
import com.norvovio.smartble.ui.views.FitsSystemWindowsConstraintLayout;
import com.norvovio.smartble.ui.views.FormEditView;

public class ActivityCreationCompte2Binding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two toolbar views are found by id, in slots 5 and 6. Slots 0 to 4 are filled from
     * binding tags in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbarBackground, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    @NonNull
    private final Button cguButton;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final FormEditView phoneView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View toolbarBackground;
    /**
     * The source ids are 2 for mCallback23, 3 for mCallback24 and 1 for mCallback22. Changing the
     * view a callback is attached to also changes which case of _internalCallbackOnClick handles
     * it.
     */
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback24;
    @Nullable
    private final View.OnClickListener mCallback22;
    @Nullable
    private CreationCompte2Activity mActivity;
    @NonNull
    private final FitsSystemWindowsConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * 0x1 means the activity changed and 0x2 means listeners need attaching. The initial -1 never
     * reaches executeBindings, because the constructor resets it.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreationCompte2Binding(@NonNull DataBindingComponent executor, @NonNull View root) {
        super(executor, root, 0);
        // The slot count 7 must cover the highest slot index, 6, used by the toolbar.
        final Object[] updatedState = ViewDataBinding.mapBindings(executor, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (FitsSystemWindowsConstraintLayout) updatedState[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) updatedState[1];
        this.contentLayout.setTag(null);
        this.cguButton = (Button) updatedState[4];
        this.cguButton.setTag(null);
        this.nextButton = (Button) updatedState[3];
        this.nextButton.setTag(null);
        this.phoneView = (FormEditView) updatedState[2];
        // Each tagged view has its marker tag cleared once it is mapped, leaving setRootTag to tag
        // the root with this binding.
        this.phoneView.setTag(null);
        this.toolbar = (Toolbar) updatedState[6];
        this.toolbarBackground = (View) updatedState[5];
        this.setRootTag(root);
        // listeners
        this.mCallback23 = new OnClickListener(this, 2);
        this.mCallback24 = new OnClickListener(this, 3);
        this.mCallback22 = new OnClickListener(this, 1);
        // Must follow listener creation. Otherwise executeBindings would attach null listeners.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, leaving only the full-rebind bit 0x2.
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is, from a setActivity() or invalidateAll() until
            // the next executeBindings() clears them.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one accepted. Other ids report false so the caller knows this
        // binding has no such variable.
        if (5 == variableId) {
            this.setActivity((CreationCompte2Activity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable CreationCompte2Activity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Observers of property 5 hear of the change. The rebind it requests finds only bit 0x1,
        // which executeBindings ignores.
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public CreationCompte2Activity getActivity() {
        return this.mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A concurrent setter then sets bits for a
        // later pass rather than racing with this one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final CreationCompte2Activity Activity = this.mActivity;
        // Only bit 0x2 attaches listeners. For example, flags 0x3 after invalidateAll() plus
        // setActivity() give 0x3 & 0x2 = 2, and the three views get their listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cguButton.setOnClickListener(this.mCallback24);
            this.nextButton.setOnClickListener(this.mCallback23);
            this.phoneView.setOnEditorAction(this.mCallback22);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // activity != null
        boolean ActivityJavaLangObjectNull = false;

        // Each case copies mActivity into a local before the null test, so a setter on another
        // thread cannot null it between the test and the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                CreationCompte2Activity Activity = this.mActivity;
                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {
                    Activity.next();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                CreationCompte2Activity Activity = this.mActivity;
                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {
                    Activity.next();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                CreationCompte2Activity Activity = this.mActivity;
                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {
                    Activity.cgu();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityCreationCompte2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityCreationCompte2Binding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflating against a parent is delegated to DataBindingUtil, which returns an instance of
     * this binding.
     */
    @NonNull
    public static ActivityCreationCompte2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCreationCompte2Binding)DataBindingUtil.<ActivityCreationCompte2Binding>inflate(inflater, R.layout.activity_creation_compte2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCreationCompte2Binding inflate(@NonNull LayoutInflater inflater) {
        return ActivityCreationCompte2Binding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent, then validates and wraps the root through bind().
     */
    @NonNull
    public static ActivityCreationCompte2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_creation_compte2, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCreationCompte2Binding bind(@NonNull View view) {
        return ActivityCreationCompte2Binding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreationCompte2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the activity_creation_compte2_0 tag throws RuntimeException, naming the
        // tag it found.
        if (!"layout/activity_creation_compte2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreationCompte2Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
