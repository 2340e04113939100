/*
 * Connects the residence edit form's layout to a ResidenceEditActivity. The constructor takes the
 * form fields and buttons that mapBindings found and creates four listeners, each tagged with a
 * source id. executeBindings attaches three of them as button clicks and one as the editor action
 * of the manager city field. _internalCallbackOnClick routes each source id to the stored
 * activity, and both the validate button and that editor action call valider. mDirtyFlags, updated
 * under a lock on the binding, tracks whether the activity changed or a full rebind is pending.
 */
package com.norvovio.smartble.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norvovio.smartble.R;
import com.norvovio.smartble.ui.activities.ResidenceEditActivity;
import com.norvovio.smartble.ui.views.FitsSystemWindowsConstraintLayout;
import com.norvovio.smartble.ui.views.FormEditView;
import com.norvovio.smartble.ui.views.FormMultipleEditView;
import com.rd.PageIndicatorView;

public class ActivityResidenceEditBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FormEditView codePostalGestionnaireView;
    @NonNull
    public final FormEditView codePostalView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FormMultipleEditView mailsGestionnaireView;
    @NonNull
    private final FitsSystemWindowsConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final Button mboundView4;
    @NonNull
    private final Button mboundView5;
    @NonNull
    public final FormEditView nomGestionnaireView;
    @NonNull
    public final FormEditView nomView;
    @NonNull
    public final PageIndicatorView pageIndicatorView;
    @NonNull
    public final LinearLayout platinesLayout;
    @NonNull
    public final ViewPager platinesViewPager;
    @NonNull
    public final FormEditView prenomGestionnaireView;
    @NonNull
    public final FormEditView rueGestionnaireView;
    @NonNull
    public final FormEditView rueView;
    @NonNull
    public final FormMultipleEditView telephonesGestionnaireView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View toolbarBackground;
    @NonNull
    public final FormEditView villeGestionnaireView;
    @NonNull
    public final FormEditView villeView;
    /**
     * Receiver of every callback; while it is null, clicks and editor actions do nothing.
     */
    @Nullable
    private ResidenceEditActivity mActivity;
    @Nullable
    private final View.OnClickListener mValiderListener;
    @Nullable
    private final View.OnClickListener mAnnulerListener;
    @Nullable
    private final View.OnClickListener mVoirLiaisonsPlatinesListener;
    @Nullable
    private final View.OnClickListener mValiderEditorListener;
    /**
     * Bit value 1 marks an activity change and bit value 2 a full rebind; zero means no pending
     * work.
     */
    private long mDirtyFlags;

    public ActivityResidenceEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every bit is set at first, and invalidateAll below narrows this to 2 before any pass
        // runs.
        this.mDirtyFlags= -1;
        // Allocates 22 slots, numbered 0 to 21, which is the highest index read here.
        Object[] bindings= mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.codePostalGestionnaireView= (FormEditView) bindings[21];
        this.codePostalView= (FormEditView) bindings[11];
        this.imageView= (ImageView) bindings[8];
        this.mailsGestionnaireView= (FormMultipleEditView) bindings[19];
        this.mboundView0 = (FitsSystemWindowsConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1= (LinearLayout) bindings[1];
        // mboundView1 has its tag cleared but is given no listener in executeBindings.
        this.mboundView1.setTag((Object) null);
        this.mboundView2= (Button) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView4= (Button) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5= (Button) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.nomGestionnaireView= (FormEditView) bindings[17];
        this.nomView= (FormEditView) bindings[9];
        this.pageIndicatorView= (PageIndicatorView) bindings[15];
        this.platinesLayout= (LinearLayout) bindings[13];
        this.platinesViewPager= (ViewPager) bindings[14];
        this.prenomGestionnaireView= (FormEditView) bindings[16];
        this.rueGestionnaireView= (FormEditView) bindings[20];
        this.rueView= (FormEditView) bindings[10];
        this.telephonesGestionnaireView= (FormMultipleEditView) bindings[18];
        this.toolbar= (Toolbar) bindings[7];
        this.toolbarBackground= (View) bindings[6];
        this.villeGestionnaireView= (FormEditView) bindings[3];
        // The manager city field is reached through a tag rather than an id, because it receives a
        // binding, the editor action listener.
        this.villeGestionnaireView.setTag((Object) null);
        this.villeView= (FormEditView) bindings[12];
        this.setRootTag(root);
        // Source ids: 1 calls voirLiaisonsPlatines, 2 is the editor action and 4 the validate
        // button (both call valider), and 3 calls annuler.
        this.mValiderListener= new OnClickListener(this, 4);
        this.mAnnulerListener= new OnClickListener(this, 3);
        this.mVoirLiaisonsPlatinesListener= new OnClickListener(this, 1);
        this.mValiderEditorListener= new OnClickListener(this, 2);
        // Queues the first pass, which attaches the button and editor listeners.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 2 alone. Bit 1 is not read by executeBindings, so discarding
            // it changes nothing.
            this.mDirtyFlags= 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only id 5, the activity, is accepted; for other ids the method returns false and stores
     * nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet= true;
        if (5 == variableId) {
            this.setActivity((ResidenceEditActivity) variable);
        } else {
            variableSet= false;
        }

        return variableSet;
    }

    public void setActivity(@Nullable ResidenceEditActivity Activity) {
        this.mActivity= Activity;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Tells observers that property 5 changed and asks for a pass. That pass sees only bit 1
        // and touches no view, since callbacks look up mActivity when they fire.
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public ResidenceEditActivity getActivity() {
        return this.mActivity;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags inside the lock means a concurrent setActivity sets
            // its bit after this point and is picked up by a later pass.
            dirtyFlags= this.mDirtyFlags;
            this.mDirtyFlags= 0L;
        }

        ResidenceEditActivity activity= this.mActivity;
        // Only a full rebind attaches listeners. For instance, flags 1 from setActivity give 1 & 2
        // = 0, so this block is skipped.
        if ((dirtyFlags & 2L) != 0L) {
            this.mboundView2.setOnClickListener(this.mVoirLiaisonsPlatinesListener);
            this.mboundView4.setOnClickListener(this.mAnnulerListener);
            this.mboundView5.setOnClickListener(this.mValiderListener);
            // The editor action of the manager city field submits the form just as the validate
            // button does, both reaching valider through different source ids.
            this.villeGestionnaireView.setOnEditorAction(this.mValiderEditorListener);
        }

    }

    /**
     * Called with the source id of the listener that fired. The activity is re-read each time, and
     * unknown ids fall through the switch with no effect.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean flag= false;
        ResidenceEditActivity object;
        switch (sourceId) {
            case 1:
                object= this.mActivity;
                flag= object != null;
                if (flag) {
                    object.voirLiaisonsPlatines();
                }
                break;
            case 2:
                object= this.mActivity;
                flag= object != null;
                if (flag) {
                    object.valider();
                }
                break;
            case 3:
                object= this.mActivity;
                flag= object != null;
                if (flag) {
                    object.annuler();
                }
                break;
            case 4:
                object= this.mActivity;
                flag= object != null;
                if (flag) {
                    object.valider();
                }
        }

    }

    @NonNull
    public static ActivityResidenceEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResidenceEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_residence_edit, attaches it to root if asked, and
        // returns this binding type.
        return (ActivityResidenceEditBinding) DataBindingUtil.inflate(inflater, R.layout.activity_residence_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityResidenceEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResidenceEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_residence_edit, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityResidenceEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResidenceEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag this layout gives it. A missing or different tag, null
        // included, raises a RuntimeException and no binding is built.
        if (!"layout/activity_residence_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityResidenceEditBinding(bindingComponent, view);
        }
    }

    /**
     * No observable fields are tracked, so this always reports that no rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Built once per class load and shared by all instances; each slot number must agree with
        // the index read in the constructor.
        sViewsWithIds= new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarBackground, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.nomView, 9);
        sViewsWithIds.put(R.id.rueView, 10);
        sViewsWithIds.put(R.id.codePostalView, 11);
        sViewsWithIds.put(R.id.villeView, 12);
        sViewsWithIds.put(R.id.platinesLayout, 13);
        sViewsWithIds.put(R.id.platinesViewPager, 14);
        sViewsWithIds.put(R.id.pageIndicatorView, 15);
        sViewsWithIds.put(R.id.prenomGestionnaireView, 16);
        sViewsWithIds.put(R.id.nomGestionnaireView, 17);
        sViewsWithIds.put(R.id.telephonesGestionnaireView, 18);
        sViewsWithIds.put(R.id.mailsGestionnaireView, 19);
        sViewsWithIds.put(R.id.rueGestionnaireView, 20);
        sViewsWithIds.put(R.id.codePostalGestionnaireView, 21);
    }
}
