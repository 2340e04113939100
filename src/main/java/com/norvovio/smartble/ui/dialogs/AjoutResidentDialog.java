/*
 * Offers three ways to add residents for a platine: open the single-resident editor, add another
 * platine's column to this platine's displayed columns and post a modification request, or open
 * the batch screen. The Builder inflates a data-bound layout and hands itself to the binding.
 * setPlatine must be called before OK is pressed, because each of the three cases in valider reads
 * mPlatine. The Builder is registered with DataManager from show until the dialog is dismissed.
 */
package com.norvovio.smartble.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.norvovio.smartble.R;
import com.norvovio.smartble.databinding.DialogAjoutResidentBinding;
import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.models.Platine2Voice.DemandeModificationPlatine;
import com.norvovio.smartble.datamanager.models.Platine2Voice.Platine;
import com.norvovio.smartble.ui.activities.AjoutLotResidentsActivity;
import com.norvovio.smartble.ui.activities.ResidentEditActivity;
import com.norvovio.smartble.ui.activities.base.BaseActivity;
import com.norvovio.smartble.ui.dialogs.base.BaseDialog;
import com.norvovio.smartble.ui.utils.FormUtils;
import com.norvovio.smartble.ui.views.FormItemsView;

import java.util.List;

public class AjoutResidentDialog extends BaseDialog
{

	protected AjoutResidentDialog(Context context)
	{
		super(context);
	}

	public static class Builder extends BaseDialog.Builder
	{

		private DialogAjoutResidentBinding mBinding;
		private Platine mPlatine;

		public Builder(BaseActivity activity)
		{
			super(activity);

			setTitle(R.string.ajouter);

			mBinding = DialogAjoutResidentBinding.inflate((LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
			mBinding.setDialog(this);

			// Platines appear in the picker under the name of their BLE peripheral.
			mBinding.platineItemView.setStringAdapter(new FormItemsView.StringAdapter<Platine>()
			{

				@Override
				public String toString(Platine value)
				{
					return value.periphBLE.getNomPeriph();
				}
			});
			// The residents-of-platine option starts hidden, and only setPlatinesAffichables with
			// a non-empty list reveals it.
			mBinding.setResidentsDeLaPlatineVisibility(View.GONE);

			setView(mBinding.getRoot());

			setNegativeButton(R.string.annuler, null);
			setPositiveButton(R.string.ok, new BaseDialog.OnButtonClickListener()
			{
				@Override
				public boolean onButtonClick(AlertDialog dialog, int which)
				{
					return valider();
				}
			});
			setOnDismissListener(new DialogInterface.OnDismissListener()
			{
				@Override
				public void onDismiss(DialogInterface dialog)
				{
					// Pairs with the register call in show, so the Builder is not left registered
					// after the dialog closes.
					DataManager.getInstance().unregister(Builder.this);
				}
			});
		}

		/**
		 * Acts on whichever radio button is checked; if none is checked, no case matches and the
		 * method returns true without doing anything.
		 */
		private boolean valider()
		{
			switch (mBinding.radioGroup.getCheckedRadioButtonId())
			{
				case R.id.residentRadioButton:
					// The editor receives only the site code and column UID, not the whole
					// platine.
					mActivity.startActivity(new Intent(mActivity, ResidentEditActivity.class).putExtra("codeSite", mPlatine.codeSite)
																							 .putExtra("colonneUID", mPlatine.colonneUID));

					return true;
				case R.id.residentsDeLaPlatineRadioButton:
					// Presence is tested with getValue, but the platine itself is read through
					// getItemValue.
					if (mBinding.platineItemView.getValue() != null)
					{
						Platine platine = (Platine)mBinding.platineItemView.getItemValue();

						// Maps the chosen platine's colonne2Voice to its colonneUID inside
						// mPlatine, so the object passed to setPlatine is changed before it is
						// posted; an existing entry for that key is overwritten.
						mPlatine.colonnesAffichees.put(platine.colonne2Voice, platine.colonneUID);

						DataManager.getInstance().post(new DemandeModificationPlatine(mPlatine));
						return true;
					}
					else
					{
						// Only this branch returns false, after flagging the empty picker as
						// required.
						mBinding.platineItemView.setErrorMessage(mActivity.getString(R.string.champ_requis));
						FormUtils.setInvalidView(mBinding.getRoot(), mBinding.platineItemView);
						return false;
					}
				case R.id.lotDeFichesRadioButton:
					mActivity.startActivity(new Intent(mActivity, AjoutLotResidentsActivity.class).putExtra("platine", mPlatine));
					return true;
			}
			return true;
		}

		@Override
		public AlertDialog show()
		{
			DataManager.getInstance().register(this);

			return super.show();
		}

		public Builder setPlatine(Platine plat)
		{
			mPlatine = plat;

			return this;
		}

		/**
		 * The list must not be null; an empty list leaves the picker's items untouched and hides
		 * the option.
		 */
		public Builder setPlatinesAffichables(List<Platine> platinesAffichables)
		{
			if (platinesAffichables.size() > 0)
			{
				mBinding.platineItemView.setItems(platinesAffichables);
			}

			mBinding.setResidentsDeLaPlatineVisibility(platinesAffichables.size() > 0 ? View.VISIBLE : View.GONE);

			return this;
		}

		public void choixPlatine()
		{
			mBinding.platineItemView.selectValue();
		}

		public void onPlatineValueChanged(Object selection)
		{
			// A non-null selection checks the matching radio button and presses OK at once, so
			// choosing a platine submits straight away; null is ignored.
			if (selection != null)
			{
				mBinding.residentsDeLaPlatineRadioButton.setChecked(true);
				positiveButton();
			}
		}
	}
}
