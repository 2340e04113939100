/*
 * Ties the views of the activity_bravo layout to a BravoActivity. The static bind and inflate
 * methods check or create the layout, the constructor picks its views out of the mapped binding
 * array, and executeBindings attaches one click listener to the button. A click comes back through
 * _internalCallbackOnClick, which reads the current activity and calls its ok method when one is
 * set. Pending work is kept in mDirtyFlags under a lock on the binding: invalidateAll and
 * setActivity set it and executeBindings clears it.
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
import android.widget.TextView;

import com.norvovio.smartble.R;
import com.norvovio.smartble.ui.activities.BravoActivity;
import com.norvovio.smartble.ui.views.FitsSystemWindowsConstraintLayout;

public class ActivityBravoBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slot in the array from
     * mapBindings; slots 2 to 4 come from here, while slots 0 and 1 are the root and the button,
     * whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo2voice, 2);
        sViewsWithIds.put(R.id.logoUrmet, 3);
        sViewsWithIds.put(R.id.textView, 4);
    }
    @NonNull
    public final ImageView logo2voice;
    @NonNull
    public final ImageView logoUrmet;
    @NonNull
    public final TextView textView;
    @NonNull
    private final FitsSystemWindowsConstraintLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    /**
     * Created once in the constructor with source id 1, so every click on the button comes back to
     * _internalCallbackOnClick with that id.
     */
    @Nullable
    private final View.OnClickListener mCallback48;
    @Nullable
    private BravoActivity mActivity;
    /**
     * Bit 0x1 marks a changed activity and bit 0x2 a full rebind; the -1 start lasts only until
     * the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityBravoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root and button plus the three ids from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.logo2voice = (ImageView) bindings[2];
        this.logoUrmet = (ImageView) bindings[3];
        this.mboundView0 = (FitsSystemWindowsConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.textView = (TextView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback48 = new OnClickListener(this, 1);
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
            setActivity((BravoActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable BravoActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Only the activity bit is set, and executeBindings here reacts to 0x2 alone, so a new
            // activity changes no view; it takes effect because the click handler reads mActivity
            // at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public BravoActivity getActivity() {
        return mActivity;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a flag set while the views below are
            // updated is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BravoActivity activity = mActivity;

        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback48);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // activity
        BravoActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // The activity is read once into a local, and a click while none is set is ignored instead
        // of failing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.ok();
        }
    }

    @NonNull
    public static ActivityBravoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBravoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBravoBinding) DataBindingUtil.<ActivityBravoBinding>inflate(inflater, R.layout.activity_bravo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBravoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBravoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_bravo, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBravoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBravoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails this check and makes bind throw.
        if (!"layout/activity_bravo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBravoBinding(bindingComponent, view);
    }

    /**
     * The binding observes no fields (0 is passed to the super constructor), so there is never a
     * change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
