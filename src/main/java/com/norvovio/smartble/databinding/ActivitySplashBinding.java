/*
 * Binds the activity_splash layout's views to typed fields. A static table maps five view ids to
 * slots in the array that mapBindings fills, and the constructor casts each slot into its field.
 * The static inflate and bind methods build instances only for a root tagged as this layout. The
 * binding holds one variable, the SplashActivity, but executeBindings never reads it, so the dirty
 * flags are set only by invalidateAll and cleared on rebind.
 */
package com.norvovio.smartble.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvovio.smartble.R;
import com.norvovio.smartble.ui.activities.SplashActivity;

public class ActivitySplashBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot in the bindings array. Slot 0 is kept for the root, so these take
        // 1 to 5, and the array passed to mapBindings has size 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo2voice, 1);
        sViewsWithIds.put(R.id.separator1, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.separator2, 4);
        sViewsWithIds.put(R.id.logoUrmet, 5);
    }

    @NonNull
    private final com.norvovio.smartble.ui.views.FitsSystemWindowsConstraintLayout mboundView0;
    @NonNull
    public final ImageView logo2voice;
    @NonNull
    public final ImageView logoUrmet;
    @NonNull
    public final View separator1;
    @NonNull
    public final View separator2;
    @NonNull
    public final TextView title;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * returning.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SplashActivity mActivity;

    public ActivitySplashBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.logo2voice = (ImageView) bindings[1];
        this.logoUrmet = (ImageView) bindings[5];
        this.mboundView0 = (com.norvovio.smartble.ui.views.FitsSystemWindowsConstraintLayout) bindings[0];
        // Only the root has its tag cleared after lookup; the id-mapped views keep theirs.
        this.mboundView0.setTag(null);
        this.separator1 = (View) bindings[2];
        this.separator2 = (View) bindings[4];
        this.title = (TextView) bindings[3];
        // Stores this binding on the root view, where DataBindingUtil finds it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a full invalidation leaves exactly the 0x2 bit for
            // executeBindings to clear.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one this layout accepts; any other id returns false and
        // changes nothing.
        if (5 == variableId) {
            setActivity((SplashActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable SplashActivity Activity) {
        // Only stores the reference, setting no dirty bit and requesting no rebind, since no
        // binding step reads it.
        this.mActivity = Activity;
    }

    @Nullable
    public SplashActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change notification is ignored.
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock so that hasPendingBindings reports false
        // afterwards; with no bound expressions, nothing else happens.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySplashBinding) DataBindingUtil.<ActivitySplashBinding>inflate(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and wraps the result
        // through bind.
        return bind(inflater.inflate(R.layout.activity_splash, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, such as a view from another
        // layout, with a RuntimeException naming the tag it found.
        if (!"layout/activity_splash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySplashBinding(bindingComponent, view);
    }
}
