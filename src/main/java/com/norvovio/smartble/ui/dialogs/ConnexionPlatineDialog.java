/*
 * Asks for a numeric password for a BLE peripheral, posts an association request through
 * DataManager and waits for the matching ReponseAssociationBLE event on the main thread. While the
 * request runs, the dialog is hidden and a progress dialog is shown. The response either dismisses
 * the dialog and opens the platine, or shows the dialog again with an error on the field. The
 * Builder stays registered from onShow to onDismiss; hide does not dismiss, so the subscription
 * survives the wait. setPeriphBLE must be called before validating, since associerPlatine reads
 * its MAC.
 */
package com.norvovio.smartble.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.norvovio.smartble.R;
import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DemandeAssociationBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.PeriphBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.ReponseAssociationBLE;
import com.norvovio.smartble.ui.activities.base.BaseActivity;
import com.norvovio.smartble.ui.adapters.base.BasePlatinesAdapter;
import com.norvovio.smartble.ui.dialogs.base.BaseDialog;
import com.norvovio.smartble.ui.utils.FormUtils;
import com.norvovio.smartble.ui.views.base.FormTextInputLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

public class ConnexionPlatineDialog extends InputDialog
{

	protected ConnexionPlatineDialog(Context context)
	{
		super(context);
	}

	public static class Builder extends InputDialog.EditViewBuilder
	{
		private PeriphBLE mPeriphBLE;
		private DemandeAssociationBLE mDemandeAssociationBLE;

		public Builder(final BaseActivity activity)
		{
			super(activity);

			setTitle(R.string.indiquer_le_mot_de_passe_de_la_platine);

			getInputView().setHint(mActivity.getString(R.string.mot_de_passe));
			// Digits only, masked, with a toggle to reveal them.
			getInputView().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
			getInputView().setPasswordVisibilityToggleEnabled(true);

			getInputView().setMandatory(true);
			getInputView().setMaxLength(8);
			getInputView().setValidator(new FormTextInputLayout.Validator()
			{
				@Override
				public String getErrorMessage(View v)
				{
					// With the maximum length set to 8, valid input is 4 to 8 digits after
					// trimming: "123" gets the minimum-digits error and "1234" passes.
					if (TextUtils.getTrimmedLength(getInputView().getValue()) < 4)
					{
						return activity.getString(R.string._chiffres_minimum);
					}
					return null;
				}
			});

			setPositiveButton(R.string.valider, new BaseDialog.OnButtonClickListener()
			{
				@Override
				public boolean onButtonClick(AlertDialog dialog, int which)
				{
					// Validation, the request and any later dismiss all happen away from the click
					// itself: in associerPlatine and onEvent.
					associerPlatine();
					return false;
				}
			})
					.setNegativeButton(R.string.annuler, null)
					.setCancelable(false);

			setRequestInputViewFocusOnShow(true);
		}

		@Override
		public void onShow(DialogInterface dialog)
		{
			super.onShow(dialog);

			// Registration waits until the dialog is shown, so responses are not received before
			// then.
			DataManager.getInstance().register(this);
		}

		@Override
		public void onDismiss(DialogInterface dialog)
		{
			// Unregisters before the base dismiss handling runs.
			DataManager.getInstance().unregister(this);

			super.onDismiss(dialog);
		}

		public Builder setPeriphBLE(PeriphBLE periphBLE)
		{
			mPeriphBLE = periphBLE;

			return this;
		}

		private void associerPlatine()
		{
			if (FormUtils.validate(getView()))
			{
				// hide rather than dismiss, so onDismiss does not run and the bus registration is
				// kept for the response.
				mAlertDialog.hide();
				mActivity.showProgressDialog(mActivity.getString(R.string.association));

				// A fresh PeriphBLE carries only the MAC and the typed password, so mPeriphBLE
				// itself is not changed.
				PeriphBLE depPeriphBLE = new PeriphBLE(mPeriphBLE.getMac());
				depPeriphBLE.setMdpBLE(getInputView().getValue());

				// The request is kept so that onEvent can match the response against its MAC.
				DataManager.getInstance().post(mDemandeAssociationBLE = new DemandeAssociationBLE(depPeriphBLE));
			}
		}

		@Subscribe(
				tags = @Tag("ReponseAssociationBLE"),
				thread = EventThread.MAIN_THREAD)
		public void onEvent(ReponseAssociationBLE reponseAssociationBLE)
		{
			// Responses that arrive before any request, or that carry a different or missing MAC,
			// are ignored and the progress dialog stays up.
			if (mDemandeAssociationBLE != null &&
					(mDemandeAssociationBLE.periphBLE != null && reponseAssociationBLE.periphBLE != null && TextUtils.equals(reponseAssociationBLE.periphBLE.getMac(), mDemandeAssociationBLE.periphBLE
							.getMac())))
			{
				mActivity.hideProgressDialog();

				// 1 : association réussie, 6 : mot de passe erroné
				if (reponseAssociationBLE.statut == 1)
				{
					// On success the dialog closes for good and the associated peripheral is
					// opened.
					mAlertDialog.dismiss();

					BasePlatinesAdapter.afficherPlatine(mActivity, reponseAssociationBLE.periphBLE);
				}
				else if (reponseAssociationBLE.statut == 6)
				{
					// The dialog was hidden during the request, so it is shown again; the typed
					// password is still in the field for correction.
					mAlertDialog.show();

					getInputView().setErrorMessage(mActivity.getString(R.string.le_mot_de_passe_est_errone));
					FormUtils.setInvalidView(getView(), getInputView());
				}
				else
				{
					// Any status other than 1 or 6 gets a generic error.
					mAlertDialog.show();

					getInputView().setErrorMessage(mActivity.getString(R.string.une_erreur_est_survenue));
					FormUtils.setInvalidView(getView(), getInputView());
				}
			}
		}

	}
}
