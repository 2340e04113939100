/*
 * Holds the views of the activity_platine layout and pushes the bound PeriphBLE into
 * periphBLEView. A call to setPeriphBLE marks bit 0x2 and schedules a rebind. A full rebind (bit
 * 0x4), including the first one after construction, also pushes the PeriphBLE and hides the title
 * of periphBLEView with View.GONE. The PlatineActivity variable is only stored: setting it marks
 * no bit, requests no rebind, and executeBindings never reads it. periphBLEView is the only view
 * that executeBindings touches; the other views are public fields with no binding logic.
 */
package com.norvovio.smartble.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabItem;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import com.norvovio.smartble.R;
import com.norvovio.smartble.datamanager.models.PeriphBLE.PeriphBLE;
import com.norvovio.smartble.ui.activities.PlatineActivity;
import com.norvovio.smartble.ui.views.FitsSystemWindowsConstraintLayout;
import com.norvovio.smartble.ui.views.PeriphBLEView;

public class ActivityPlatineBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbarBackground, 2);
        sViewsWithIds.put(R.id.toolbarSpace, 3);
        sViewsWithIds.put(R.id.coordinatorLayout, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.nomView, 7);
        sViewsWithIds.put(R.id.macView, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.tabItemResidents, 10);
        sViewsWithIds.put(R.id.tabItemInfos, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
    }

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView macView;
    @NonNull
    public final TextView nomView;
    @NonNull
    public final PeriphBLEView periphBLEView;
    @NonNull
    public final TabItem tabItemInfos;
    @NonNull
    public final TabItem tabItemResidents;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View toolbarBackground;
    @NonNull
    public final Space toolbarSpace;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    private final FitsSystemWindowsConstraintLayout mboundView0;
    /**
     * Bit 0x2 means the PeriphBLE changed and bit 0x4 means a full rebind. The initial -1 is
     * replaced with 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private PlatineActivity mActivity;
    @Nullable
    private PeriphBLE mPeriphBLE;

    public ActivityPlatineBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 slots: tagged indexes 0 and 1, plus the eleven ID-mapped indexes 2 to 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[5];
        this.coordinatorLayout = (CoordinatorLayout) bindings[4];
        this.macView = (TextView) bindings[8];
        this.mboundView0 = (FitsSystemWindowsConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nomView = (TextView) bindings[7];
        this.periphBLEView = (PeriphBLEView) bindings[1];
        // Only the two tagged views, the root and periphBLEView, have their binding tags cleared.
        // The ID-mapped views keep their tags.
        this.periphBLEView.setTag(null);
        this.tabItemInfos = (TabItem) bindings[11];
        this.tabItemResidents = (TabItem) bindings[10];
        this.tabLayout = (TabLayout) bindings[9];
        this.toolbar = (Toolbar) bindings[6];
        this.toolbarBackground = (View) bindings[2];
        this.toolbarSpace = (Space) bindings[3];
        this.viewPager = (ViewPager) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than OR-ing, because the 0x4 path in executeBindings also covers the
            // PeriphBLE update.
            mDirtyFlags = 0x4L;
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
        // Variable id 5 sets the activity and id 2 sets the PeriphBLE. Any other id returns false
        // and changes nothing.
        if (5 == variableId) {
            setActivity((PlatineActivity) variable);
        } else if (2 == variableId) {
            setPeriphBLE((PeriphBLE) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable PlatineActivity activity) {
        // Unlike setPeriphBLE, this only stores the value: no flag, no notification and no rebind.
        this.mActivity = activity;
    }

    @Nullable
    public PlatineActivity getActivity() {
        return mActivity;
    }

    public void setPeriphBLE(@Nullable PeriphBLE periphBLE) {
        // Null is accepted and is passed to periphBLEView unchanged on the next rebind.
        this.mPeriphBLE = periphBLE;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public PeriphBLE getPeriphBLE() {
        return mPeriphBLE;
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
        // field currentPeriphBLE
        PeriphBLE currentPeriphBLE = mPeriphBLE;

        // The mask 0x6 matches both a PeriphBLE change (0x2) and a full rebind (0x4). Example:
        // after construction the flags are 0x4, and 0x4 & 0x6 is nonzero, so the view gets the
        // current value, possibly null. After setPeriphBLE the flags are 0x2, which also matches.
        if ((dirtyFlags & 0x6L) != 0) {
            this.periphBLEView.setPeriphBLE(currentPeriphBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The title is hidden only on a full rebind. A later setPeriphBLE (0x2) leaves the
            // title visibility as it is.
            this.periphBLEView.setTitleVisibility(View.GONE);
        }
    }

    @NonNull
    public static ActivityPlatineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlatineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPlatineBinding) DataBindingUtil.<ActivityPlatineBinding>inflate(inflater, R.layout.activity_platine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPlatineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlatineBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_platine, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPlatineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlatineBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted. Any other view, including an
        // untagged one, throws a RuntimeException.
        if (!"layout/activity_platine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPlatineBinding(bindingComponent, view);
    }
}
