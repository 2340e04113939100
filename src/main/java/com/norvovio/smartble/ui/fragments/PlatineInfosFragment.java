/*
 * Displays and edits the settings of one platine reached over BLE, and runs the firmware update
 * checks. onResume posts a platine request through DataManager; the matching ReponsePlatine fills
 * the rows through setPlatine and chains a residence request, whose reply fills the site row. Each
 * edit dialog changes a field of mPlatine and posts a modification request, and the rows are
 * refreshed from the successful reply. The firmware actions compare the versions the peripheral
 * reports with bundled raw firmware. They then either launch UpgradeFirmwareActivity directly or
 * first request DFU mode and wait for a matching ReponseDFUMode. Replies arrive on the main thread
 * through bus subscriptions and are matched to the requests this fragment holds.
 */
package com.norvovio.smartble.ui.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.norvovio.smartble.FDIApplication;
import com.norvovio.smartble.R;
import com.norvovio.smartble.ble.dfu.UpgradeFirmwareActivity;
import com.norvovio.smartble.databinding.FragmentPlatineInfosBinding;
import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DemandeDFUMode;
import com.norvovio.smartble.datamanager.models.PeriphBLE.PeriphBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.ReponseDFUMode;
import com.norvovio.smartble.datamanager.models.Platine2Voice.DemandeModificationPlatine;
import com.norvovio.smartble.datamanager.models.Platine2Voice.DemandePlatine;
import com.norvovio.smartble.datamanager.models.Platine2Voice.Platine;
import com.norvovio.smartble.datamanager.models.Platine2Voice.ReponseModificationPlatine;
import com.norvovio.smartble.datamanager.models.Platine2Voice.ReponsePlatine;
import com.norvovio.smartble.datamanager.models.Residence.DemandeResidence;
import com.norvovio.smartble.datamanager.models.Residence.ReponseResidence;
import com.norvovio.smartble.datamanager.models.Residence.Residence;
import com.norvovio.smartble.ui.activities.ResidenceActivity;
import com.norvovio.smartble.ui.activities.base.BaseActivity;
import com.norvovio.smartble.ui.dialogs.InputDialog;
import com.norvovio.smartble.ui.dialogs.base.BaseDialog;
import com.norvovio.smartble.ui.fragments.base.BaseFragment;
import com.norvovio.smartble.ui.utils.FormUtils;
import com.norvovio.smartble.ui.utils.Utils;
import com.norvovio.smartble.ui.views.FormMultipleEditView;
import com.norvovio.smartble.ui.views.FormNumberView;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ConstantConditions")
public class PlatineInfosFragment extends BaseFragment
{
	protected String mBleMac;
	
	protected long mPlatineUid;

	protected FragmentPlatineInfosBinding mBinding;

	private Platine mPlatine;
	private Residence mResidence;

	/**
	 * Kept so replies can be matched by identity to this fragment's own requests; each is cleared
	 * once its reply is handled.
	 */
	private DemandePlatine mDemandePlatine;
	private DemandeResidence mDemandeResidence;
	
	/**
	 * Modification requests posted and not yet answered; an entry is removed when its reply
	 * arrives, whatever the status.
	 */
	private List<DemandeModificationPlatine> mDemandesModificationPlatine = new ArrayList<>();

	private DemandeDFUMode mDemandeDFUMode;
	/**
	 * The one follow-up dialog currently tracked; each firmware flow overwrites it, and
	 * onDestroyView dismisses it.
	 */
	private AlertDialog alertDialog;
	/**
	 * Set once a DFU-mode reply matches, so later replies do not start the upgrade activity again;
	 * reset before each new DFU request.
	 */
	private Boolean flag = false;

	/**
	 * The keys written here are read back in onViewCreated.
	 */
	public static PlatineInfosFragment newInstance(String bleMac, long uid)
	{
		PlatineInfosFragment f = new PlatineInfosFragment();
		
		Bundle bundle = new Bundle();
		
		bundle.putString("bleMac", bleMac);

		bundle.putLong("platineUid", uid);
		
		f.setArguments(bundle);
		
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_platine_infos, container, false);
		
