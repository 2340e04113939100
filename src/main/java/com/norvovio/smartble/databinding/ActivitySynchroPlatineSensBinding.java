/*
 * Binds the activity_synchro_platine_sens layout to a SynchroPlatineSensActivity and a PeriphBLE.
 * Two clickable rows and a button forward clicks to smartphonePeriph, periphSmartphone and
 * synchroniser. The same PeriphBLE is shown in both PeriphBLEView widgets, with their titles
 * hidden. Each setter records a dirty bit under the object's lock and requests a rebind, and
 * executeBindings then applies only the groups whose bits are set. The click handlers read
 * mActivity when they fire, so changing the activity needs no reinstall of listeners.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.norvovio.smartble.R;
import com.norvovio.smartble.datamanager.models.PeriphBLE.PeriphBLE;
import com.norvovio.smartble.ui.activities.SynchroPlatineSensActivity;
import com.norvovio.smartble.ui.views.FitsSystemWindowsConstraintLayout;
import com.norvovio.smartble.ui.views.PeriphBLEView;

public class ActivitySynchroPlatineSensBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views that have an id but no binding expression get slots 6 to 11, after the bound slots 0
    // to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarBackground, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.arrow1View, 8);
    sViewsWithIds.put(R.id.smartphonePeriphRadioButton, 9);
    sViewsWithIds.put(R.id.arrow2View, 10);
    sViewsWithIds.put(R.id.periphSmartphoneRadioButton, 11);
  }
  // views
  @NonNull
  public final ImageView arrow1View;
  @NonNull
  public final ImageView arrow2View;
  @NonNull
  private final FitsSystemWindowsConstraintLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final LinearLayout mboundView3;
  @NonNull
  private final Button mboundView5;
  @NonNull
  public final PeriphBLEView periphBLE1View;
  @NonNull
  public final PeriphBLEView periphBLE2View;
  @NonNull
  public final RadioButton periphSmartphoneRadioButton;
  @NonNull
  public final RadioButton smartphonePeriphRadioButton;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final View toolbarBackground;
  // variables
  @Nullable
  private SynchroPlatineSensActivity mActivity;
  @Nullable
  private PeriphBLE mPeriphBLE;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback44;
  @Nullable
  private final View.OnClickListener mCallback45;
  @Nullable
  private final View.OnClickListener mCallback46;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivitySynchroPlatineSensBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Twelve slots in all: 0 is the root, 1 and 3 are the rows, 2 and 4 are the periph views, 5 is
    // the button, and 6 to 11 come from sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    this.arrow1View = (ImageView) bindings[8];
    this.arrow2View = (ImageView) bindings[10];
    this.mboundView0 = (FitsSystemWindowsConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (Button) bindings[5];
    this.mboundView5.setTag(null);
    this.periphBLE1View = (PeriphBLEView) bindings[2];
    // The periph views are bound views, so their marker tags are cleared like those of the rows
    // and the button.
    this.periphBLE1View.setTag(null);
    this.periphBLE2View = (PeriphBLEView) bindings[4];
    this.periphBLE2View.setTag(null);
    this.periphSmartphoneRadioButton = (RadioButton) bindings[11];
    this.smartphonePeriphRadioButton = (RadioButton) bindings[9];
    this.toolbar = (Toolbar) bindings[7];
    this.toolbarBackground = (View) bindings[6];
    setRootTag(root);
    // listeners
    mCallback44 = new android.databinding.generated.callback.OnClickListener(this, 1);
    mCallback45 = new android.databinding.generated.callback.OnClickListener(this, 2);
    mCallback46 = new android.databinding.generated.callback.OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x4 stays set, yet periphBLE is still applied on the next pass, because the 0x6 mask
      // in executeBindings includes this bit.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids 5 and 2 match the ids that setActivity and setPeriphBLE pass to
    // notifyPropertyChanged; an unknown id returns false.
    if (5 == variableId) {
      setActivity((SynchroPlatineSensActivity) variable);
    }
    else if (2 == variableId) {
      setPeriphBLE((PeriphBLE) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(@Nullable SynchroPlatineSensActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Nullable
  public SynchroPlatineSensActivity getActivity() {
    return mActivity;
  }
  public void setPeriphBLE(@Nullable PeriphBLE PeriphBLE) {
    this.mPeriphBLE = PeriphBLE;
    synchronized(this) {
      // For example, a lone setPeriphBLE leaves the flags at 0x2: 0x2 & 0x4 is 0, so the listeners
      // are skipped, and 0x2 & 0x6 is non-zero, so both views are updated.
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
    synchronized(this) {
      // The flags are copied and cleared under the lock, so bits set by a setter during this pass
      // survive for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    SynchroPlatineSensActivity activity = mActivity;
    // The field is read once, so both views get the same object even if setPeriphBLE runs
    // meanwhile.
    PeriphBLE periphBLE = mPeriphBLE;

    // Runs only on the first pass or after invalidateAll; setter bits alone never reinstall
    // listeners.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView1.setOnClickListener(mCallback44);
      this.mboundView3.setOnClickListener(mCallback45);
      this.mboundView5.setOnClickListener(mCallback46);
      // titles hidden (View.GONE)
      this.periphBLE1View.setTitleVisibility(8);
      this.periphBLE2View.setTitleVisibility(8);
    }
    // Runs when periphBLE changed (0x2) or on a full pass (0x4). The current value is passed on as
    // it is, so a null is handed to both views if setPeriphBLE was not called before the pass.
    if ((dirtyFlags & 0x6L) != 0) {
      this.periphBLE1View.setPeriphBLE(periphBLE);
      this.periphBLE2View.setPeriphBLE(periphBLE);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        SynchroPlatineSensActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // mActivity is read once, so the null test and the call see the same object; if no
        // activity is set, the click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          // Source 1 is the mboundView1 row.
          activity.smartphonePeriph();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        SynchroPlatineSensActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          // Source 2 is the mboundView3 row.
          activity.periphSmartphone();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        SynchroPlatineSensActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          // Source 3 is the mboundView5 button.
          activity.synchroniser();
        }
        break;
      }
    }
  }
  @NonNull
  public static ActivitySynchroPlatineSensBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySynchroPlatineSensBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // DataBindingUtil resolves the binding class from the layout id and may attach the view to
    // root.
    return (ActivitySynchroPlatineSensBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.norvovio.smartble.R.layout.activity_synchro_platine_sens, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySynchroPlatineSensBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySynchroPlatineSensBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The layout is inflated without a parent; bind then checks its tag before building the
    // binding.
    return bind(inflater.inflate(com.norvovio.smartble.R.layout.activity_synchro_platine_sens, null, false), bindingComponent);
  }
  @NonNull
  public static ActivitySynchroPlatineSensBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySynchroPlatineSensBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A root without this exact layout tag, including a view with no tag, is rejected with a
    // RuntimeException.
    if (!"layout/activity_synchro_platine_sens_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivitySynchroPlatineSensBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): activity
      flag 1 (0x2L): periphBLE
      flag 2 (0x4L): null
    flag mapping end*/
}
