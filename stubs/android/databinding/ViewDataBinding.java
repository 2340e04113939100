// Stand-in for the data-binding runtime library (com.android.databinding:library), which no
// registry serves for this era: a small working replacement holding only what the app uses.
package android.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base class of the generated bindings. A binding asks for a rebind whenever its variables or
 * flags change; the rebind runs executeBindings() later on the main thread, once for any number
 * of requests, or at once through {@link #executePendingBindings()}.
 */
public abstract class ViewDataBinding extends BaseObservable {

    private static final String LAYOUT_TAG_PREFIX = "layout/";
    private static final String BINDING_TAG_PREFIX = "binding_";
    /** Root view -> its binding, both weakly held (the real runtime keeps it in a keyed view tag). */
    private static final Map<View, WeakReference<ViewDataBinding>> sBindings = new WeakHashMap<>();

    private final View mRoot;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = this::rebind;
    private boolean mPendingRebind;

    /**
     * bindingComponent and localFieldCount are ignored. Unlike the library, this stub observes no
     * fields, so nothing here calls onFieldChange().
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Runs executeBindings() now if something changed since the last run. */
    public void executePendingBindings() {
        // Unlike the library, a call made during executeBindings() runs it again instead of
        // deferring to a rebind.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Posts one rebind on the main thread; further requests before it runs are folded into it. */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // The library uses a Choreographer frame on API 16 and up; this stub posts to a Handler.
        mHandler.post(mRebindRunnable);
    }

    private void rebind() {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    }

    protected void setRootTag(View view) {
        synchronized (sBindings) {
            sBindings.put(view, new WeakReference<>(this));
        }
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            setRootTag(view);
        }
    }

    static ViewDataBinding getBinding(View root) {
        synchronized (sBindings) {
            WeakReference<ViewDataBinding> binding = sBindings.get(root);
            return binding != null ? binding.get() : null;
        }
    }

    /**
     * Collects the views of a layout by slot: the root (tag "layout/name_0") in slot 0, views
     * tagged "binding_N" in slot N, and views whose id is a key of viewsWithIds in that key's slot.
     * Views bound by another binding are skipped with their children.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindings, root, viewsWithIds, true);
        return bindings;
    }

    /** As above for a merge layout, whose top-level views are tagged "layout/name_N". */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindings, root, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(Object[] bindings, View view, SparseIntArray viewsWithIds, boolean isRoot) {
        // A view already bound by another binding (a custom view's own layout) and its children
        // belong to that binding, as in the real runtime: their ids are not this layout's.
        if (getBinding(view) != null) {
            return;
        }
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String s = (String) tag;
            if (isRoot && s.startsWith(LAYOUT_TAG_PREFIX)) {
                index = Integer.parseInt(s.substring(s.lastIndexOf('_') + 1));
            } else if (s.startsWith(BINDING_TAG_PREFIX)) {
                index = Integer.parseInt(s.substring(BINDING_TAG_PREFIX.length()));
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(bindings, group.getChildAt(i), viewsWithIds, false);
            }
        }
    }

    /** Layouts included with a binding; no layout of the app has one, so it is always null. */
    public static class IncludedLayouts {
    }
}
