/*
 * Sets up a newly connected BLE platine. onCreate posts requests for the device info (from the
 * "bleMac" extra) and for the list of sites. Each request is held in its own field, and each RxBus
 * handler acts only on an event carrying that same request object, then clears the field. Picking
 * a site fetches its platines as replacement choices, while picking the extra "new site" entry
 * opens a dialog that posts a new Residence. valider() posts a DemandeModificationPlatine, and its
 * reply opens a synchronization screen with request code 5. A RESULT_OK from that screen also
 * closes this one.
 */
package com.norvovio.smartble.ui.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.norvovio.smartble.R;
import com.norvovio.smartble.ble.BLE_functions;
import com.norvovio.smartble.databinding.ActivityConnexionPlatineParametrerBinding;
import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DemandeInfosBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.ReponseInfosBLE;
import com.norvovio.smartble.datamanager.models.Platine2Voice.DemandeModificationPlatine;
import com.norvovio.smartble.datamanager.models.Platine2Voice.DemandePlatine;
import com.norvovio.smartble.datamanager.models.Platine2Voice.Platine;
import com.norvovio.smartble.datamanager.models.Platine2Voice.ReponseModificationPlatine;
import com.norvovio.smartble.datamanager.models.Platine2Voice.ReponsePlatine;
import com.norvovio.smartble.datamanager.models.Residence.DemandeModificationResidence;
import com.norvovio.smartble.datamanager.models.Residence.DemandeResidence;
import com.norvovio.smartble.datamanager.models.Residence.ReponseModificationResidence;
import com.norvovio.smartble.datamanager.models.Residence.ReponseResidence;
import com.norvovio.smartble.datamanager.models.Residence.Residence;
import com.norvovio.smartble.ui.activities.base.BaseActivity;
import com.norvovio.smartble.ui.dialogs.InputDialog;
import com.norvovio.smartble.ui.dialogs.base.BaseDialog;
import com.norvovio.smartble.ui.utils.FormUtils;
import com.norvovio.smartble.ui.views.FormEditView;
import com.norvovio.smartble.ui.views.FormItemsView;
import com.norvovio.smartble.ui.views.base.FormTextInputLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;
import java.util.List;

/**
 * Activité pour le paramètrage de la platine.
 * Si AUTO_SYNCHRO_ON_REPLACE vaut true, la synchronisation du smartphone vers la platine est lancée dès que le remplacement est demandé.
 */
public class ConnexionPlatineParametrerActivity extends BaseActivity {

    /**
     * While true, a replacement goes straight to SynchroPlatineActivity, and the
     * ConnexionPlatineSynchroReplaceActivity choice in the reply handler is only reachable when
     * this is false.
     */
    private static final boolean AUTO_SYNCHRO_ON_REPLACE = true;

    private ActivityConnexionPlatineParametrerBinding mBinding;

    private DemandeInfosBLE mDemandeInfosBLE;
    private DemandePlatine mDemandePlatine;
    private DemandeResidence mDemandeResidence;
    private DemandeModificationPlatine mDemandeModificationPlatine;
    private DemandeModificationResidence mDemandeModificationResidence;

    /**
     * Starts as an empty Platine and gets its periphBLE from the ReponseInfosBLE reply; valider
     * does nothing until then. valider may swap it for the platine being replaced.
     */
    private Platine mPlatine;

