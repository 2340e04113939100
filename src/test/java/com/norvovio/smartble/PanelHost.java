package com.norvovio.smartble;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;

import com.norvovio.smartble.ui.activities.BravoActivity;
import com.norvovio.smartble.ui.activities.ConnexionPlatineParametrerActivity;
import com.norvovio.smartble.ui.activities.ConnexionPlatineSynchroActivity;
import com.norvovio.smartble.ui.activities.MainActivity;
import com.norvovio.smartble.ui.activities.PlatineActivity;
import com.norvovio.smartble.ui.activities.SynchroPlatineAlerteActivity;
import com.norvovio.smartble.ui.activities.SynchroPlatineSensActivity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import panelstub.Panel;

/**
 * The host's part of a panel stand-in ({@link Panel}) under Robolectric's Bluetooth, which finds
 * and connects nothing by itself. On a radio thread of its own, as a device's answers come on
 * Bluetooth's threads: while no phone is connected the panel advertises to each running scan
 * (Robolectric's scanner gives its stored results to a scan with filters only, and the app scans
 * with none); a GATT the app opens to its address offers the FDI UART (in DFU mode, the DFU
 * service with the same TX and RX characteristics), connects, and each piece the app writes on TX
 * reaches the panel; once the app has enabled notifications the panel starts talking, and its
 * frames come back as changes of RX, 20 bytes at a time.
 */
public final class PanelHost implements Panel.Link {

    /**
     * The FDI UART service and its TX and RX characteristics; in DFU mode the same TX and RX UUIDs
     * sit under the DFU service.
     */
    private static final UUID FDI_UART = UUID.fromString("39300001-17EA-45AC-B7B1-3B36C4515478");
    private static final UUID FDI_TX = UUID.fromString("39300002-17EA-45AC-B7B1-3B36C4515478");
    private static final UUID FDI_RX = UUID.fromString("39300003-17EA-45AC-B7B1-3B36C4515478");
    private static final UUID NORDIC_DFU = UUID.fromString("0000FE59-0000-1000-8000-00805F9B34FB");
    /**
     * The descriptor the app writes to turn RX notifications on.
     */
    private static final UUID NOTIFICATIONS = UUID.fromString("00002902-0000-1000-8000-00805F9B34FB");

