/*
 * Binds the activity_questions_frequentes layout to a QuestionsFrequentesActivity. On a full
 * rebind, the LinearLayout in slot 1 gets a single click listener, and each click calls faq() on
 * whatever activity is held at that moment. mDirtyFlags, guarded by the instance lock, records
 * pending work: 0x1 when the activity changes and 0x2 for a full invalidation. Only 0x2 makes
 * executeBindings attach the listener. The toolbar, its background and urlView are exposed as
 * fields with no bound values.
 */
package com.norvovio.smartble.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvovio.smartble.R;
import com.norvovio.smartble.ui.activities.QuestionsFrequentesActivity;
import com.norvovio.smartble.ui.views.FitsSystemWindowsConstraintLayout;

public class ActivityQuestionsFrequentesBinding extends ViewDataBinding implements
        android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbarBackground, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.urlView, 4);
    }

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView toolbarBackground;
    @NonNull
    public final TextView urlView;
    @NonNull
    private final FitsSystemWindowsConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * The only listener, with source id 1. It is attached to mboundView1 during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * The initial -1 is replaced with 0x2 by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private QuestionsFrequentesActivity mActivity;

    public ActivityQuestionsFrequentesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the tagged root and LinearLayout at indexes 0 and 1, plus the three ID-mapped
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (FitsSystemWindowsConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        this.toolbarBackground = (ImageView) bindings[2];
        this.urlView = (TextView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The first rebind scheduled here is what attaches mCallback8 to the LinearLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, which drops a pending 0x1 bit that executeBindings would
            // not act on anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any pending bit, including 0x1 on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is handled. Any other id returns false.
        if (5 == variableId) {
            setActivity((QuestionsFrequentesActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable QuestionsFrequentesActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // Marks the activity bit and keeps any pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public QuestionsFrequentesActivity getActivity() {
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
            // Copying and clearing under the lock means a concurrent setActivity sets new bits for
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentActivity
        QuestionsFrequentesActivity currentActivity = mActivity;

        // Example: the constructor leaves 0x2, so the listener is attached. A later setActivity
        // leaves 0x1, and 0x1 & 0x2 is 0, so this is skipped. The listener still reaches the new
        // activity because it reads mActivity on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback8);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        QuestionsFrequentesActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;


        // sourceId is ignored because only one listener exists. The single read of mActivity
        // avoids a NullPointerException if it is cleared at the same time, and with no activity
        // set, a click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.faq();
        }
    }

    @NonNull
    public static ActivityQuestionsFrequentesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuestionsFrequentesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityQuestionsFrequentesBinding) DataBindingUtil.<ActivityQuestionsFrequentesBinding>inflate(inflater, R.layout.activity_questions_frequentes, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityQuestionsFrequentesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuestionsFrequentesBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_questions_frequentes, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityQuestionsFrequentesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuestionsFrequentesBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag differs from this layout's marker, or that has no tag, makes bind throw
        // a RuntimeException.
        if (!"layout/activity_questions_frequentes_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQuestionsFrequentesBinding(bindingComponent, view);
    }
}
