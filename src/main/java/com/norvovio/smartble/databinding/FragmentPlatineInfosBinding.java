/*
 * Connects the fragment_platine_infos layout to a PlatineInfosFragment. The constructor takes nine
 * views out of the inflated tree by slot index and keeps seven TextValueView rows. It also builds
 * seven click wrappers, each carrying a numeric source id. executeBindings attaches those wrappers
 * to the rows only when the full-refresh bit 0x2 is dirty, which happens once after construction
 * and after each invalidateAll. A click comes back through _internalCallbackOnClick, which
 * switches on the source id and calls the matching fragment method. It reads mFragment at click
 * time, so setFragment may be called before or after the listeners are attached. The dirty-flag
 * word is shared by the setters and the binding pass, so each read or update of it happens under
 * synchronized(this).
 */
package com.norvovio.smartble.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentPlatineInfosBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a changed fragment and bit 0x2 marks a full refresh. The starting value -1
     * sets every bit, but invalidateAll in the constructor overwrites it with 0x2 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private com.norvovio.smartble.ui.fragments.PlatineInfosFragment mFragment;
    @NonNull
    public final com.norvovio.smartble.ui.views.TextValueView infosFirmware2VoiceView;
    @NonNull
    public final com.norvovio.smartble.ui.views.TextValueView infosFirmwareIntBLEView;
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final com.norvovio.smartble.ui.views.TextValueView modificationCodeClavierView;
    @NonNull
    public final com.norvovio.smartble.ui.views.TextValueView numeroPlatineView;
    @NonNull
    public final com.norvovio.smartble.ui.views.TextValueView paramAffichageAnnuaireView;
    @NonNull
    public final com.norvovio.smartble.ui.views.TextValueView siteView;
    @NonNull
    public final com.norvovio.smartble.ui.views.TextValueView temporisationPorteView;
    /**
     * Each wrapper forwards clicks to _internalCallbackOnClick with the id given in the
     * constructor. The field suffix is not that id; for example, mCallback49 carries id 1 and is
     * attached to siteView.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public FragmentPlatineInfosBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots are filled. With no includes and no id map, only views carrying a binding tag
        // in the layout are found, and their indices 0 to 8 match the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.infosFirmware2VoiceView = (com.norvovio.smartble.ui.views.TextValueView) bindings[7];
        // Clears the tag that marked this view for mapBindings, which leaves the view's tag free
        // for other use.
        this.infosFirmware2VoiceView.setTag(null);
        this.infosFirmwareIntBLEView = (com.norvovio.smartble.ui.views.TextValueView) bindings[8];
        this.infosFirmwareIntBLEView.setTag(null);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.modificationCodeClavierView = (com.norvovio.smartble.ui.views.TextValueView) bindings[4];
        this.modificationCodeClavierView.setTag(null);
        this.numeroPlatineView = (com.norvovio.smartble.ui.views.TextValueView) bindings[3];
        this.numeroPlatineView.setTag(null);
        this.paramAffichageAnnuaireView = (com.norvovio.smartble.ui.views.TextValueView) bindings[6];
        this.paramAffichageAnnuaireView.setTag(null);
        this.siteView = (com.norvovio.smartble.ui.views.TextValueView) bindings[2];
        this.siteView.setTag(null);
        this.temporisationPorteView = (com.norvovio.smartble.ui.views.TextValueView) bindings[5];
        this.temporisationPorteView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback55 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback49 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback52 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback54 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback53 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback50 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback51 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Runs last so the wrappers already exist when the first binding pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 is dropped. The 0x2 pass does not
                // depend on the fragment, so no work is lost.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x1 from setFragment, counts as pending.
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
            setFragment((com.norvovio.smartble.ui.fragments.PlatineInfosFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.norvovio.smartble.ui.fragments.PlatineInfosFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets only 0x1. executeBindings does nothing for that bit alone, because clicks read
            // mFragment directly; the pass simply clears the flag.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable id 3, the fragment, has changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.norvovio.smartble.ui.fragments.PlatineInfosFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A flag set during the pass
            // therefore survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvovio.smartble.ui.fragments.PlatineInfosFragment fragment = mFragment;

        // The listeners are attached only on a full refresh; a fragment change alone skips this
        // block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.infosFirmware2VoiceView.setOnClickListener(mCallback54);
            this.infosFirmwareIntBLEView.setOnClickListener(mCallback55);
            this.modificationCodeClavierView.setOnClickListener(mCallback51);
            this.numeroPlatineView.setOnClickListener(mCallback50);
            this.paramAffichageAnnuaireView.setOnClickListener(mCallback53);
            this.siteView.setOnClickListener(mCallback49);
            this.temporisationPorteView.setOnClickListener(mCallback52);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mFragment into a local, checks it for null and calls one method. With
        // no fragment set, the click is ignored.
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                // fragment
                com.norvovio.smartble.ui.fragments.PlatineInfosFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Reached from a click on infosFirmwareIntBLEView, through mCallback55 with id
                    // 7.
                    fragment.infosFirmwareIntBLE();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // fragment
                com.norvovio.smartble.ui.fragments.PlatineInfosFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Reached from a click on siteView, through mCallback49 with id 1.
                    fragment.site();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment
                com.norvovio.smartble.ui.fragments.PlatineInfosFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.temporisationPorte();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // fragment
                com.norvovio.smartble.ui.fragments.PlatineInfosFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.infosFirmware2Voice();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment
                com.norvovio.smartble.ui.fragments.PlatineInfosFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.paramAffichageAnnuaire();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.norvovio.smartble.ui.fragments.PlatineInfosFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.numeroPlatine();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.norvovio.smartble.ui.fragments.PlatineInfosFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.modificationCodeClavier();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentPlatineInfosBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPlatineInfosBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adds it to root only when attachToRoot is true, and
        // returns this binding type.
        return android.databinding.DataBindingUtil.<FragmentPlatineInfosBinding>inflate(inflater, com.norvovio.smartble.R.layout.fragment_platine_infos, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPlatineInfosBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPlatineInfosBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent means no parent layout params are applied. The resulting
        // view is then checked and bound by bind.
        return bind(inflater.inflate(com.norvovio.smartble.R.layout.fragment_platine_infos, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPlatineInfosBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPlatineInfosBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout root must carry the tag layout/fragment_platine_infos_0. A view from another
        // layout, or one with a null tag, fails the equals check and throws.
        if (!"layout/fragment_platine_infos_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPlatineInfosBinding(bindingComponent, view);
    }
}