    public final Panel panel;
    /**
     * One thread, so advertising, connection notices, written pieces and restarts reach the panel
     * in order and off the app's thread; as a daemon it keeps no JVM alive after a test.
     */
    private final ScheduledExecutorService radio = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "panel radio");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Written on Bluetooth's callback threads, read on the radio thread. Non-null while a phone is
     * connected; advertising stops for that time.
     */
    private volatile BluetoothGatt gatt;
    private volatile BluetoothGattCallback app;
    private volatile BluetoothGattCharacteristic rx;
    private volatile boolean inRange = true;

    /**
     * Robolectric's scanner keeps its scans in a list that is not guarded, and the app starts its
     * scans on one thread and stops them on others, which the real scanner allows: the tests of
     * the panel run with this one, whose scans are guarded.
     */
    @Implements(BluetoothLeScanner.class)
    public static class Scanner extends ShadowBluetoothLeScanner {
        @Implementation
        @Override
        protected synchronized void startScan(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback) {
            super.startScan(filters, settings, callback);
        }

        @Implementation
        @Override
        protected synchronized void stopScan(ScanCallback callback) {
            super.stopScan(callback);
        }

        @Override
        public synchronized Set<ScanCallback> getScanCallbacks() {
            return super.getScanCallbacks();
        }
    }

    public PanelHost(Panel panel) {
        this.panel = panel;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Both addresses are intercepted: after asking for DFU mode the panel comes back under its
        // DFU address, and the app connects there.
        for (String mac : new String[]{panel.mac, panel.dfuMac()}) {
            shadowOf(adapter.getRemoteDevice(mac)).setGattConnectionInterceptor(this::connection);
        }
        // From now on, every 100 ms; with a fixed delay a slow round pushes the next one back
        // instead of stacking.
        radio.scheduleWithFixedDelay(this::advertise, 0, 100, TimeUnit.MILLISECONDS);
    }

    private void advertise() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // With the adapter off there is no scanner, and nothing is advertised.
        BluetoothLeScanner scanner = adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
        if (gatt != null || scanner == null || !inRange) {
            return;
        }
        // In DFU mode the panel shows under its DFU address, where the app looks for it.
        BluetoothDevice device = adapter.getRemoteDevice(panel.dfuMode() ? panel.dfuMac() : panel.mac);
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(panel.advertisement()), -60, System.nanoTime());
        // Every running scan gets the result, filtered or not, unlike Robolectric's own stored
        // results.
        for (ScanCallback callback : shadowOf(scanner).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    /** A GATT the app opens (in connectGatt): its services, and the connection a moment later. */
    private void connection(BluetoothGatt newGatt) {
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        // Same characteristics in both modes; only the service UUID changes.
        BluetoothGattService service = new BluetoothGattService(panel.dfuMode() ? NORDIC_DFU : FDI_UART, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic tx = new BluetoothGattCharacteristic(FDI_TX, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic notified = new BluetoothGattCharacteristic(FDI_RX, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        // onDescriptorWrite watches this descriptor to know when the panel may start talking.
        notified.addDescriptor(new BluetoothGattDescriptor(NOTIFICATIONS, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(tx);
        service.addCharacteristic(notified);
        shadow.addDiscoverableService(service);
        // Set before the connection notice, so the connection passes through Forward and the panel
        // learns of it.
        shadow.setGattCallback(new Forward(shadow.getGattCallback(), notified));
        // The connection comes 300 ms later on the radio thread, not inside the app's connectGatt.
        radio.schedule(() -> shadow.notifyConnection(newGatt.getDevice().getAddress()), 300, TimeUnit.MILLISECONDS);
    }

    /** The app's callback, and what the panel sees of the link. */
    private final class Forward extends BluetoothGattCallback {
        private final BluetoothGattCallback callback;
        private final BluetoothGattCharacteristic notified;

        Forward(BluetoothGattCallback callback, BluetoothGattCharacteristic notified) {
            this.callback = callback;
            this.notified = notified;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            // Recorded before the app hears of the connection, so its reaction already finds the
            // link up.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt = g;
                app = callback;
                rx = notified;
            } else if (g == gatt) {
                gatt = null;
                panel.disconnected();
            }
            callback.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            callback.onServicesDiscovered(g, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            callback.onDescriptorWrite(g, descriptor, status);
            // Only the enabling value starts the panel, 20 ms later.
            if (Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                radio.schedule(() -> panel.connected(PanelHost.this), 20, TimeUnit.MILLISECONDS);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            // Copied before going to the radio thread, since the app may set the next piece on the
            // same characteristic first.
            byte[] piece = characteristic.getValue().clone();
            // Out of range the piece is lost, yet the app still gets its write callback.
            if (inRange) {
                radio.execute(() -> panel.write(piece));
            }
            callback.onCharacteristicWrite(g, characteristic, status);
        }
    }

    @Override
    public void send(byte[] frame) {
        // Pieces of at most 20 bytes: a 45-byte frame goes as 20, 20 and 5. Stops mid-frame if the
        // link drops or the panel leaves range.
        for (int start = 0; start < frame.length && gatt != null && inRange; start += 20) {
            rx.setValue(Arrays.copyOfRange(frame, start, Math.min(frame.length, start + 20)));
            app.onCharacteristicChanged(gatt, rx);
        }
    }

    @Override
    public void restart() {
        // Read once, so a disconnect on another thread cannot clear it between the check and the
        // schedule.
        BluetoothGatt link = gatt;
        if (link != null) {
            // A restart looks to the app like a lost link 100 ms later; once Forward clears gatt,
            // the panel advertises again.
            radio.schedule(() -> shadowOf(link).notifyDisconnection(link.getDevice().getAddress()), 100, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * The panel goes out of range, or comes back: it is no longer seen and nothing gets through
     * either way; a link up is lost a second later, when the phone notices.
     */
    public void inRange(boolean inRange) {
        this.inRange = inRange;
        BluetoothGatt link = gatt;
        // Coming back into range restores no link; the panel is only advertised again.
        if (!inRange && link != null) {
            radio.schedule(() -> shadowOf(link).notifyDisconnection(link.getDevice().getAddress()), 1, TimeUnit.SECONDS);
        }
    }

    /**
     * A click on the panel in the main screen's pager once it shows there, until its password
     * dialog opens, and the password typed and sent, as a user does.
     */
    public void enterPassword(AppHost host, String password) {
        host.runUntil(() -> host.shows(panel.mac));
        // A single click may not open the dialog, so it is repeated until the dialog opens.
        host.runUntil(() -> {
            host.clickText(panel.mac);
            return host.dialog() != null;
        });
        host.typeInDialog(password);
        host.clickText(R.string.valider);
    }

    /**
     * Sets the panel up as a user does the first time (job PanelSetUpTest): a click on it in the
     * main screen's pager, its password, a name and a new site, no first sync; ends on its screen.
     */
    public PlatineActivity setUp(AppHost host, String password, String name, String site) {
        enterPassword(host, password);
        host.waitFor(ConnexionPlatineParametrerActivity.class);
        host.type(R.id.nomView, name);
        host.click(R.id.siteView);
        // A new site is made through its dialog; its name showing on the form means it is chosen.
        host.clickText(R.string.creer_un_nouveau_site);
        host.typeInDialog(site);
        host.clickText(R.string.creer);
        host.runUntil(() -> host.shows(site));
        host.click(R.id.validateButton);
        host.waitFor(ConnexionPlatineSynchroActivity.class);
        // Declines the first sync.
        host.clickText(R.string.non);
        return host.waitFor(PlatineActivity.class);
    }

    /**
     * From the main screen, a click on the panel and its sync from the panel into the phone, as a
     * user does (job PanelSyncTest); ends back on the main screen.
     */
    public void syncToPhone(AppHost host) {
        host.waitFor(MainActivity.class);
        // Clicks are repeated until the sync alert screen opens.
        host.runUntil(() -> {
            host.clickText(panel.mac);
            return host.top() instanceof SynchroPlatineAlerteActivity;
        });
        host.clickText(R.string.synchroniser);
        host.waitFor(SynchroPlatineSensActivity.class);
        // Direction: from the panel into the phone.
        host.click(R.id.periphSmartphoneRadioButton);
        host.clickText(R.string.synchroniser);
        host.waitFor(BravoActivity.class);
        // Two backs lead from Bravo to the main screen.
        host.back();
        host.back();
        host.waitFor(MainActivity.class);
    }
}
