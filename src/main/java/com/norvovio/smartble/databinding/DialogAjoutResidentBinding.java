/*
 * Gives typed access to the views of dialog_ajout_resident and wires a radio button and a
 * FormItemsView to an AjoutResidentDialog.Builder, both shown or hidden by one int. Each of the
 * two variables has its own dirty bit, and a third bit means full rebind. executeBindings applies
 * the visibility when that value or a full rebind is pending, and installs the click and
 * value-changed callbacks only on a full rebind. The callbacks read the builder when they fire, so
 * replacing it needs no rebind.
 */
package com.norvovio.smartble.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnValueChangedListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.norvovio.smartble.R;
import com.norvovio.smartble.ui.dialogs.AjoutResidentDialog;
import com.norvovio.smartble.ui.views.FormItemsView;
import com.norvovio.smartble.ui.views.base.FormTextInputLayout;
import com.norvovio.smartble.ui.views.base.FormView;

/**
 * Binds the dialog_ajout_resident layout. The "résidents d'une autre platine" choice and its platine
 * field show as residentsDeLaPlatineVisibility says; a click on that choice calls the dialog's
 * choixPlatine(), and a platine picked in the field goes to onPlatineValueChanged().
 */
public class DialogAjoutResidentBinding extends ViewDataBinding implements OnClickListener.Listener, OnValueChangedListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 6 are fixed by id. Slots 1 and 2, the bound radio button and FormItemsView,
        // come from their expression tags, and slot 0 is the root, giving 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputFocuser, 3);
        sViewsWithIds.put(R.id.radioGroup, 4);
        sViewsWithIds.put(R.id.residentRadioButton, 5);
        sViewsWithIds.put(R.id.lotDeFichesRadioButton, 6);
    }

    // views
    @NonNull
    public final View inputFocuser;
    @NonNull
    public final RadioButton lotDeFichesRadioButton;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final FormItemsView platineItemView;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton residentRadioButton;
    @NonNull
    public final RadioButton residentsDeLaPlatineRadioButton;
    // variables
    @Nullable
    private AjoutResidentDialog.Builder mDialog;
    /**
     * Holds a View visibility constant. Until set it is 0, which is View.VISIBLE, and the first
     * pass applies that: flags 0x4, 0x4 & 0x6 is non-zero.
     */
    private int mResidentsDeLaPlatineVisibility;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * The value-changed callback uses source id 2; the click callback above uses id 1.
     */
    @Nullable
    private final FormTextInputLayout.OnValueChangedListener mCallback2;
    // dirty flags
    private long mDirtyFlags = -1L;

    public DialogAjoutResidentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.inputFocuser = (View) bindings[3];
        this.lotDeFichesRadioButton = (RadioButton) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.platineItemView = (FormItemsView) bindings[2];
        this.platineItemView.setTag(null);
        this.radioGroup = (RadioGroup) bindings[4];
        this.residentRadioButton = (RadioButton) bindings[5];
        this.residentsDeLaPlatineRadioButton = (RadioButton) bindings[1];
        // Both bound views lose their expression tags once captured, like the FormItemsView above.
        this.residentsDeLaPlatineRadioButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Both callbacks exist before invalidateAll, so the first pass can install them.
        mCallback2 = new OnValueChangedListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit; 0x1 and 0x2 belong to the dialog and visibility variables.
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
        // Id 1 takes the builder and id 7 the visibility. The (int) cast unboxes, so a null or
        // non-Integer value for id 7 throws instead of returning false.
        if (1 == variableId) {
            setDialog((AjoutResidentDialog.Builder) variable);
        } else if (7 == variableId) {
            setResidentsDeLaPlatineVisibility((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x1 and notifies id 1, but no block in executeBindings tests 0x1: with flags 0x1, 0x1
     * & 0x6 and 0x1 & 0x4 are both 0, and only the callbacks read the builder.
     */
    public void setDialog(@Nullable AjoutResidentDialog.Builder Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public AjoutResidentDialog.Builder getDialog() {
        return mDialog;
    }

    /**
     * Marks 0x2 and notifies id 7. The next pass then re-applies visibility to both views without
     * reinstalling listeners.
     */
    public void setResidentsDeLaPlatineVisibility(int ResidentsDeLaPlatineVisibility) {
        this.mResidentsDeLaPlatineVisibility = ResidentsDeLaPlatineVisibility;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public int getResidentsDeLaPlatineVisibility() {
        return mResidentsDeLaPlatineVisibility;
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
        // Read after the lock is released, so a value set in between is applied now. Its own
        // pending bit then causes one more pass with the same value.
        int residentsDeLaPlatineVisibility = mResidentsDeLaPlatineVisibility;

        // 0x6 covers the visibility bit 0x2 and the full bit 0x4. With flags 0x2, 0x2 & 0x6 is 2
        // and the value is applied; with flags 0x1, 0x1 & 0x6 is 0 and it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.platineItemView.setVisibility(residentsDeLaPlatineVisibility);
            this.residentsDeLaPlatineRadioButton.setVisibility(residentsDeLaPlatineVisibility);
        }

        // listeners and fixed values, set on a full rebind only
        if ((dirtyFlags & 0x4L) != 0) {
            // Visibility changes alone, flags 0x2, never get here. Flags 0x6 both apply visibility
            // and install the callbacks.
            this.platineItemView.setOnValueChanged(mCallback2);
            this.residentsDeLaPlatineRadioButton.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // dialog
        AjoutResidentDialog.Builder dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;

        // A click with no builder set does nothing. sourceId is ignored because this is the only
        // click source.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {
            dialog.choixPlatine();
        }
    }

    @Override
    public final void _internalCallbackOnValueChanged(int sourceId, FormView callbackArg_0, Object callbackArg_1, Object callbackArg_2) {
        // localize variables for thread safety
        // dialog
        AjoutResidentDialog.Builder dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;

        // Only the third callback argument is passed on; the FormView and the second argument are
        // dropped. With no builder set, nothing happens.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {
            dialog.onPlatineValueChanged(callbackArg_2);
        }
    }

    @NonNull
    public static DialogAjoutResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAjoutResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root provides the inflated view's layout parameters even when attachToRoot is false.
        return DataBindingUtil.<DialogAjoutResidentBinding>inflate(inflater, R.layout.dialog_ajout_resident, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogAjoutResidentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAjoutResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation: the root's layout_ attributes are not applied and the view is not
        // attached.
        return bind(inflater.inflate(R.layout.dialog_ajout_resident, null, false), bindingComponent);
    }

    @NonNull
    public static DialogAjoutResidentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAjoutResidentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is null or belongs to another layout, throwing RuntimeException
        // before the constructor maps anything.
        if (!"layout/dialog_ajout_resident_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogAjoutResidentBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): residentsDeLaPlatineVisibility
        flag 2 (0x4L): null
    flag mapping end*/
}
