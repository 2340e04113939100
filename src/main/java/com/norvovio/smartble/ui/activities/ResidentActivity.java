/*
 * Shows one resident from the base class: name, site, apartment and call code, the platine label
 * and a read-only DIP switch view. setResident also clears the other-occupants list and posts a
 * directory request for the resident's site. The matching ReponseAnnuaire then adds one row for
 * each occupant of the same apartment. When setColumn supplies a ColumnInfo, its name replaces the
 * platine label. Edit opens ResidentEditActivity. Delete confirms, posts a request, and closes the
 * screen when that request's response has status 1.
 */
package com.norvovio.smartble.ui.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.norvovio.smartble.R;
import com.norvovio.smartble.databinding.ActivityResidentBinding;
import com.norvovio.smartble.databinding.ViewItemAutreOccupantBinding;
import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.models.Resident.DemandeAnnuaire;
import com.norvovio.smartble.datamanager.models.Resident.DemandeSuppressionResident;
import com.norvovio.smartble.datamanager.models.Resident.ReponseAnnuaire;
import com.norvovio.smartble.datamanager.models.Resident.ReponseSuppressionResident;
import com.norvovio.smartble.datamanager.models.Resident.Resident;
import com.norvovio.smartble.ui.activities.base.BaseResidentActivity;
import com.norvovio.smartble.ui.utils.Utils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

/**
 * Fiche d'un résident : son appartement, son code d'appel, l'adresse de son combiné (interrupteurs
 * DIP), sa platine et les autres occupants de son appartement.
 */
public class ResidentActivity extends BaseResidentActivity {

    private ActivityResidentBinding mBinding;
    private DemandeAnnuaire mDemandeAnnuaire;
    /**
     * Each pending request is kept so that its response can be recognised by reference; all other
     * responses of the same type are ignored.
     */
    private DemandeSuppressionResident mDemandeSuppressionResident;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_resident);
        mBinding.setActivity(this);
        // The DIP switch view only displays the handset address here.
        mBinding.dipSwitchView.setEnabled(false);
    }

    @Override
    protected void setResident(Resident resident) {
        super.setResident(resident);

        mBinding.nomPrenomView.setText(Utils.join(" ", resident.nom, resident.prenom));
        mBinding.nomSiteView.setText(resident.nomSite);
        // With apartment "12" and call code "34", this shows the localised apartment label, then
        // "12 / ", then the call label and "34".
        mBinding.detailsView.setText(Utils.join(" / ",
            getString(R.string.appt) + " " + resident.appartement,
            getString(R.string.appel) + " " + resident.codeAppel));
        // Starts with the column name stored on the resident; setColumn replaces it once a
        // ColumnInfo arrives.
        mBinding.platineView.setText(resident.nomColonne);
        mBinding.dipSwitchView.binding.addressNumberView.setValue(resident.adresseCombine);
        mBinding.dipSwitchView.binding.intItemsView.setValue(resident.adresseInterneCombine);

        // Clearing before each new request prevents duplicate rows. Replacing mDemandeAnnuaire
        // also makes onEvent ignore any response to an older request.
        mBinding.autresOccupantsLayout.removeAllViews();
        DataManager.getInstance().post(mDemandeAnnuaire = new DemandeAnnuaire(resident.codeSite));
    }

    @Override
    protected void setColumn(ColumnInfo colonne) {
        super.setColumn(colonne);

        // A null column keeps the name taken from the resident.
        if (colonne != null) {
            mBinding.platineView.setText(colonne.name);
        }
    }

    public void afficherPlatine() {
        // -1 means no platine uid is known, and the tap then does nothing.
        if (mPlatineUid != -1) {
            startActivity(new Intent(this, PlatineActivity.class).putExtra("platineUid", mPlatineUid));
        }
    }

    public void editer() {
        // The edit screen receives the site code and the resident uid as the "codeSite" and
        // "residentUid" extras.
        startActivity(new Intent(this, ResidentEditActivity.class)
            .putExtra("codeSite", mResident.codeSite)
            .putExtra("residentUid", mResident.uid));
    }

    public void supprimer() {
        new AlertDialog.Builder(this)
            .setTitle(R.string.suppression)
            .setMessage(getString(R.string.souhaitez_vous_supprimer_le_resident, Utils.join(" ", mResident.nom, mResident.prenom)))
            .setPositiveButton(R.string.supprimer, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    DataManager.getInstance().post(mDemandeSuppressionResident = new DemandeSuppressionResident(mResident));
                }
            })
            .setNegativeButton(R.string.annuler, null)
            .show();
    }

    /**
     * Les autres occupants sont les résidents du même appartement sur la même colonne.
     */
    @Subscribe(tags = {@Tag("ReponseAnnuaire")}, thread = EventThread.MAIN_THREAD)
    public void onEvent(ReponseAnnuaire reponse) {
        if (reponse.demande == mDemandeAnnuaire) {
            mDemandeAnnuaire = null;
            // If the resident has no apartment, no occupant is listed, even when the request
            // succeeds.
            if (onEvent(reponse.statut) && !TextUtils.isEmpty(mResident.appartement)) {
                for (Resident occupant : reponse.annuaire) {
                    // The resident's own uid is excluded. equals is called on the resident's
                    // apartment, which is non-empty at this point, so an occupant with a null
                    // apartment simply does not match.
                    if (occupant.uid != mResident.uid && occupant.colonneUID == mResident.colonneUID
                        && mResident.appartement.equals(occupant.appartement)) {
                        // Inflating with attachToParent set to true adds the row to the layout
                        // directly.
                        ViewItemAutreOccupantBinding binding = ViewItemAutreOccupantBinding.inflate(getLayoutInflater(), mBinding.autresOccupantsLayout, true);
                        binding.setResident(occupant);
                    }
                }
            }
        }
    }

    @Subscribe(tags = {@Tag("ReponseSuppressionResident")}, thread = EventThread.MAIN_THREAD)
    public void onEvent(ReponseSuppressionResident reponse) {
        // FDIApplication affiche le résultat ; la fiche se ferme quand son résident est supprimé.
        if (reponse.demande == mDemandeSuppressionResident) {
            mDemandeSuppressionResident = null;
            // Any other status leaves the screen open.
            if (reponse.statut == 1) {
                finish();
            }
        }
    }
}
