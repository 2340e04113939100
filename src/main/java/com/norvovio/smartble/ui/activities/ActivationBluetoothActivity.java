package com.norvovio.smartble.ui.activities;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.norvovio.smartble.R;
import com.norvovio.smartble.databinding.ActivityActivationBluetoothBinding;
import com.norvovio.smartble.ui.activities.base.BaseActivity;

/**
 * Demande d'activer le Bluetooth. Se termine avec RESULT_OK une fois le Bluetooth allumé ; le
 * retour arrière laisse RESULT_CANCELED.
 */
public class ActivationBluetoothActivity extends BaseActivity {

    private ActivityActivationBluetoothBinding mBinding;

    /**
     * Finishes with RESULT_OK whenever the adapter reports STATE_ON, however it was turned on,
     * including an enable() still in progress from autoriser().
     */
    private final BroadcastReceiver mBluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // ERROR is the default, so an intent without the extra never counts as on.
            if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_ON) {
                finish(Activity.RESULT_OK);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_activation_bluetooth);
        mBinding.setActivity(this);
        // Registered for the activity's whole life. It must stay paired with the unregister in
        // onDestroy, which throws if the receiver was never registered.
        registerReceiver(mBluetoothReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mBluetoothReceiver);
        super.onDestroy();
    }

    public void autoriser() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Sans adaptateur il n'y a rien à allumer ; sinon l'allumage est confirmé par le récepteur,
        // ou tout de suite si l'adaptateur est déjà allumé.
        if (bluetoothAdapter == null) {
            finish(Activity.RESULT_CANCELED);
        } else if (bluetoothAdapter.isEnabled() || (bluetoothAdapter.enable() && bluetoothAdapter.isEnabled())) {
            finish(Activity.RESULT_OK);
        }
    }
}
