/*
 * Runs a firmware upgrade of a connected BLE peripheral as an event object. The constructor reads
 * the firmware file, checks that it matches the device's application and sub-application, counts
 * its 256-byte pages and sends the write request. receive_MSG_5797 answers the first
 * acknowledgement by sending the first page, and receive_MSG_5793 counts each page
 * acknowledgement, posts a progress percentage and sends the next page until a response is flagged
 * as the final page. Every matching message rearms a countdown that Tick decrements; at zero the
 * device is disconnected and a failure result is posted.
 */
package com.norvovio.smartble.ble.events;

import android.content.ContentResolver;

import com.norvovio.smartble.FDIApplication;
import com.norvovio.smartble.ble.BLE_functions;
import com.norvovio.smartble.ble.fdi_utils.fdiutils;
import com.norvovio.smartble.ble.protocfdi.FdiFileMot;
import com.norvovio.smartble.ble.protocfdi.FileToSend;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5792;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5796;
import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DemandeMAJFirmware;
import com.norvovio.smartble.datamanager.models.PeriphBLE.PeriphBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.ProgressionMAJFirmware;
import com.norvovio.smartble.datamanager.models.PeriphBLE.ReponseMAJFirmware;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class UpgradeFirmwareEvent extends BleEvents {
    private static final String TAG = UpgradeFirmwareEvent.class.getSimpleName();
    private PeriphBLE periphBLE;

    /**
     * INIT lasts until the first accepted 5797 reply. After that, UPLOADING_FW makes later 5797
     * replies do nothing, so the first page is sent only once.
     */
    private enum STATES{INIT, UPLOADING_FW};

    /**
     * Counts accepted 5793 replies; progressMax holds the page count and is the denominator of the
     * posted percentage.
     */
    private int progressVal;
    private int progressMax;
    /**
     * Start time in whole seconds, used only for the elapsed-time log line.
     */
    private Long startFileTime_sec;

    protected DemandeMAJFirmware mDemandeMAJFirmware;

    /**
     * Counted in Tick calls, not in seconds; rearmTimeout() puts it back to 10 after each accepted
     * message.
     */
    private int timeout = 10;
    /**
     * Stays null on every failure path in the constructor; it is set only once the file is found
     * compatible with the device.
     */
    private FileToSend fileToSend = null;

    private STATES state = STATES.INIT;

    public UpgradeFirmwareEvent(DemandeMAJFirmware demandeMAJFirmware) {
        mDemandeMAJFirmware = demandeMAJFirmware;
        fileToSend = null;

        this.periphBLE = demandeMAJFirmware.periphBLE;

        // A disconnected device gets result 2 at once, and the return skips reading the file.
        if (!periphBLE.connecte) {
            LOGService.e(TAG,"ERROR -> device is not connected !");
            DataManager.getInstance().post(new ReponseMAJFirmware(mDemandeMAJFirmware, 2));
            super.release();
            return;
        }

        // Only application numbers 0x57 and 0x5C share the upload path; any other value posts
        // result 3 in the default branch.
        switch (demandeMAJFirmware.numApp) {
            case 0x57:
            // The BLE interface in DFU mode takes its firmware in the same pages as the panel.
            case 0x5C:
                LOGService.i(TAG,"Starting firmware upgrade process for app " + demandeMAJFirmware.numApp + " ...");
                try {
                    ContentResolver contentResolver = FDIApplication.getInstance().getContentResolver();
                    // Opening a missing URI throws FileNotFoundException, which the first catch
                    // turns into result 3.
                    InputStream mInputStream =  contentResolver.openInputStream(demandeMAJFirmware.fichierFirmware);

                    // la lecture du fichier peut etre longue
                    rearmTimeout(60);

                    // The file is parsed with the first byte of the 4-byte array that intTo4Array
                    // builds from the requested numApp.
                    FdiFileMot fdiFileMot = new FdiFileMot(mInputStream, fdiutils.intTo4Array(demandeMAJFirmware.numApp)[0]);
                    // Parsing is done, so the window drops back from 60 ticks to the normal 10.
                    rearmTimeout();

                    // The file must match the first bytes of the device's own numApp and
                    // numSousApp; on a mismatch, result 3 is posted and nothing is sent.
                    if(fdiFileMot.isSameApp(fdiutils.intTo4Array(periphBLE.numApp)[0], fdiutils.intTo4Array(periphBLE.numSousApp)[0]) ) {
                        fileToSend = new FileToSend(fdiFileMot.getDataMot());
                        // nombre de pages de 256 octets, arrondi au superieur
                        fileToSend.nbPage = fileToSend.getLength()/256;
                        // Worked example: 1000 bytes gives 1000/256 = 3, and 3*256 = 768 < 1000,
                        // so the count becomes 4; 512 bytes stays at exactly 2.
                        if ((fileToSend.nbPage*256)<fileToSend.getLength()){
                            fileToSend.nbPage++;
                        }

                        LOGService.i(TAG,"Firmware size = " + fdiFileMot.getLen() + " nb pages = " + fileToSend.nbPage);
                        progressMax = fileToSend.nbPage;
                        progressVal = 0;

                        startFileTime_sec = System.currentTimeMillis()/1000;
                        // Announces the page count to the device. The reply is parsed as
                        // fdiPAP_5796.ResponseContent and arrives in receive_MSG_5797.
                        BLE_functions.getInstance(null).send(fdiPAP_5796.createMessageFirmwareWrite(fileToSend.nbPage), periphBLE.mac);
                    } else {
                        LOGService.e(TAG,"ERROR -> incompatible numApp/numSsApp ["
                                        + fdiutils.intTo4Array(periphBLE.numApp)[0] + "/"
                                        + fdiutils.intTo4Array(periphBLE.numSousApp)[0] + "]"
                        );
                        DataManager.getInstance().post(new ReponseMAJFirmware(mDemandeMAJFirmware, 3));
                        super.release();
                        return;
                    }
                }
                catch (FileNotFoundException e){
                    LOGService.e(TAG,"error FileNotFoundException", e);
                    e.printStackTrace();

                    DataManager.getInstance().post(new ReponseMAJFirmware(mDemandeMAJFirmware, 3));
                    super.release();

                }
                catch (Exception e){
                    LOGService.e(TAG,"error Exception", e);
                    e.printStackTrace();

                    DataManager.getInstance().post(new ReponseMAJFirmware(mDemandeMAJFirmware, 0));
                    super.release();

                }

                break;

            default:
                LOGService.e(TAG,"ERROR -> Unknown firmware app !");
                DataManager.getInstance().post(new ReponseMAJFirmware(mDemandeMAJFirmware, 3));
                super.release();
        }
    }

    @Override
    public void Tick() {
        if (timeout > 0)
            timeout--;

        if (timeout == 0) {
            LOGService.d(TAG, "tick timeout " + getClass().getName() + " " + periphBLE.mac);

            DiscoverEvent.getListDevicesFromBLEState().put(periphBLE.mac, DiscoverEvent.DeviceState.DISCONNECT);
            DiscoverEvent.setConnecte(periphBLE.mac, false, true);

            BLE_functions.getInstance(null).disconnect(periphBLE.mac);

            DataManager.getInstance().post(new ReponseMAJFirmware(mDemandeMAJFirmware, 0));
            super.release();
        }
    }

    public void rearmTimeout(){
        timeout = 10;
    }

    public void rearmTimeout(int val){
        timeout = val;
    }

    @Override
    public void receive_MSG_5797(String macAdress, fdiPAP_5796.ResponseContent responseContent) {
        if (macAdress.equals(periphBLE.mac)) {
            rearmTimeout();

            LOGService.d(TAG, "receive_MSG_5797 for mac " + macAdress);
            boolean isOK = responseContent.isOK();
            // A negative acknowledgement ends the upgrade with result 0, whatever the current
            // state.
            if (!isOK) {
                LOGService.i(TAG, "msg 5797 nok for mac " + macAdress + "errorCode=" + responseContent.errCode());
                DataManager.getInstance().post(new ReponseMAJFirmware(mDemandeMAJFirmware, 0));
                super.release();
                return;
            }

            switch (state) {
                case UPLOADING_FW:
                    break;
                case INIT:
                    state = STATES.UPLOADING_FW;
                    // The first page is built from the device's reply together with the prepared
                    // pages; after the send, execution falls through into default, which only
                    // breaks.
                    BLE_functions.getInstance(null).send(fdiPAP_5792.createMessageFirmwareWriteFirstPage(responseContent, fileToSend), macAdress);
                default:
                    break;
            }
        }
    }

    @Override
    public void receive_MSG_5793(String macAdress, fdiPAP_5792.ResponseContent responseContent) {
        if (macAdress.equals(periphBLE.mac)) {

            rearmTimeout();

            boolean isOK = responseContent.isOK();
            if (!isOK) {
                LOGService.i(TAG, "msg 5793 nok for mac " + macAdress + "errorCode=" + responseContent.errCode());
                DataManager.getInstance().post(new ReponseMAJFirmware(mDemandeMAJFirmware, 0));
                super.release();
                return;
            }

            progressVal++;
            LOGService.d(TAG, "receive_MSG_5793 for mac " + macAdress);
            LOGService.d(TAG, "progress = " + progressVal + "/" + progressMax + " " +
                    "elapsed : " +  (System.currentTimeMillis()/1000 - startFileTime_sec));


            // Integer percentage: with 12 pages, the third reply gives 3*100/12 = 25.
            DataManager.getInstance().post(new ProgressionMAJFirmware(mDemandeMAJFirmware, (progressVal*100/progressMax)));

            BLE_functions.getInstance(null).send(fdiPAP_5792.createMessageFirmwareWriteNextPage(responseContent, fileToSend),macAdress);

            // The final-page flag from the device, not progressVal reaching progressMax, is what
            // posts success (result 1) and releases the event.
            if (responseContent.isFinalPage()) {
                LOGService.i(TAG, "progress max for mac " + macAdress);
                DataManager.getInstance().post(new ReponseMAJFirmware(mDemandeMAJFirmware, 1));
                super.release();
            }
        }
    }
}
