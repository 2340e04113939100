/*
 * Shows one Resident as a line of text: first name, then name, with a space between. setResident
 * stores the object, raises dirty bit 0, notifies callbacks and queues a rebind. executeBindings
 * later reads the stored resident and writes the text when bit 0 or the refresh-all bit 1 is set.
 * Changes made inside the Resident afterwards are not observed, so they appear only after another
 * setResident or invalidateAll.
 */
package com.norvovio.smartble.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvovio.smartble.R;
import com.norvovio.smartble.datamanager.models.Resident.Resident;

/**
 * Binds the view_item_autre_occupant layout: one more occupant of the resident's flat, first name and
 * name.
 */
public class ViewItemAutreOccupantBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by resource id; the text view is reached through its
     * binding slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private Resident mResident;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ViewItemAutreOccupantBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, slot 1 the text view that carries the expression.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (0x2L) is refresh-all and bit 0 belongs to the resident; both pass the mask
            // test in executeBindings.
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
        // 8 is the id this binding answers to, the same one setResident passes to
        // notifyPropertyChanged; a value that is not a Resident fails the cast.
        if (8 == variableId) {
            setResident((Resident) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setResident(@Nullable Resident Resident) {
        // Only the flags are guarded by the lock; the field itself is written outside it.
        this.mResident = Resident;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // The rebind is queued, not run, so several set calls before the next frame give a single
        // text update.
        super.requestRebind();
    }

    @Nullable
    public Resident getResident() {
        return mResident;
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
        // Copied once into a local so the text below is built from a single value.
        Resident resident = mResident;

        // Example: flags are 0x1 after setResident and 0x2 after invalidateAll, and either passes
        // the 0x3 mask; with flags 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            String residentPrenom = null;
            String residentNom = null;
            // With a null resident both parts stay null, and string concatenation then writes the
            // word null for each, giving "null null".
            if (resident != null) {
                residentPrenom = resident.prenom;
                residentNom = resident.nom;
            }
            // A resident with prenom "A" and nom "B" shows "A B"; a null prenom alone gives "null
            // B".
            TextViewBindingAdapter.setText(this.mboundView1, residentPrenom + " " + residentNom);
        }
    }

    @NonNull
    public static ViewItemAutreOccupantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemAutreOccupantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewItemAutreOccupantBinding>inflate(inflater, R.layout.view_item_autre_occupant, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewItemAutreOccupantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemAutreOccupantBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_autre_occupant, null, false), bindingComponent);
    }

    @NonNull
    public static ViewItemAutreOccupantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemAutreOccupantBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched tag, including the null left by an earlier binding of the same view, throws
        // here.
        if (!"layout/view_item_autre_occupant_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemAutreOccupantBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): resident
        flag 1 (0x2L): null
    flag mapping end*/
}
