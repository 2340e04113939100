/*
 * Wires the search list screen's views to a BaseRecyclerFragment held in mFragment. Typing, focus
 * changes and the editor action in searchView, taps on the clear button (mboundView2) and on
 * addButton, and pull to refresh each reach one fragment method. The constructor maps eight views,
 * builds six callback objects tagged with source ids 1 to 6, and invalidates, so the first
 * executeBindings attaches those callbacks once. setFragment only swaps mFragment and sets flag
 * 0x1, which changes no view, because each callback reads mFragment at the moment the event fires.
 * While mFragment is null, every event is ignored.
 */
package com.norvovio.smartble.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnEditorActionListener;
import android.databinding.generated.callback.OnFocusChangeListener;
import android.databinding.generated.callback.OnRefreshListener;
import android.databinding.generated.callback.OnTextChanged;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvovio.smartble.R;
import com.norvovio.smartble.ui.fragments.base.BaseRecyclerFragment;
import com.norvovio.smartble.ui.utils.BindingUtils;

/**
 * Binds the fragment_searchable_recycler layout to a BaseRecyclerFragment: the search field's text,
 * focus and editor action, the clear and add buttons, and the pull to refresh.
 */
public class FragmentSearchableRecyclerBinding extends ViewDataBinding implements OnTextChanged.Listener, OnFocusChangeListener.Listener, OnEditorActionListener.Listener, OnClickListener.Listener, OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These three views carry no binding tag, so mapBindings places them at slots 5 to 7 by
        // id; slots 0 to 4 come from binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputFocuser, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    // views
    @NonNull
    public final ImageButton addButton;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final View inputFocuser;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageButton mboundView2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText searchView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    // variables
    @Nullable
    private BaseRecyclerFragment mFragment;
    // listeners
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback1;
    /**
     * Each callback object is created once in the constructor with its source id and calls back
     * into this binding, which dispatches on that id.
     */
    @Nullable
    private final View.OnFocusChangeListener mCallback2;
    @Nullable
    private final TextView.OnEditorActionListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener mCallback6;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentSearchableRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are eight slots. Root, searchView, clear button, addButton and swipeRefreshLayout
        // fill 0 to 4 from their tags, then inputFocuser, emptyView and recyclerView fill 5 to 7
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.addButton = (ImageButton) bindings[3];
        // Only views found by binding tag have their tag cleared; the three views found by id are
        // left as they are.
        this.addButton.setTag(null);
        this.emptyView = (TextView) bindings[6];
        this.inputFocuser = (View) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView = (RecyclerView) bindings[7];
        this.searchView = (EditText) bindings[1];
        this.searchView.setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[4];
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnTextChanged(this, 1);
        // Source ids 4 and 5 both build an OnClickListener, and _internalCallbackOnClick tells the
        // clear button from addButton by that id.
        mCallback2 = new OnFocusChangeListener(this, 2);
        mCallback3 = new OnEditorActionListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnRefreshListener(this, 6);
        // This must come after the callbacks exist, since it sets flag 0x2 and schedules the
        // executeBindings that attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. It replaces a pending 0x1 rather than adding to it,
            // which loses nothing because 0x1 needs no view work.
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
        // Id 3 is the fragment variable. A value of another type throws ClassCastException at the
        // cast, and any other id returns false.
        if (3 == variableId) {
            setFragment((BaseRecyclerFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting bit 0x1 makes hasPendingBindings true and schedules a rebind, but executeBindings
     * tests only 0x2, so no listener is set again. The new fragment takes effect on the next
     * event: after setFragment(f), a tap on addButton calls f.addItem().
     */
    public void setFragment(@Nullable BaseRecyclerFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 3 has changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public BaseRecyclerFragment getFragment() {
        return mFragment;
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
            // Only onTextChanged is supplied; the before, after and inverse listeners are null, so
            // the fragment sees each new text but no two-way binding is set up.
            TextViewBindingAdapter.setTextWatcher(this.searchView, (TextViewBindingAdapter.BeforeTextChanged) null, mCallback1, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
            this.searchView.setOnFocusChangeListener(mCallback2);
            this.searchView.setOnEditorActionListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback4);
            this.addButton.setOnClickListener(mCallback5);
            // The swipe layout's listener is handed to BindingUtils.onRefresh rather than set
            // through a setter here.
            BindingUtils.onRefresh(this.swipeRefreshLayout, mCallback6);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // fragment
        BaseRecyclerFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // Only the new text reaches the fragment; start, before and count are dropped.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.onSearchTextChanged(callbackArg_0);
        }
    }

    @Override
    public final void _internalCallbackOnFocusChange(int sourceId, View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // fragment
        BaseRecyclerFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // Only the hasFocus flag is passed on, not the view, which is always searchView.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.onSearchFocusChange(callbackArg_1);
        }
    }

    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId, TextView callbackArg_0, int callbackArg_1, KeyEvent callbackArg_2) {
        // localize variables for thread safety
        // fragment
        BaseRecyclerFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // The fragment's result says whether the action was handled. With no fragment this returns
        // false, so the editor carries on with its default handling.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            return fragment.onSearchEditorAction();
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId 4 is the clear button (mboundView2) and 5 is addButton, as set in the
        // constructor; any other id does nothing.
        switch (sourceId) {
            case 4: {
                // localize variables for thread safety
                // fragment
                BaseRecyclerFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.clearSearch();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment
                BaseRecyclerFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.addItem();
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // fragment
        BaseRecyclerFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // A refresh calls the fragment only when one has been set.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.refresh();
        }
    }

    @NonNull
    public static FragmentSearchableRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchableRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for its root.
        return DataBindingUtil.<FragmentSearchableRecyclerBinding>inflate(inflater, R.layout.fragment_searchable_recycler, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSearchableRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchableRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must add the returned root to a view tree itself.
        return bind(inflater.inflate(R.layout.fragment_searchable_recycler, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSearchableRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchableRecyclerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, such as the root of a different fragment layout,
        // is rejected with a RuntimeException that names the tag found.
        if (!"layout/fragment_searchable_recycler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSearchableRecyclerBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
