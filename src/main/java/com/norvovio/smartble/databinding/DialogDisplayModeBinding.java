/*
 * Gives typed access to the radio group of dialog_display_mode, its two radio buttons, and an
 * EditText with its LinearLayout container. The calling code reads and sets these views directly.
 * No variables or expressions exist: setVariable refuses every id, and executeBindings only clears
 * the single full-rebind bit that the constructor sets. A binding comes from an inflate overload,
 * or from bind on an already inflated view carrying the layout's marker tag.
 */
package com.norvovio.smartble.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.norvovio.smartble.R;

/**
 * Binds the dialog_display_mode layout: directory shown by list or by group, and the group size.
 */
public class DialogDisplayModeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every child is reached by id, in slots 1 to 5, with the root at slot 0, hence the 6
        // entries. No view carries an expression tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup, 1);
        sViewsWithIds.put(R.id.modeByList, 2);
        sViewsWithIds.put(R.id.modeByGroup, 3);
        sViewsWithIds.put(R.id.layoutDisplayMax, 4);
        sViewsWithIds.put(R.id.edtDisplayMax, 5);
    }

    // views
    @NonNull
    public final EditText edtDisplayMax;
    @NonNull
    public final LinearLayout layoutDisplayMax;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RadioButton modeByGroup;
    @NonNull
    public final RadioButton modeByList;
    @NonNull
    public final RadioGroup radioGroup;
    // dirty flags
    private long mDirtyFlags = -1L;

    public DialogDisplayModeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.edtDisplayMax = (EditText) bindings[5];
        this.layoutDisplayMax = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's marker tag is cleared; setRootTag below ties this binding to the root
        // instead.
        this.mboundView0.setTag(null);
        this.modeByGroup = (RadioButton) bindings[3];
        this.modeByList = (RadioButton) bindings[2];
        this.radioGroup = (RadioGroup) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1, the only flag, is the full-rebind bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from construction until a pass runs: -1 at first, then 0x1 after
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id and any value give false, because this layout declares no variables.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no outside change ever dirties the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to update; zeroing the flags under the lock is the whole effect, and it
        // clears hasPendingBindings.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogDisplayModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root lends layout parameters to the inflated view even when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDisplayModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout must be one processed for data binding, or DataBindingUtil cannot return this
        // type.
        return DataBindingUtil.<DialogDisplayModeBinding>inflate(inflater, R.layout.dialog_display_mode, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogDisplayModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDisplayModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the root's layout_ attributes from XML are
        // ignored.
        return bind(inflater.inflate(R.layout.dialog_display_mode, null, false), bindingComponent);
    }

    @NonNull
    public static DialogDisplayModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDisplayModeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or another layout's marker fails this check and throws RuntimeException, so
        // views inflated from other layouts are never bound here.
        if (!"layout/dialog_display_mode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogDisplayModeBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
