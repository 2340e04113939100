/*
 * Edits one resident in a data-bound form. The base class hands over the resident and the columns
 * through setResident, setColonnesAffichees and setColumn, which fill the fields and then clear
 * the form's changed flag, so loading data never counts as an edit. valider copies the validated
 * fields back into mResident and posts a DemandeModificationResident on the DataManager. The
 * screen closes with RESULT_OK only when a ReponseModificationResident with statut 1 arrives.
 * Pressing back with unsaved changes asks whether to save first.
 */
package com.norvovio.smartble.ui.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.norvovio.smartble.R;
import com.norvovio.smartble.databinding.ActivityResidentEditBinding;
import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.models.Resident.DemandeModificationResident;
import com.norvovio.smartble.datamanager.models.Resident.ReponseModificationResident;
import com.norvovio.smartble.datamanager.models.Resident.Resident;
import com.norvovio.smartble.ui.activities.base.BaseResidentActivity;
import com.norvovio.smartble.ui.utils.FormUtils;
import com.norvovio.smartble.ui.views.FormItemsView;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.List;

public class ResidentEditActivity extends BaseResidentActivity {

    private ActivityResidentEditBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_resident_edit);
        mBinding.setActivity(this);
        mBinding.nomView.setMandatory(true, "*");
        mBinding.nomView.setMaxLength(16);
        mBinding.prenomView.setMaxLength(16);
        mBinding.platineItemView.setMandatory(true, "*");
        // The platine picker holds ColumnInfo objects and shows each one by its name; valider
        // later casts the selected value back to ColumnInfo to read colId and colNum.
        mBinding.platineItemView.setStringAdapter(new FormItemsView.StringAdapter<ColumnInfo>() {
            @Override
            public String toString(ColumnInfo object) {
                return object.name;
            }
        });
        mBinding.appartementView.setMaxLength(32);
        mBinding.codeAppelView.setMandatory(true, "*");
        // The call code is bounded to 1..9999 inclusive, so FormUtils.validate rejects values such
        // as 0 or 10000.
        mBinding.codeAppelView.setMinValue(1);
        mBinding.codeAppelView.setMaxValue(9999);
        mBinding.dipSwitchView.binding.intItemsView.setMandatory(true, "*");
        mBinding.dipSwitchView.binding.addressNumberView.setMandatory(true, "*");
        mBinding.dipSwitchView.binding.addressNumberView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The Done key on the last field submits the form directly; returning true consumes the
        // action so the keyboard does nothing further with it.
        mBinding.dipSwitchView.binding.addressNumberView.setOnEditorAction(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                valider();
                return true;
            }
        });

    }

    @Override
    public void onBackPressed() {
        // With pending changes, "yes" runs valider, which closes the screen only later on a
        // successful response, and "no" finishes without saving; with no changes the default back
        // behaviour applies.
        if (FormUtils.isChanged(mBinding.getRoot())) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.enregistrement)
                    .setMessage(getString(R.string.souhaitez_vous_enregistrer_les_modifications))
                    .setPositiveButton(R.string.oui, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            valider();
                        }
                    })
                    .setNegativeButton(R.string.non, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    public void valider() {
        // Nothing is written to mResident unless every field passes validation, so an invalid form
        // leaves the model untouched and posts no request.
        if (FormUtils.validate(mBinding.getRoot())) {
            mResident.nom = mBinding.nomView.getValue();
            mResident.prenom = mBinding.prenomView.getValue();
            // Both colonneUID and colonne2Voice come from the one ColumnInfo selected in the
            // picker.
            mResident.colonneUID = ((ColumnInfo) mBinding.platineItemView.getValue()).colId;
            mResident.colonne2Voice = ((ColumnInfo) mBinding.platineItemView.getValue()).colNum;
            mResident.appartement = mBinding.appartementView.getValue();
            mResident.codeAppel = mBinding.codeAppelView.getValue();
            mResident.adresseCombine = mBinding.dipSwitchView.binding.addressNumberView.getValue();
            // The internal address is the DIP-switch item view's selected value, cast to Integer.
            mResident.adresseInterneCombine = (Integer) mBinding.dipSwitchView.binding.intItemsView.getItemValue();
            DataManager.getInstance().post(new DemandeModificationResident(mResident));
        }
    }

    @Subscribe(tags = @Tag("ReponseModificationResident"), thread = EventThread.MAIN_THREAD)
    public void onEvent(ReponseModificationResident reponse) {
        // Any statut other than 1 leaves the screen open, so the user can correct the form and
        // resubmit.
        if (reponse.statut == 1) {
            finish(Activity.RESULT_OK);
        }
    }

    public void annuler() {
        finish();
    }

    @Override
    protected void setResident(Resident resident) {
        super.setResident(resident);

        mBinding.nomView.setValue(resident.nom);
        mBinding.prenomView.setValue(resident.prenom);
        mBinding.appartementView.setValue(resident.appartement);
        mBinding.codeAppelView.setValue(resident.codeAppel);
        mBinding.dipSwitchView.binding.addressNumberView.setValue(resident.adresseCombine);
        mBinding.dipSwitchView.binding.intItemsView.setValue(mResident.adresseInterneCombine);

        // Clears the changed flag after the fields are filled by code, so onBackPressed does not
        // prompt when the user has typed nothing.
        FormUtils.setChanged(mBinding.getRoot(), false);

        // A uid of -1 is handled as a new resident, so focus goes straight to the name field.
        if (resident.uid == -1) {
            mBinding.nomView.focus();
        }
    }

    @Override
    protected void setColonnesAffichees(List<ColumnInfo> columns) {
        super.setColonnesAffichees(columns);

        // Supplies the selectable columns to the picker; setColumn then selects one of them and
        // clears the changed flag again.
        mBinding.platineItemView.setItems(columns);
    }

    @Override
    protected void setColumn(ColumnInfo colonne) {
        super.setColumn(colonne);

        mBinding.platineItemView.setValue(colonne);

        FormUtils.setChanged(mBinding.getRoot(), false);
    }

}
