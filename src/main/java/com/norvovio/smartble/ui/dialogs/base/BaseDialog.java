/*
 * Builds AlertDialogs whose positive button closes the dialog only when a listener agrees, with
 * setters that return the concrete builder type for chaining. create() keeps the dialog and
 * registers the builder as its show and dismiss listener. onShow then replaces the positive
 * button's click handler with one that routes to positiveButton(). positiveButton() asks the
 * stored OnButtonClickListener before dismissing.
 */
package com.norvovio.smartble.ui.dialogs.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.norvovio.smartble.ui.activities.base.BaseActivity;

public abstract class BaseDialog extends AlertDialog
{
	protected BaseDialog(Context context)
	{
		super(context);
	}

	public interface OnButtonClickListener
	{
		/**
		 * OnButtonClickListener callback
		 *
		 * @param dialog The dialog in which it was clicked
		 * @param which  The selected button
		 *
		 * @return false if the dialog should not dismiss, true otherwise.
		 */
		boolean onButtonClick(AlertDialog dialog, int which);
	}

	/**
	 * T is the concrete subclass, so the casts in the setters let chained calls keep returning the
	 * subclass and its own methods.
	 */
	public static abstract class Builder<T extends Builder, U extends View> extends AlertDialog.Builder implements OnShowListener, OnDismissListener
	{
		protected AlertDialog mAlertDialog;
		private OnButtonClickListener mOnPositiveButtonClickListener;

		protected com.norvovio.smartble.ui.activities.base.BaseActivity mActivity;
		
		public Builder(BaseActivity activity)
		{
			super(activity);

			mActivity = activity;
		}

		/**
		 * 	Called each time positive button is clicked
		 */
		public void positiveButton()
		{
			// With no listener the dialog always dismisses; otherwise it stays open when the
			// listener returns false, for example after failed validation. mAlertDialog must
			// already have been set by create().
			if (mOnPositiveButtonClickListener == null || mOnPositiveButtonClickListener.onButtonClick(mAlertDialog, DialogInterface.BUTTON_POSITIVE))
			{
				mAlertDialog.dismiss();
			}
		}

		@Override
		public T setTitle(int titleId)
		{
			super.setTitle(titleId);
			return (T) this;
		}

		public T setPositiveButton(int textId, final OnButtonClickListener listener)
		{
			mOnPositiveButtonClickListener = listener;

			// A null listener still makes the base builder add the button; its real handler is
			// attached in onShow.
			super.setPositiveButton(textId, null);
			return (T) this;
		}

		public T setPositiveButton(CharSequence text, final OnButtonClickListener listener)
		{
			mOnPositiveButtonClickListener = listener;

			super.setPositiveButton(text, null);
			return (T) this;
		}

		@Override
		public T setNegativeButton(int textId, OnClickListener listener)
		{
			super.setNegativeButton(textId, listener);
			return (T) this;
		}

		@Override
		public T setNegativeButton(CharSequence text, OnClickListener listener)
		{
			super.setNegativeButton(text, listener);
			return (T) this;
		}

		@Override
		public AlertDialog create()
		{
			AlertDialog dialog = super.create();

			dialog.setOnShowListener(this);
			dialog.setOnDismissListener(this);

			// Builder.show() creates through this method, so the stored dialog is the one shown.
			mAlertDialog = dialog;

			return dialog;
		}

		@Override
		public void onShow(DialogInterface dialog)
		{
			/**
			 * 	Override onShow to be able to set onClickListeners after dialog is shown and buttons are assigned
			 */
			mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					positiveButton();
				}
			});
		}

		@Override
		public void onDismiss(DialogInterface dialog)
		{

		}
	}
}
