/*
 * Builds single-field input dialogs. The abstract Builder inflates a layout and adds to its root
 * LinearLayout one full-width form view, which the subclass creates in onCreateTextInputLayout.
 * The three concrete builders create an edit, number or multiple-edit field, and wire each editor
 * action to the positive button. The field can be focused automatically, either on every show or
 * at once if the dialog is already visible.
 */
package com.norvovio.smartble.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvovio.smartble.R;
import com.norvovio.smartble.databinding.DialogInputBinding;
import com.norvovio.smartble.ui.activities.base.BaseActivity;
import com.norvovio.smartble.ui.dialogs.base.BaseDialog;
import com.norvovio.smartble.ui.views.FormEditView;
import com.norvovio.smartble.ui.views.FormMultipleEditView;
import com.norvovio.smartble.ui.views.FormNumberView;
import com.norvovio.smartble.ui.views.base.FormView;

public class InputDialog extends BaseDialog
{

	protected InputDialog(Context context)
	{
		super(context);
	}

	public interface OnButtonClickListener
	{
		boolean onButtonClick(AlertDialog dialog, int which);
	}

	/**
	 * U fixes the form view type returned by getInputView.
	 */
	public abstract static class Builder<T extends Builder, U extends FormView> extends BaseDialog.Builder
	{

		private DialogInputBinding mBinding;

		private U mInputView;
		private boolean mRequestInputViewFocusOnShow = false;

		public Builder(BaseActivity activity)
		{
			super(activity);

			mBinding = DialogInputBinding.inflate((LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));

			LinearLayout rootLayout = mBinding.rootLayout;

			// This runs inside the base constructor, before any subclass constructor body, so
			// implementations must not depend on subclass fields.
			mInputView = onCreateTextInputLayout();
			// U is bound only to FormView, so the field is cast to View; an implementation that is
			// not a View fails here with ClassCastException.
			rootLayout.addView((View)mInputView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

			setView(mBinding.getRoot());
		}

		public void setRequestInputViewFocusOnShow(boolean requestInputViewFocusOnShow)
		{
			mRequestInputViewFocusOnShow = requestInputViewFocusOnShow;

			// If the dialog is already showing, onShow has already passed, so focus is requested
			// now instead of waiting for the next show.
			if (mRequestInputViewFocusOnShow && mAlertDialog != null && mAlertDialog.isShowing())
			{
				requestInputViewFocus();
			}
		}

		public void requestInputViewFocus()
		{
			getInputView().focus();
		}

		@Override
		public void onShow(DialogInterface dialog)
		{
			super.onShow(dialog);

			// The flag is read on every show, so a dialog shown again after hide refocuses its
			// field.
			if (mRequestInputViewFocusOnShow)
			{
				requestInputViewFocus();
			}
		}

		/**
		 * The root layout that holds the field; callers pass it to form validation.
		 */
		public LinearLayout getView()
		{
			return mBinding.rootLayout;
		}

		public U getInputView()
		{
			return mInputView;
		}

		protected abstract U onCreateTextInputLayout();
	}

	public static class EditViewBuilder extends Builder<EditViewBuilder, FormEditView>
	{

		public EditViewBuilder(BaseActivity activity)
		{
			super(activity);
		}

		@Override
		protected FormEditView onCreateTextInputLayout()
		{
			final FormEditView formEditView = new FormEditView(mActivity, null, -1, R.style.FormEditView);
			// The keyboard shows a Done key.
			formEditView.setImeOptions(EditorInfo.IME_ACTION_DONE);
			formEditView.setOnEditorAction(new TextView.OnEditorActionListener()
			{
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
				{
					// actionId is not checked, so any editor action presses the positive button;
					// returning true consumes the action.
					EditViewBuilder.this.positiveButton();
					return true;
				}
			});
			return formEditView;
		}
	}

	public static class NumberViewBuilder extends Builder<NumberViewBuilder, FormNumberView>
	{

		public NumberViewBuilder(BaseActivity activity)
		{
			super(activity);
		}

		@Override
		protected FormNumberView onCreateTextInputLayout()
		{
			final FormNumberView formEditView = new FormNumberView(mActivity, null, -1, R.style.FormEditView);
			formEditView.setImeOptions(EditorInfo.IME_ACTION_DONE);
			formEditView.setOnEditorAction(new TextView.OnEditorActionListener()
			{
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
				{
					// Same Done handling as the edit field: any editor action presses the positive
					// button.
					NumberViewBuilder.this.positiveButton();
					return true;
				}
			});
			return formEditView;
		}
	}

	public static class MultipleEditViewBuilder extends Builder<MultipleEditViewBuilder, FormMultipleEditView>
	{

		public MultipleEditViewBuilder(BaseActivity activity)
		{
			super(activity);
		}

		@Override
		protected FormMultipleEditView onCreateTextInputLayout()
		{
			// Set up like the other two builders, with Done on the keyboard and every editor
			// action pressing the positive button.
			FormMultipleEditView formMultipleEditView = new FormMultipleEditView(mActivity, null, -1, R.style.FormEditView);
			formMultipleEditView.setImeOptions(EditorInfo.IME_ACTION_DONE);
			formMultipleEditView.setOnEditorAction(new TextView.OnEditorActionListener()
			{
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
				{
					MultipleEditViewBuilder.this.positiveButton();
					return true;
				}
			});
			return formMultipleEditView;
		}
	}
}
