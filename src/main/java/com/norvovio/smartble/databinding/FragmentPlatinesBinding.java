/*
 * Connects the fragment_platines layout to a PlatinesFragment. Two buttons get click wrappers that
 * forward to debutRechercheBLE(true) and platineNonVisible. Six other views are only exposed as
 * fields. It follows the same dirty-flag cycle: invalidateAll sets 0x2, the binding pass attaches
 * the listeners, and setFragment sets 0x1, which needs no binding work. Clicks read mFragment when
 * they happen and are ignored while it is null.
 */
package com.norvovio.smartble.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norvovio.smartble.R;

public class FragmentPlatinesBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps resource ids to slots 3 to 8, so mapBindings can find views that have an android:id but
     * no binding tag. Slots 0 to 2 are found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.loadingView, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
        sViewsWithIds.put(R.id.platinesViewPager, 7);
        sViewsWithIds.put(R.id.pageIndicatorView, 8);
    }

    private long mDirtyFlags = -1L;
    @Nullable
    private com.norvovio.smartble.ui.fragments.PlatinesFragment mFragment;
    @NonNull
    public final android.widget.Button debutRechercheBLEButton;
    @NonNull
    public final android.widget.TextView emptyView;
    @NonNull
    public final android.widget.LinearLayout loadingView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.rd.PageIndicatorView pageIndicatorView;
    @NonNull
    public final android.widget.Button platineNonVisibleButton;
    @NonNull
    public final android.support.v4.view.ViewPager platinesViewPager;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView titleView;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentPlatinesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: three tagged views plus the six ids mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.debutRechercheBLEButton = (android.widget.Button) bindings[2];
        this.debutRechercheBLEButton.setTag(null);
        // No setTag(null) here, because this view was found by id and not by a binding tag. The
        // same holds for the other views in slots 3 to 8.
        this.emptyView = (android.widget.TextView) bindings[6];
        this.loadingView = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageIndicatorView = (com.rd.PageIndicatorView) bindings[8];
        this.platineNonVisibleButton = (android.widget.Button) bindings[1];
        this.platineNonVisibleButton.setTag(null);
        this.platinesViewPager = (android.support.v4.view.ViewPager) bindings[7];
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.titleView = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after the wrappers are built so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1; the listener pass does not depend on the fragment.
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
        // 3: binding id of the "fragment" variable
        if (3 == variableId) {
            // Only id 3 is accepted; other ids return false.
            setFragment((com.norvovio.smartble.ui.fragments.PlatinesFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.norvovio.smartble.ui.fragments.PlatinesFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The fragment is not used in the binding pass, so this bit is just cleared there.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.norvovio.smartble.ui.fragments.PlatinesFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so flags set during the pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvovio.smartble.ui.fragments.PlatinesFragment fragment = mFragment;

        // Listeners are attached only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            this.debutRechercheBLEButton.setOnClickListener(mCallback7);
            this.platineNonVisibleButton.setOnClickListener(mCallback6);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null fragment makes either click a no-op.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // fragment
                com.norvovio.smartble.ui.fragments.PlatinesFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // The argument is the literal true; this path never passes false.
                    fragment.debutRechercheBLE(true);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // fragment
                com.norvovio.smartble.ui.fragments.PlatinesFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.platineNonVisible();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentPlatinesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPlatinesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentPlatinesBinding>inflate(inflater, com.norvovio.smartble.R.layout.fragment_platines, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPlatinesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPlatinesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and bound by bind.
        return bind(inflater.inflate(com.norvovio.smartble.R.layout.fragment_platines, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPlatinesBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPlatinesBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must be tagged layout/fragment_platines_0; any other tag, or none, throws.
        if (!"layout/fragment_platines_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPlatinesBinding(bindingComponent, view);
    }
}
