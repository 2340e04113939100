/*
 * Binds the activity_validation_sms layout to a ValidationSMSActivity. Three buttons, plus the
 * code field's editor action and value changes, forward to numeroIncorrect, validerCodeSMS,
 * creerUtilisateur and onValidationCodeChanged. executeBindings installs all five listeners once,
 * on the pass driven by flag 0x2. Each listener reads mActivity when it fires, so the activity can
 * be set or replaced after binding without a new listener pass. Validation can be reached two
 * ways: the keyboard action on the code field and the mboundView4 button both end in
 * validerCodeSMS.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvovio.smartble.R;
import com.norvovio.smartble.ui.activities.ValidationSMSActivity;
import com.norvovio.smartble.ui.views.FitsSystemWindowsConstraintLayout;
import com.norvovio.smartble.ui.views.FormEditView;
import com.norvovio.smartble.ui.views.base.FormTextInputLayout;
import com.norvovio.smartble.ui.views.base.FormView;

public class ActivityValidationSmsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.OnValueChangedListener.Listener {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views that have an id but no binding expression get slots 6 to 8, after the bound slots 0 to
    // 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarBackground, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.titleView, 8);
  }
  // views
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
  public final TextView titleView;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final View toolbarBackground;
  @NonNull
  public final FormEditView validationCodeView;
  // variables
  @Nullable
  private ValidationSMSActivity mActivity;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback5;
  @Nullable
  private final View.OnClickListener mCallback4;
  /**
   * This is the only value-changed listener, so _internalCallbackOnValueChanged can ignore its
   * source id.
   */
  @Nullable
  private final FormTextInputLayout.OnValueChangedListener mCallback3;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityValidationSmsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Nine slots in all: 0 is the root, 1 is the row, 2, 4 and 5 are the buttons, 3 is the code
    // field, and 6 to 8 come from sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.mboundView0 = (FitsSystemWindowsConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (Button) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (Button) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (Button) bindings[5];
    this.mboundView5.setTag(null);
    this.titleView = (TextView) bindings[8];
    this.toolbar = (Toolbar) bindings[7];
    this.toolbarBackground = (View) bindings[6];
    this.validationCodeView = (FormEditView) bindings[3];
    this.validationCodeView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
    mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
    mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
    mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
    mCallback3 = new android.databinding.generated.callback.OnValueChangedListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The value is assigned, not or-ed, so a pending activity bit is dropped; executeBindings
      // reads only 0x2.
      mDirtyFlags = 0x2L;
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
    // 5 is the id setActivity passes to notifyPropertyChanged; any other id returns false.
    if (5 == variableId) {
      setActivity((ValidationSMSActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(@Nullable ValidationSMSActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // The rebind this bit causes installs nothing, because the callbacks read mActivity when
      // they fire.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Nullable
  public ValidationSMSActivity getActivity() {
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
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared under the lock, so a setter that runs mid-pass keeps its
      // bit for the next pass.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    ValidationSMSActivity activity = mActivity;
    // Only the first pass and passes after invalidateAll install listeners; setActivity alone sets
    // only 0x1.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView2.setOnClickListener(mCallback1);
      this.mboundView4.setOnClickListener(mCallback4);
      this.mboundView5.setOnClickListener(mCallback5);
      // The editor action uses an OnClickListener with id 2, so the field's keyboard action lands
      // in case 2 of _internalCallbackOnClick.
      this.validationCodeView.setOnEditorAction(mCallback2);
      this.validationCodeView.setOnValueChanged(mCallback3);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        ValidationSMSActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // mActivity is read once, so the null test and the call see the same object; with no
        // activity set, the event is dropped.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          // Source 1 is the mboundView2 button.
          activity.numeroIncorrect();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        ValidationSMSActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          // Case 2 comes from the code field's editor action and case 4 from the mboundView4
          // button; both run the same validation.
          activity.validerCodeSMS();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        ValidationSMSActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          activity.validerCodeSMS();
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        ValidationSMSActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          // Source 5 is the mboundView5 button.
          activity.creerUtilisateur();
        }
        break;
      }
    }
  }
  /**
   * sourceId is not checked, and only the third argument reaches the activity; the FormView and
   * the second argument are not used.
   */
  @Override
  public final void _internalCallbackOnValueChanged(int sourceId , FormView callbackArg_0, Object callbackArg_1, Object callbackArg_2) {
    // activity != null
    boolean activityJavaLangObjectNull = false;
    // localize variables for thread safety
    ValidationSMSActivity activity = mActivity;
    activityJavaLangObjectNull = (activity) != (null);
    // With no activity set, the value change is dropped.
    if (activityJavaLangObjectNull) {
      activity.onValidationCodeChanged(callbackArg_2);
    }
  }
  @NonNull
  public static ActivityValidationSmsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityValidationSmsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // DataBindingUtil resolves the binding class from the layout id and may attach the view to
    // root.
    return (ActivityValidationSmsBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.norvovio.smartble.R.layout.activity_validation_sms, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityValidationSmsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityValidationSmsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The layout is inflated without a parent; bind then checks its tag before building the
    // binding.
    return bind(inflater.inflate(com.norvovio.smartble.R.layout.activity_validation_sms, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityValidationSmsBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityValidationSmsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A root without this exact layout tag, including a view with no tag, is rejected with a
    // RuntimeException.
    if (!"layout/activity_validation_sms_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityValidationSmsBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): activity
      flag 1 (0x2L): null
    flag mapping end*/
}
