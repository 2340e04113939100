/*
 * Connects the residence screen's layout to a ResidenceActivity. The constructor takes the views
 * that mapBindings found and creates four click listeners, each tagged with a source id.
 * executeBindings runs after a rebind request and attaches those listeners to the manager address
 * text and three buttons. On a click, _internalCallbackOnClick reads the activity stored by
 * setActivity and calls the method for that id, so the activity can be set at any time after
 * construction. mDirtyFlags is guarded by synchronizing on the binding and records which work is
 * pending between setActivity or invalidateAll and the next executeBindings.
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
import android.widget.TextView;

import com.norvovio.smartble.R;
import com.norvovio.smartble.ui.activities.ResidenceActivity;
import com.norvovio.smartble.ui.views.FitsSystemWindowsConstraintLayout;
import com.rd.PageIndicatorView;

public class ActivityResidenceBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView adresseGestionnaireView;
    @NonNull
    public final TextView codePostalVilleView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout mailsGestionnaireLayout;
    @NonNull
    private final FitsSystemWindowsConstraintLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final Button mboundView4;
    @NonNull
    public final TextView nomView;
    @NonNull
    public final PageIndicatorView pageIndicatorView;
    @NonNull
    public final LinearLayout platinesLayout;
    @NonNull
    public final ViewPager platinesViewPager;
    @NonNull
    public final TextView prenomNomGestionnaireView;
    @NonNull
    public final TextView rueView;
    @NonNull
    public final LinearLayout telephonesGestionnaireLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View toolbarBackground;
    /**
     * Receiver of every click; while it is null, clicks do nothing.
     */
    @Nullable
    private ResidenceActivity mActivity;
    @Nullable
    private final View.OnClickListener mGestionnaireAdresseListener;
    @Nullable
    private final View.OnClickListener mEditerListener;
    @Nullable
    private final View.OnClickListener mVoirLiaisonsPlatinesListener;
    @Nullable
    private final View.OnClickListener mSupprimerListener;
    /**
     * Bit value 1 means the activity changed and bit value 2 means a full rebind; zero means
     * nothing is pending.
     */
    private long mDirtyFlags;

    public ActivityResidenceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 marks every bit dirty; invalidateAll at the end of the constructor replaces it with
        // 2.
        this.mDirtyFlags= -1;
        // 17 is the array length, so slots 0 to 16 match the indices read below.
        Object[] bindings= mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.adresseGestionnaireView= (TextView) bindings[2];
        // The tag only served to let mapBindings locate this view, so it is reset to null once the
        // view is found.
        this.adresseGestionnaireView.setTag((Object) null);
        this.codePostalVilleView= (TextView) bindings[10];
        this.imageView= (ImageView) bindings[7];
        this.mailsGestionnaireLayout= (LinearLayout) bindings[16];
        this.mboundView0 = (FitsSystemWindowsConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1= (Button) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView3= (Button) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4= (Button) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.nomView= (TextView) bindings[8];
        this.pageIndicatorView= (PageIndicatorView) bindings[13];
        this.platinesLayout= (LinearLayout) bindings[11];
        this.platinesViewPager= (ViewPager) bindings[12];
        this.prenomNomGestionnaireView= (TextView) bindings[14];
        this.rueView= (TextView) bindings[9];
        this.telephonesGestionnaireLayout= (LinearLayout) bindings[15];
        this.toolbar= (Toolbar) bindings[6];
        this.toolbarBackground= (View) bindings[5];
        // Records this binding on the root view so the library can find it again from the view.
        this.setRootTag(root);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 calls
        // voirLiaisonsPlatines, 2 gestionnaireAdresse, 3 supprimer and 4 editer.
        this.mVoirLiaisonsPlatinesListener= new OnClickListener(this, 1);
        this.mEditerListener= new OnClickListener(this, 4);
        this.mGestionnaireAdresseListener= new OnClickListener(this, 2);
        this.mSupprimerListener= new OnClickListener(this, 3);
        // Schedules the first executeBindings pass, which is the one that attaches the listeners.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, which drops bit 1. That bit is never checked in
            // executeBindings, so no work is lost.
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
     * Id 5 is the activity variable. Any other id leaves the binding untouched and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet= true;
        if (5 == variableId) {
            this.setActivity((ResidenceActivity) variable);
        } else {
            variableSet= false;
        }

        return variableSet;
    }

    public void setActivity(@Nullable ResidenceActivity Activity) {
        this.mActivity= Activity;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies observers of property 5 and schedules a pass. With only bit 1 set, that pass
        // changes no view, because the listeners read mActivity at click time.
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public ResidenceActivity getActivity() {
        return this.mActivity;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setActivity that runs during
            // this pass sets its bit afterwards and gets a pass of its own.
            dirtyFlags= this.mDirtyFlags;
            this.mDirtyFlags= 0L;
        }

        ResidenceActivity activity= this.mActivity;
        // Listeners are wired only on a full rebind. For example, after setActivity alone the
        // flags are 1, and 1 & 2 is 0, so this block is skipped.
        if ((dirtyFlags & 2L) != 0L) {
            this.adresseGestionnaireView.setOnClickListener(this.mGestionnaireAdresseListener);
            this.mboundView1.setOnClickListener(this.mVoirLiaisonsPlatinesListener);
            this.mboundView3.setOnClickListener(this.mSupprimerListener);
            this.mboundView4.setOnClickListener(this.mEditerListener);
        }

    }

    /**
     * Each listener calls this with its source id. The activity is fetched on every click, so the
     * latest setActivity value is used, and an unknown id is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean flag= false;
        ResidenceActivity object;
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
                    object.gestionnaireAdresse();
                }
                break;
            case 3:
                object= this.mActivity;
                flag= object != null;
                if (flag) {
                    object.supprimer();
                }
                break;
            case 4:
                object= this.mActivity;
                flag= object != null;
                if (flag) {
                    object.editer();
                }
                break;
            default:
                break;
        }

    }

    @NonNull
    public static ActivityResidenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResidenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // returns the binding it creates.
        return (ActivityResidenceBinding) DataBindingUtil.inflate(inflater, R.layout.activity_residence, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityResidenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResidenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_residence, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityResidenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResidenceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that lacks the tag this layout gives its root, including one with a null tag, is
        // rejected with a RuntimeException before any cast to this layout's views.
        if (!"layout/activity_residence_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityResidenceBinding(bindingComponent, view);
        }
    }

    /**
     * No observable field is registered, so a field change never triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Filled once when the class loads and shared by every instance; the slot numbers must
        // match the casts in the constructor.
        sViewsWithIds= new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarBackground, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.nomView, 8);
        sViewsWithIds.put(R.id.rueView, 9);
        sViewsWithIds.put(R.id.codePostalVilleView, 10);
        sViewsWithIds.put(R.id.platinesLayout, 11);
        sViewsWithIds.put(R.id.platinesViewPager, 12);
        sViewsWithIds.put(R.id.pageIndicatorView, 13);
        sViewsWithIds.put(R.id.prenomNomGestionnaireView, 14);
        sViewsWithIds.put(R.id.telephonesGestionnaireLayout, 15);
        sViewsWithIds.put(R.id.mailsGestionnaireLayout, 16);
    }
}