		mBinding.setFragment(this);

		return mBinding.getRoot();
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		
		Bundle bundle = getArguments();
		
		mBleMac = bundle.getString("bleMac");

		// Falls back to -1 when the argument is missing.
		mPlatineUid = bundle.getLong("platineUid", -1);
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Posted on every resume so the rows are reloaded after returning from another screen; the
		// stored reference lets onEvent(ReponsePlatine) ignore replies to other requests.
		DataManager.getInstance().post(mDemandePlatine = new DemandePlatine(new Platine(new PeriphBLE(mBleMac)).setUid(mPlatineUid)));
	}

	public void setPlatine(Platine platine)
	{
		mPlatine = platine;

		mBinding.numeroPlatineView.setValue(mPlatine.getIdentifiant());
		// Only platines with typePlatine 2 let the user change their number.
		mBinding.numeroPlatineView.setClickable(mPlatine.typePlatine == 2);

		// A fixed mask is shown instead of the stored codes.
		mBinding.modificationCodeClavierView.setValue("00000000");
		mBinding.temporisationPorteView.setValue(mPlatine.tempoPorte + " " + getString(R.string.secondes));
		
		// Type 0 shows the text without levels. Otherwise a level above 1 shows the restricted
		// text with its value, e.g. 30 gives the restricted text with 30, while 1 gives the
		// unrestricted text.
		if(mPlatine.typeAffichageAnnuaire == 0)
			mBinding.paramAffichageAnnuaireView.setValue(getString(R.string.type_annuaire_sans_niveau));
		else
		{
			String niveau = mPlatine.niveauAffichageAnnuaire > 1 ?
							getString(R.string.type_annuaire_1_niveau_avec_restriction, mPlatine.niveauAffichageAnnuaire) :
							getString(R.string.type_annuaire_1_niveau_sans_restriction);
			
			mBinding.paramAffichageAnnuaireView.setValue(niveau);
		}

		mBinding.infosFirmware2VoiceView.setValue(mPlatine.periphBLE.version + " - " + mPlatine.periphBLE.versionDate);
		mBinding.infosFirmwareIntBLEView.setValue(mPlatine.periphBLE.versionInterfaceBLE + " - " + mPlatine.periphBLE.versionDateInterfaceBLE);
	}

	public void setResidence(Residence residence)
	{
		mResidence = residence;

		// A null residence clears the row; otherwise name, street, and postcode with city go on
		// three lines.
		mBinding.siteView.setValue(mResidence != null ? mResidence.nom + "\n" + mResidence.rue + "\n" + mResidence.codePostal + " " + mResidence.ville : "");
	}

	public void site()
	{
		// mPlatine is only set once the first platine reply has been handled, so this needs that
		// reply first.
		startActivity(new Intent(getActivity(), ResidenceActivity.class).putExtra("codeSite", mPlatine.codeSite));
	}

	public void numeroPlatine()
	{
		// Sixteen entries "00" to "15"; the clicked index is stored directly as the new number,
		// e.g. picking "07" stores 7.
		String[] numerosPlatine = new String[16];

		for(int i = 0 ; i < numerosPlatine.length ; i++)
		{
			numerosPlatine[i] = String.format("%02d", i);
		}

		new AlertDialog.Builder(getActivity())
				.setTitle(R.string.numero_de_platine)
				.setItems(numerosPlatine, new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						mPlatine.numeroPlatine = which;

						// mPlatine changes before the request is sent, but the row is redrawn only
						// by a successful reply.
						demandeModificationPlatine();
					}
				})
				.setNegativeButton(R.string.annuler, null)
				.show();
	}

	public void modificationCodeClavier()
	{
		final InputDialog.MultipleEditViewBuilder builder = new InputDialog.MultipleEditViewBuilder((BaseActivity) getActivity());

		builder.setTitle(R.string.modification_code_clavier);
		builder.getInputView().setHint(getString(R.string.code));
		builder.getInputView().setText(getString(R.string.ajouter_code));
		builder.getInputView().setInputType(InputType.TYPE_CLASS_NUMBER);
		builder.getInputView().setMaxLength(8);
		builder.getInputView().setMaxValues(8);

		((FormMultipleEditView)builder.getInputView()).setValues(mPlatine.codesClavier);
		
		/**
		 * 	Request focus only if there is no existing code
 		 */
		builder.setRequestInputViewFocusOnShow(mPlatine.codesClavier.size() == 0);

		builder.setPositiveButton(R.string.valider, new BaseDialog.OnButtonClickListener()
				{
					@Override
					public boolean onButtonClick(android.app.AlertDialog dialog, int which)
					{
						// Returning false keeps the dialog open when validation fails, per the
						// BaseDialog listener contract.
						if (FormUtils.validate(builder.getView()))
						{
							// Empty entries are dropped so cleared fields do not become codes.
							mPlatine.codesClavier = Utils.removeEmpty(((FormMultipleEditView) builder.getInputView()).getValues());

							demandeModificationPlatine();

							return true;
						}

						return false;
					}
				})
				.setNegativeButton(R.string.annuler, null)
				.show();
	}

	public void temporisationPorte()
	{
		final InputDialog.NumberViewBuilder builder = new InputDialog.NumberViewBuilder((BaseActivity) getActivity());

		builder.setTitle(R.string.reglage_temporisation_de_la_porte);
		builder.getInputView().setHint(getString(R.string.secondes));
		builder.getInputView().setMandatory(true);
		builder.getInputView().setMaxValue(99);
		// The current delay is preselected, so typing replaces it.
		builder.getInputView().setSelectAllOnFocus(true);
		builder.getInputView().setValue(mPlatine.tempoPorte);
		builder.setRequestInputViewFocusOnShow(true);

		builder.setPositiveButton(R.string.valider, new BaseDialog.OnButtonClickListener()
				{
					@Override
					public boolean onButtonClick(android.app.AlertDialog dialog, int which)
					{
						if (FormUtils.validate(builder.getView()))
						{
							mPlatine.tempoPorte = ((FormNumberView) builder.getInputView()).getValue();

							demandeModificationPlatine();
							return true;
						}

						return false;
					}
				})
				.setNegativeButton(R.string.annuler, null)
				.show();
	}

	public void infosFirmware2Voice()
	{		
		//create string with 2voice fw version
		int firmwareUid;
		String firmwareFilename;
		int rawUid;

		//Check 2Voice version
		switch(mPlatine.periphBLE.typeIntToEnum(mPlatine.periphBLE.calculTypeMateriel()))
		{
			case TwoVoiceOLED:
				rawUid = R.raw.fv1025_42;
				firmwareFilename = getActivity().getApplication().getApplicationContext().getResources().getResourceName(R.raw.fv1025_42);
				break;
			default:
				rawUid = R.raw.fv1025_41;
				firmwareFilename = getActivity().getApplication().getApplicationContext().getResources().getResourceName(R.raw.fv1025_41);
				break;
		}

		// Takes the six characters that end three before the end of the resource name, uppercasing
		// the second; e.g. a name ending "abcdefghi" yields "aBcdef". getFwVersion repeats this
		// extraction.
		String formatedVersion = firmwareFilename.substring(firmwareFilename.length() - 9, firmwareFilename.length() - 8)
				+ firmwareFilename.substring(firmwareFilename.length() - 8, firmwareFilename.length() - 7).toUpperCase()
				+ firmwareFilename.substring(firmwareFilename.length() - 7, firmwareFilename.length() - 3);

		//Alert Dialog
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		firmwareUid = rawUid;

		builder.setPositiveButton(R.string.oui, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				// String compareTo is lexicographic. An update is launched only when the reported
				// version sorts before the bundled one; an equal or later version shows the
				// up-to-date dialog instead.
				if (mPlatine.periphBLE.version.compareTo(formatedVersion) < 0)
				{
					//send intent to UpgradeFirmware Activity
					Intent intent = new Intent(FDIApplication.getInstance().getApplicationContext(), UpgradeFirmwareActivity.class)
							.putExtra("bleMac", mBleMac)
							.putExtra("platineUid", mPlatineUid)
							.putExtra("typeDemandeSynchro", "DemandeMAJFirmware")
							.putExtra("firmwareRawUid", firmwareUid)
							.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

					startActivity(intent);

				} else
                {
                    //display alertDialog platine up to date
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                    builder.setTitle(R.string.platine_up_to_date_title);
                    builder.setMessage(R.string.platine_up_to_date_msg);
                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            alertDialog.dismiss();
                        }
                    });

                    // Stored in the shared field so onDestroyView can dismiss it if the view goes
                    // away while it is open.
                    alertDialog = builder.create();
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();
                }
			}
		});

		builder.setNegativeButton(R.string.non, null);

		builder.setTitle(getString(R.string.mise_a_jour_du_platine, mBleMac));
		builder.setMessage(getString(R.string.souhaitez_vous_maj_platine, formatedVersion));

		AlertDialog dialog = builder.create();

		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	public void paramAffichageAnnuaire()
	{
		// The positive listener set here does nothing; the real handler replaces it after show().
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
				.setTitle(R.string.param_affichage_annuaire)
				.setView(R.layout.dialog_display_mode)
				.setCancelable(false)
				.setPositiveButton(R.string.ok,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {

							}
						})
				.setNegativeButton(R.string.annuler, null);

		// show() must come before the lookups below, because the custom layout's views and the
		// buttons exist only once the dialog is created.
		final Dialog dialog = builder.show();

		final RadioGroup radioGroup = (RadioGroup) dialog.findViewById(R.id.radioGroup);
		final RadioButton modeByList = (RadioButton) dialog.findViewById(R.id.modeByList);
		final RadioButton modeByGroup = (RadioButton) dialog.findViewById(R.id.modeByGroup);
		final EditText edtDisplayMax = (EditText) dialog.findViewById(R.id.edtDisplayMax);

		if (radioGroup != null) {

			radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {

					// The level field is visible only in group mode.
					View layout = dialog.findViewById(R.id.layoutDisplayMax);
					layout.setVisibility(checkedId == R.id.modeByGroup? View.VISIBLE: View.GONE);

				}

			});

		}

		if(modeByList != null)
		{
			// Type 0 checks list mode and type 1 checks group mode; any other value leaves both
			// unchecked.
			modeByList.setChecked(mPlatine.typeAffichageAnnuaire == 0);
		}

		if(modeByGroup != null)
		{
			modeByGroup.setChecked(mPlatine.typeAffichageAnnuaire == 1);
		}

		if (edtDisplayMax != null) {

			edtDisplayMax.setText(Integer.toString(mPlatine.niveauAffichageAnnuaire));

			// The filter rebuilds the text as it would be after the edit and accepts it only if it
			// parses to 1..99. E.g. "9" then "5" gives "95" and is kept, while typing "0" into an
			// empty field gives "0" and is dropped. A deletion's source is already empty, so
			// returning "" still lets it through, and the field can end up empty.
			edtDisplayMax.setFilters(new InputFilter[]{
					new InputFilter() {
						@Override
						public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
							try {
								StringBuilder sb = new StringBuilder(dest);
								sb.replace(dstart, dend, source.subSequence(start,end).toString());

								int valueEntered = Integer.parseInt(sb.toString());

								if (valueEntered >= 1 && valueEntered <= 99) {
									return null;
								}

							} catch (NumberFormatException nfe) { }

							return "";
						}

					}});

		}

		((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Because the button's listener was replaced after show(), these early returns
				// keep the dialog open instead of closing it.
				if (modeByGroup == null || edtDisplayMax == null) {
					return;
				}

				/* If the mode is by group and the number is empty, don't continue. */
				if (modeByGroup.isChecked() && edtDisplayMax.getText().toString().isEmpty()) {
					return;
				}

				// List mode stores type 0 with a fixed level of 30; group mode stores type 1 with
				// the entered level.
				mPlatine.typeAffichageAnnuaire = modeByGroup.isChecked() ? 1 : 0;
				mPlatine.niveauAffichageAnnuaire = modeByGroup.isChecked() ?
						Integer.valueOf(edtDisplayMax.getText().toString()).intValue() : 30;

				demandeModificationPlatine();

				dialog.dismiss();
			}
		});
	}

	@Override
	public void onDestroyView()
	{
		// Dismissing here keeps the tracked dialog from outliving the fragment's view.
		if (alertDialog != null)
		{
			alertDialog.dismiss();
		}
		super.onDestroyView();
	}

	/**
	 * Same extraction as in infosFirmware2Voice: the six characters ending three before the end of
	 * the name, with the second uppercased.
	 */
	private String getFwVersion(String firmwareFilename)
	{
        return  firmwareFilename.substring(firmwareFilename.length() - 9, firmwareFilename.length() - 8)
                + firmwareFilename.substring(firmwareFilename.length() - 8, firmwareFilename.length() - 7).toUpperCase()
                + firmwareFilename.substring(firmwareFilename.length() - 7, firmwareFilename.length() - 3);
	}

	public void infosFirmwareIntBLE()
	{
		String fwAppAvialableVersion;
		String fwBLEAvialableVersion;

		//check 2voice version
		switch(mPlatine.periphBLE.typeIntToEnum(mPlatine.periphBLE.calculTypeMateriel()))
		{
			case TwoVoiceOLED:
				fwAppAvialableVersion = getFwVersion(getActivity().getApplication().getApplicationContext().getResources().getResourceName(R.raw.fv1025_42));
				break;
			default:
				fwAppAvialableVersion = getFwVersion(getActivity().getApplication().getApplicationContext().getResources().getResourceName(R.raw.fv1025_41));
				break;
		}

		// The BLE interface firmware offered is the same for every hardware type.
		fwBLEAvialableVersion = getFwVersion(getActivity().getApplication().getApplicationContext().getResources().getResourceName(R.raw.fv1003_5c));

		//Alert Dialog
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		builder.setPositiveButton(R.string.oui, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				// The platine firmware is checked first. If it sorts before the bundled one, only
				// an information dialog is shown and no BLE update starts.
				if (mPlatine.periphBLE.version.compareTo(fwAppAvialableVersion) < 0)
				{
					//2voice firmware older than the bundled one
					AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

					builder.setTitle(R.string.infos_firmware_2voice);

					builder.setMessage(R.string.ble_up_to_date_title_app_before);
					builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
					{
						@Override
						public void onClick(DialogInterface dialog, int which)
						{
							alertDialog.dismiss();
						}
					});

					alertDialog = builder.create();
					alertDialog.setCanceledOnTouchOutside(false);
					alertDialog.show();

				} else if (mPlatine.periphBLE.versionInterfaceBLE.compareTo(fwBLEAvialableVersion) < 0)
				{
					//Display alertDialog for ble upgrade
					AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
					builder.setTitle(getString(R.string.mise_a_jour_du_ble, mBleMac));
					builder.setMessage(R.string.dfu_restarting);

					// This dialog has no buttons; onEvent(ReponseDFUMode) changes its message
					// while the upgrade is started.
					ProgressBar progressBar = new ProgressBar(FDIApplication.getInstance().getApplicationContext());
					builder.setView(progressBar);

					alertDialog = builder.create();
					alertDialog.setCanceledOnTouchOutside(false);
					alertDialog.show();

					//Request DFU mode
					flag = false;
					// The stored request gives onEvent(ReponseDFUMode) the peripheral MAC to
					// compare replies against.
					DataManager.getInstance().post(mDemandeDFUMode = new DemandeDFUMode(mPlatine.periphBLE));

				} else
				{
					//Alert platine & ble up to date
					AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

					builder.setTitle(R.string.ble_up_to_date_title);
					builder.setMessage(R.string.ble_up_to_date_msg);
					builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
					{
						@Override
						public void onClick(DialogInterface dialog, int which)
						{
							alertDialog.dismiss();
						}
					});

					alertDialog = builder.create();
					alertDialog.setCanceledOnTouchOutside(false);
					alertDialog.show();
				}
			}
		});

		builder.setNegativeButton(R.string.non, null);

		builder.setTitle(getString(R.string.mise_a_jour_du_ble, mBleMac));
		builder.setMessage(getString(R.string.souhaitez_vous_maj_ble, fwBLEAvialableVersion));

		AlertDialog dialog = builder.create();

		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		
	}

	private void demandeModificationPlatine()
	{
		// Each edit posts a new request carrying the whole platine, so one successful reply
		// refreshes all platine rows.
		DemandeModificationPlatine demande = new DemandeModificationPlatine(mPlatine);

		mDemandesModificationPlatine.add(demande);

		DataManager.getInstance().post(demande);
	}

	@Subscribe(tags = {@Tag("ReponseDFUMode")}, thread = EventThread.MAIN_THREAD)
	public void onEvent(ReponseDFUMode reponse)
	{
		// Before any DFU request mDemandeDFUMode is null, so replies are ignored; after the first
		// match the flag blocks the rest.
		if (!flag && mDemandeDFUMode != null)
		{
			if (alertDialog != null)
			{
				alertDialog.setMessage("Connexion ...");
			}

			// Utils.dfuMac derives the address the reply's device must have. Replies from other
			// devices only change the dialog message.
			String DFUMac = Utils.dfuMac(mDemandeDFUMode.periphBLE.mac);

			Log.d("Sam", "BTDevice mac : " + reponse.mBluetoothDevice.getAddress() + " equals ? : " + DFUMac);

			if (reponse.mBluetoothDevice.getAddress().equals(DFUMac))
			{
				flag = true;

				Intent intent = new Intent(FDIApplication.getInstance().getApplicationContext(), UpgradeFirmwareActivity.class)
						.putExtra("bleMac", mBleMac)
						.putExtra("platineUid", mPlatineUid)
						.putExtra("typeDemandeSynchro", "DemandeDFUMode");

				// Only NEW_TASK is added here, unlike the direct platine update, so the current
				// task is not cleared.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				startActivity(intent);
			}
		}
	}

	@Subscribe(tags = { @Tag("ReponsePlatine") }, thread = EventThread.MAIN_THREAD)
	public void onEvent(ReponsePlatine reponse)
	{
		if(reponse.demande == mDemandePlatine)
		{
			// The rows are filled only when the base class accepts the status; the request is
			// cleared either way, so a second reply to it is ignored.
			if(super.onEvent(reponse.statut))
			{
				// The first platine of the reply is shown, and its codeSite keys the residence
				// request.
				Platine platine = Utils.getFirst(reponse.platines);

				setPlatine(platine);

				DataManager.getInstance().post(mDemandeResidence = new DemandeResidence(platine.codeSite));
			}
			
			mDemandePlatine = null;
		}
	}

	@Subscribe(tags = { @Tag("ReponseResidence") }, thread = EventThread.MAIN_THREAD)
	public void onEvent(ReponseResidence reponse)
	{
		if(reponse.demande == mDemandeResidence)
		{
			// On an accepted status the first residence is shown; the request is cleared in every
			// case.
			if(super.onEvent(reponse.statut))
			{
				setResidence(Utils.getFirst(reponse.residences));
			}
			
			mDemandeResidence = null;
		}
	}

	@Subscribe(tags = { @Tag("ReponseModificationPlatine") }, thread = EventThread.MAIN_THREAD)
	public void onEvent(ReponseModificationPlatine reponse)
	{
		// Modification replies are matched by platine uid rather than by request identity, so any
		// reply for this platine's uid is applied.
		if(reponse.demande.platine != null && reponse.demande.platine.uid == mPlatine.uid)
		{
			if(super.onEvent(reponse.statut))
			{
				setPlatine(reponse.demande.platine);
			}

			if(mDemandesModificationPlatine.contains(reponse.demande))
			{
				mDemandesModificationPlatine.remove(reponse.demande);
			}
		}
	}
}