    /**
     * Replaced by the list from ReponseResidence, then grown in place when a site is created. It
     * also drives the duplicate-name check in the new-site dialog.
     */
    private List<Residence> mResidences = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPlatine = new Platine();

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_connexion_platine_parametrer);
        mBinding.setActivity(this);

        mBinding.nomView.setMandatory(true);
        mBinding.nomView.setMaxLength(16);

        mBinding.siteView.setStringAdapter(new FormItemsView.StringAdapter() {
            @Override
            public String toString(Object o) {
                // The only non-Residence item is the "new site" label that updateResidences
                // appends.
                return o instanceof Residence ? ((Residence) o).nom : o.toString();
            }
        });
        mBinding.siteView.setMandatory(true);

        mBinding.platineReplaceView.setStringAdapter(new FormItemsView.StringAdapter() {
            @Override
            public String toString(Object o) {
                // The only non-Platine item is the leading "" entry, which means no replacement.
                return o instanceof Platine ? ((Platine) o).periphBLE.nomPeriph : o.toString();
            }
        });
        mBinding.platineReplaceView.setOnCancel(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancelling the choice falls back to the first item, the "" entry, so no
                // replacement is made.
                mBinding.platineReplaceView.setValue(mBinding.platineReplaceView.getItems().get(0));
            }
        });

        // Both requests go out together. Their replies may arrive in either order, since each
        // handler checks only its own request.
        DataManager.getInstance().post(mDemandeInfosBLE = new DemandeInfosBLE(getIntent().getStringExtra("bleMac")));
        DataManager.getInstance().post(mDemandeResidence = new DemandeResidence());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 5 is the synchronization screen started from the ReponseModificationPlatine
        // handler.
        if (requestCode == 5 && resultCode == RESULT_OK) finish(RESULT_OK);
    }

    @Override
    public void onBackPressed() {
        LOGService.i(TAG, "ConnexionPlatineParametrerActivity.onBackPressed()");
        // Disconnects only once the device info has arrived; before that, no MAC is known here.
        if (mPlatine != null && mPlatine.periphBLE != null) BLE_functions.disconnect(mPlatine.periphBLE.mac);
        super.onBackPressed();
    }

    public void valider() {
        Platine platineReplace = null;

        // Picking a Platine means replacement. A blank name then takes the replaced platine's
        // device name so the mandatory check passes; for example, a blank field and a replaced "X"
        // give the name "X".
        if (mBinding.platineReplaceView.getValue() instanceof Platine) {
            platineReplace = (Platine) mBinding.platineReplaceView.getValue();
            if (mBinding.nomView.getValue() == null || mBinding.nomView.getValue().isEmpty()) {
                mBinding.nomView.setValue(platineReplace.periphBLE.nomPeriph);
            }
        }

        // Nothing is posted while the device info is still missing or the form fails validation.
        if (mPlatine.periphBLE != null && FormUtils.validate(mBinding.getRoot())) {
            showProgressDialog(getString(R.string.chargement));

            //Récupération du site de la platine
            Residence residence = (Residence) mBinding.siteView.getItemValue();

            //Le périphérique BLE n'est plus inconnu
            mPlatine.periphBLE.setInconnu(false);

            // The site code is set only on the new Platine object, so after a swap the replaced
            // platine keeps its own codeSite. The name goes into periphBLE, which the swap carries
            // across.
            mPlatine.codeSite = residence.codeSite;
            mPlatine.periphBLE.setNomPeriph(mBinding.nomView.getValue());

            if (platineReplace != null) {
                //Si on remplace une platine, elle reprend le périphérique BLE et la demande porte sur le remplacement de l'association
                platineReplace.periphBLE = mPlatine.periphBLE;
                // After the swap, mPlatine shares the same periphBLE, so onBackPressed still
                // disconnects the right device.
                mPlatine = platineReplace;
            }

            // The last flag is true exactly when replacing; the reply handler reads it back as
            // demandeRemplaceAssociation.
            DataManager.getInstance().post(mDemandeModificationPlatine = new DemandeModificationPlatine(
                mPlatine, false, true, platineReplace != null)
            );
        }
    }

    public void onSiteValueChanged(Object o) {
        // A non-Residence value is the appended "new site" label. It opens a dialog whose name is
        // mandatory, at most 32 characters, and must not equal any known site name exactly.
        if (!(o instanceof Residence)) {
            final InputDialog.EditViewBuilder builder = new InputDialog.EditViewBuilder(this);
            builder.setTitle(R.string.creer_un_nouveau_site);
            builder.getInputView().setHint(getString(R.string.nom));
            builder.getInputView().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            builder.getInputView().setMandatory(true);
            builder.getInputView().setMaxLength(32);
            builder.getInputView().setFilters(new InputFilter[]{
                new FormTextInputLayout.LimitCharsFilter(2, 0)
            });
            builder.getInputView().setValidator(new FormTextInputLayout.Validator() {
                @Override
                public String getErrorMessage(View view) {
                    String nom = ((FormEditView) builder.getInputView()).getValue();
                    for (Residence residence : mResidences) {
                        if (TextUtils.equals(residence.nom, nom)) return getString(R.string.ce_nom_existe_deja);
                    }

                    return null;
                }
            });
            builder.setPositiveButton(R.string.creer, new BaseDialog.OnButtonClickListener() {
                @Override
                public boolean onButtonClick(AlertDialog dialog, int which) {
                    // Reports true only when the input validated and a new Residence was posted.
                    if (FormUtils.validate(builder.getView())) {
                        Residence residence = new Residence();
                        residence.nom = ((FormEditView) builder.getInputView()).getValue();
                        // The reply handler adds this same Residence object to mResidences and
                        // selects it.
                        DataManager.getInstance().post(mDemandeModificationResidence = new DemandeModificationResidence(residence));
                        return true;
                    }
                    return false;
                }
            }).setNegativeButton(R.string.annuler, null)
                .show();
        }
        else if (mDemandePlatine == null) {
            //Si aucune demande n'est en cours, on demande la liste des platines du site sélectionné.
            Platine filtre = new Platine();
            // The filter carries only the selected site's code.
            filtre.codeSite = ((Residence)o).codeSite;
            DataManager.getInstance().post(mDemandePlatine = new DemandePlatine(filtre));
        }
    }

    private void updateResidences() {
        // Works on a copy so the label string never enters mResidences.
        List<Object> residences = new ArrayList<>(mResidences);
        //Ajout de la ligne "Créer un nouveau site"
        residences.add(getString(R.string.creer_un_nouveau_site));
        // The "new site" label is always the last item.
        mBinding.siteView.setItems(residences);
    }

    @Subscribe(tags = {@Tag("ReponsePlatine")}, thread = EventThread.MAIN_THREAD)
    public void onEvent(ReponsePlatine event) {
        if (event.demande == mDemandePlatine) {
            // The list is updated only when super.onEvent accepts the status.
            if (super.onEvent(event.statut)) {
                List<Object> platines = new ArrayList<>(event.platines);
                if (platines.size() > 0) {
                    // The leading "" is the no-replacement choice. For example, a site with 2
                    // platines shows 3 items, and the view is visible only when the site has at
                    // least one.
                    platines.add(0, "");
                    mBinding.platineReplaceView.setItems(platines);
                    mBinding.platineReplaceView.setVisibility(View.VISIBLE);
                }
                else {
                    mBinding.platineReplaceView.setItems(platines);
                    // INVISIBLE keeps the view's space in the layout while hiding it.
                    mBinding.platineReplaceView.setVisibility(View.INVISIBLE);
                }
            }

            // Cleared for any status, so the next site selection can post a new request.
            mDemandePlatine = null;
        }
    }

    @Subscribe(tags = {@Tag("ReponseInfosBLE")}, thread = EventThread.MAIN_THREAD)
    public void onEvent(ReponseInfosBLE event) {
        if (event.demande == mDemandeInfosBLE) {
            if (super.onEvent(event.statut)) {
                // Fills the name field with the device's current name; the user may edit it before
                // valider.
                mPlatine.periphBLE = event.periphBLE;
                mBinding.nomView.setValue(event.periphBLE.getNomPeriph());
            }

            mDemandeInfosBLE = null;
        }
    }

    @Subscribe(tags = {@Tag("ReponseResidence")}, thread = EventThread.MAIN_THREAD)
    public void onEvent(ReponseResidence event) {
        if (event.demande == mDemandeResidence) {
            if (super.onEvent(event.statut)) {
                mResidences = event.residences;
                updateResidences();
            }

            mDemandeResidence = null;
        }
    }

    @Subscribe(tags = {@Tag("ReponseModificationResidence")}, thread = EventThread.MAIN_THREAD)
    public void onEvent(ReponseModificationResidence event) {
        if (event.demande == mDemandeModificationResidence) {
            if (super.onEvent(event.statut)) {
                // The created Residence is added to the list and selected.
                mResidences.add(event.demande.residence);
                updateResidences();
                mBinding.siteView.setValue(event.demande.residence);
            }

            mDemandeModificationResidence = null;
        }
    }

    @Subscribe(tags = {@Tag("ReponseModificationPlatine")}, thread = EventThread.MAIN_THREAD)
    public void onEvent(ReponseModificationPlatine event) {
        if (event.demande == mDemandeModificationPlatine) {
            // Hidden before checking the status, because valider showed it whatever the outcome.
            hideProgressDialog();

            if (super.onEvent(event.statut)) {
                // A replacement starts SynchroPlatineActivity in "DemandeSynchroSmartphonePeriph"
                // mode. Both branches pass the MAC and uid of the platine that was sent, which
                // after a swap is the replaced one.
                if (AUTO_SYNCHRO_ON_REPLACE && mDemandeModificationPlatine.demandeRemplaceAssociation) {
                    //Si AUTO_SYNCHRO_ON_REPLACE il doit afficher l'écran de synchronisation.
                    startActivityForResult(
                        new Intent(this, SynchroPlatineActivity.class)
                            .putExtra("bleMac", event.demande.platine.periphBLE.getMac())
                            .putExtra("platineUid", event.demande.platine.uid)
                            .putExtra("typeDemandeSynchro", "DemandeSynchroSmartphonePeriph")
                    , 5);
                }
                else {
                    startActivityForResult(
                        new Intent(this, mDemandeModificationPlatine.demandeRemplaceAssociation?
                            ConnexionPlatineSynchroReplaceActivity.class : ConnexionPlatineSynchroActivity.class)
                            .putExtra("bleMac", event.demande.platine.periphBLE.getMac())
                            .putExtra("platineUid", event.demande.platine.uid)
                    , 5);
                }
            }

            // Cleared after any status, so a repeated reply is ignored.
            mDemandeModificationPlatine = null;
        }
    }
}
