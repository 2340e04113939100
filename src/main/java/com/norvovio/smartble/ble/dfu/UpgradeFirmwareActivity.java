/*
 * Runs a firmware update of a peripheral from a raw resource bundled in the app and shows its
 * progress. In DFU mode, onCreate starts at once with the connected BLE device; otherwise the
 * update waits for setPlatine to deliver the platine. Both paths go through demarrer, which posts
 * a DemandeMAJFirmware to DataManager and keeps it, so the two RxBus handlers react only to events
 * carrying that same request object. The cancel button, relabelled OK once a response arrives,
 * leaves through terminer.
 */
package com.norvovio.smartble.ble.dfu;

import android.bluetooth.BluetoothDevice;
import android.content.ContentResolver;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.norvovio.smartble.R;
import com.norvovio.smartble.ble.BLE_functions;
import com.norvovio.smartble.databinding.ActivityDfuBinding;
import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DemandeMAJFirmware;
import com.norvovio.smartble.datamanager.models.PeriphBLE.PeriphBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.ProgressionMAJFirmware;
import com.norvovio.smartble.datamanager.models.PeriphBLE.ReponseMAJFirmware;
import com.norvovio.smartble.datamanager.models.Platine2Voice.Platine;
import com.norvovio.smartble.ui.activities.MainActivity;
import com.norvovio.smartble.ui.activities.base.BasePlatineActivity;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

/**
 * Mise à jour d'un firmware embarqué dans l'application :
 * "DemandeMAJFirmware", celui de la platine (firmwareRawUid) ;
 * "DemandeDFUMode", celui de l'interface BLE (R.raw.fv1003_5c), envoyé au périphérique trouvé en
 * mode DFU. La progression et le résultat s'affichent sur activity_dfu.
 */
public class UpgradeFirmwareActivity extends BasePlatineActivity {

    /**
     * Application numbers given to DemandeMAJFirmware: one for the platine firmware, one for the
     * BLE interface reached in DFU mode.
     */
    private static final int APP_2VOICE = 0x57;
    private static final int APP_INTERFACE_BLE = 0x5C;

    private ActivityDfuBinding mBinding;
    /**
     * Request in progress, kept so incoming events can be matched to it by identity; while it is
     * null, setPlatine may still start an update.
     */
    private DemandeMAJFirmware mDemandeMAJFirmware;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // La variable de activity_dfu n'est lue par aucune liaison : l'écran ne s'y donne pas.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dfu);
        mBinding.dfuProgressBar.setMax(100);
        mBinding.cancelDfuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                terminer();
            }
        });

        // If no BLE device is connected, nothing is started and the screen stays idle until the
        // button closes it.
        if ("DemandeDFUMode".equals(getIntent().getStringExtra("typeDemandeSynchro"))) {
            BluetoothDevice device = BLE_functions.getInstance(this).getConnectedDevice();
            if (device != null) {
                PeriphBLE dfu = new PeriphBLE(device.getAddress());
                dfu.connecte = true;
                // The device in DFU mode is the BLE interface.
                dfu.numApp = APP_INTERFACE_BLE;
                mBinding.setPeriphBLE(dfu);
                demarrer(dfu, APP_INTERFACE_BLE, R.raw.fv1003_5c);
            }
        }
    }

    @Override
    protected void setPlatine(Platine platine) {
        super.setPlatine(platine);

        if (platine != null) {
            mBinding.setPeriphBLE(platine.periphBLE);
            // The null check keeps later setPlatine calls from posting a second request for the
            // same update.
            if (mDemandeMAJFirmware == null && "DemandeMAJFirmware".equals(getIntent().getStringExtra("typeDemandeSynchro"))) {
                demarrer(platine.periphBLE, APP_2VOICE, getIntent().getIntExtra("firmwareRawUid", 0));
            }
        }
    }

    private void demarrer(PeriphBLE periphBLE, int numApp, int firmwareRawUid) {
        // Builds an android.resource URI from the package name and the numeric resource id, for
        // example ending in "/2131689472", so the firmware is read straight from the raw
        // resources.
        Uri fichier = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getPackageName() + "/" + firmwareRawUid);
        mBinding.dfuStep.setText(getString(R.string.envoi_du_firmware, getResources().getResourceEntryName(firmwareRawUid)));
        DataManager.getInstance().post(mDemandeMAJFirmware = new DemandeMAJFirmware(periphBLE, numApp, fichier));
    }

    /**
     * When this activity is the task root, MainActivity is opened first so that closing it does
     * not leave the app.
     */
    private void terminer() {
        if (isTaskRoot()) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    @Subscribe(tags = {@Tag("ProgressionMAJFirmware")}, thread = EventThread.MAIN_THREAD)
    public void onEvent(ProgressionMAJFirmware progression) {
        // Events for any other request, including one posted by another screen, are ignored.
        if (progression.demande == mDemandeMAJFirmware) {
            mBinding.dfuProgressBar.setProgress(progression.progression);
        }
    }

    @Subscribe(tags = {@Tag("ReponseMAJFirmware")}, thread = EventThread.MAIN_THREAD)
    public void onEvent(ReponseMAJFirmware reponse) {
        if (reponse.demande == mDemandeMAJFirmware) {
            // A statut of 1 means success; any other value is turned into a message by
            // getErrorMessage, with la_mise_a_jour_a_echoue as the fallback.
            if (reponse.statut == 1) {
                mBinding.dfuProgressBar.setProgress(100);
                mBinding.dfuStep.setText(R.string.la_mise_a_jour_est_reussie);
            } else {
                mBinding.dfuStep.setText(getErrorMessage(reponse.statut, R.string.la_mise_a_jour_a_echoue));
            }
            mBinding.cancelDfuButton.setText(R.string.ok);
        }
    }
}
