/*
 * Gives typed access to the toolbar, its background view, a SwipeRefreshLayout and a WebView in
 * activity_web, and routes the refresh gesture to a WebActivity. The constructor maps the views,
 * creates one refresh callback tied to this binding, and requests a full pass. That first
 * executeBindings hands the callback to BindingUtils.onRefresh together with the
 * SwipeRefreshLayout. When the gesture fires, _internalCallbackOnRefresh reads whatever activity
 * is set at that moment, so swapping the activity needs no new listener.
 */
package com.norvovio.smartble.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnRefreshListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.norvovio.smartble.R;
import com.norvovio.smartble.ui.activities.WebActivity;
import com.norvovio.smartble.ui.utils.BindingUtils;
import com.norvovio.smartble.ui.views.FitsSystemWindowsConstraintLayout;

/**
 * Binds the activity_web layout: pulling the page down calls the activity's refresh().
 */
public class ActivityWebBinding extends ViewDataBinding implements OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-bearing views get slots 2 to 4. Slot 1 goes to the SwipeRefreshLayout, found through
        // its expression tag, and slot 0 to the root, so the array has 5 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarBackground, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }

    // views
    @NonNull
    private final FitsSystemWindowsConstraintLayout mboundView0;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View toolbarBackground;
    @NonNull
    public final WebView webView;
    // variables
    @Nullable
    private WebActivity mActivity;
    // listeners
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityWebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (FitsSystemWindowsConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        // The expression tag that led mapBindings to this view is cleared once the view is
        // captured.
        this.swipeRefreshLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        this.toolbarBackground = (View) bindings[2];
        this.webView = (WebView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback1 = new OnRefreshListener(this, 1);
        // The callback is created before this call, so the pass it requests never finds mCallback1
        // unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind; 0x1 is the activity bit set by setActivity.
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
        // Id 5 is the same id setActivity notifies with. A value that is not a WebActivity throws
        // ClassCastException, and other ids give false.
        if (5 == variableId) {
            setActivity((WebActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable WebActivity Activity) {
        this.mActivity = Activity;
        // Sets bit 0x1 and requests a rebind, yet executeBindings tests only 0x2: with flags 0x1,
        // 0x1 & 0x2 is 0 and no view changes. The new activity takes effect because the callback
        // reads the field when it fires.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public WebActivity getActivity() {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // listeners and fixed values, set on a full rebind only
        if ((dirtyFlags & 0x2L) != 0) {
            // Reached when bit 0x2 is set, after construction or invalidateAll. Flags 0x3 install
            // the callback once; flags 0x1 skip this.
            BindingUtils.onRefresh(this.swipeRefreshLayout, mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // activity
        WebActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // With no activity set, or after setActivity(null), the gesture calls nothing. The local
        // copy makes the null test and the call use the same object. sourceId is not consulted, as
        // 1 is the only source.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.refresh();
        }
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root lends its layout parameters to the inflated view whether or not attachToRoot adds
        // it.
        return DataBindingUtil.<ActivityWebBinding>inflate(inflater, R.layout.activity_web, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes from XML are dropped and the
        // view stays detached.
        return bind(inflater.inflate(R.layout.activity_web, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag fails the literal-first equals and throws RuntimeException, so no
        // binding is built over a view from another layout.
        if (!"layout/activity_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
