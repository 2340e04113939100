/*
 * Binds the activity_synchro_platine_erreur layout to a SynchroPlatineErreurActivity, so that its
 * two buttons call the activity's abandonner and reessayer methods. The static inflate and bind
 * factories check the root view's layout tag and then call the constructor. The constructor maps
 * the views, creates one click listener per button and requests a first binding pass.
 * executeBindings installs those listeners once, and each click is routed by source id through
 * _internalCallbackOnClick, which reads mActivity at click time. mDirtyFlags is shared under the
 * object's lock between the setters and executeBindings.
 */
package com.norvovio.smartble.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.norvovio.smartble.R;
import com.norvovio.smartble.ui.activities.SynchroPlatineErreurActivity;
import com.norvovio.smartble.ui.views.FitsSystemWindowsConstraintLayout;

public class ActivitySynchroPlatineErreurBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views that have an id but no binding expression; each value is the view's slot in the array
    // mapBindings returns, after the bound slots 0 to 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarBackground, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.platine_text_error, 5);
  }
  // views
  @NonNull
  public final TextView platineTextError;
  @NonNull
  private final FitsSystemWindowsConstraintLayout mboundView0;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  private final Button mboundView1;
  @NonNull
  private final Button mboundView2;
  @NonNull
  public final View toolbarBackground;
  // variables
  @Nullable
  private SynchroPlatineErreurActivity mActivity;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback37;
  @Nullable
  private final View.OnClickListener mCallback38;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivitySynchroPlatineErreurBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Six slots in all: 0 is the root, 1 and 2 are the buttons, and 3 to 5 come from
    // sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.platineTextError = (TextView) bindings[5];
    this.mboundView0 = (FitsSystemWindowsConstraintLayout) bindings[0];
    // Bound views have their marker tags cleared once mapBindings has used them to find the views.
    this.mboundView0.setTag(null);
    this.toolbar = (Toolbar) bindings[4];
    this.mboundView1 = (Button) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (Button) bindings[2];
    this.mboundView2.setTag(null);
    this.toolbarBackground = (View) bindings[3];
    // Registers this binding on the root view so that it can be looked up from that view later.
    setRootTag(root);
    // listeners
    mCallback37 = new android.databinding.generated.callback.OnClickListener(this, 1);
    mCallback38 = new android.databinding.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The value is assigned, not or-ed, so a pending activity bit is dropped; executeBindings
      // only acts on 0x2.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings runs, and again after each setter
      // call.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5 is the same id setActivity passes to notifyPropertyChanged; any other id returns false so
    // the caller knows this layout has no such variable.
    if (5 == variableId) {
      setActivity((SynchroPlatineErreurActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(@Nullable SynchroPlatineErreurActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // This bit requests a pass, but executeBindings installs nothing for it, because the click
      // handlers read mActivity only when a click happens.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Nullable
  public SynchroPlatineErreurActivity getActivity() {
    return mActivity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setter that runs during the pass
      // leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    SynchroPlatineErreurActivity activity = mActivity;
    // Only the first pass and passes after invalidateAll take this branch; a later setActivity
    // sets only 0x1 and skips it.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setOnClickListener(mCallback37);
      this.mboundView2.setOnClickListener(mCallback38);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        SynchroPlatineErreurActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        activityJavaLangObjectNull = (activity) != (null);
        // If no activity has been set, the click is dropped without effect.
        if (activityJavaLangObjectNull) {
          activity.abandonner();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        SynchroPlatineErreurActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          activity.reessayer();
        }
        break;
      }
    }
  }
  @NonNull
  public static ActivitySynchroPlatineErreurBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySynchroPlatineErreurBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // DataBindingUtil finds the binding class from the layout id and may attach the view to root.
    return (ActivitySynchroPlatineErreurBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.norvovio.smartble.R.layout.activity_synchro_platine_erreur, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySynchroPlatineErreurBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySynchroPlatineErreurBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The layout is inflated without a parent, then bind checks its tag and builds the binding.
    return bind(inflater.inflate(com.norvovio.smartble.R.layout.activity_synchro_platine_erreur, null, false), bindingComponent);
  }
  @NonNull
  public static ActivitySynchroPlatineErreurBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySynchroPlatineErreurBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The layout root must carry exactly this tag; a view from another layout fails here, and a
    // view with no tag produces the message "view tag isn't correct on view:null".
    if (!"layout/activity_synchro_platine_erreur_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivitySynchroPlatineErreurBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): activity
      flag 1 (0x2L): null
    flag mapping end*/
}
