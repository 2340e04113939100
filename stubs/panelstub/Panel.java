// Stand-in for a door-entry panel ("platine" 2Voice, app 0x57) and the BLE interface in front of
// it (app 0x5C), which cannot be reached from here: a small working replacement written from the
// app's frames (ble.protocfdi) and the trames classes they are built on. It reads each FDI frame
// the phone writes and answers it with the frame the app awaits, built with the same trames
// classes, from a small state kept in memory, so that what the app writes can be read back.
package panelstub;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.commun.TrameUndefined;
import com.fenvodex.trames.consts.ReturnCode;
import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.commun.DataAskIdentReadWriteDBProgAnswer;
import com.fenvodex.trames.dataDefinition.microLE.DataReadPlatineAnswer;
import com.fenvodex.trames.dataDefinition.microLE.DataReadResidentAnswer;
import com.fenvodex.trames.dataDefinition.microLE.DataWriteResident;
import com.fenvodex.trames.dataDefinition.microLE.structure.EnumResidentAction;
import com.fenvodex.trames.ble.TrameDialogIdAndVersion;
import com.fenvodex.trames.ble.TrameSyncBoot;
import com.fenvodex.trames.ble.answer.TrameDialogIdAndVersionAnswer;
import com.fenvodex.trames.ble.answer.TrameSyncBootAnswer;
import com.fenvodex.trames.i2voice.TrameAskIdentReadWriteDBProg;
import com.fenvodex.trames.i2voice.TrameGetSetDateTime;
import com.fenvodex.trames.i2voice.TrameLogin;
import com.fenvodex.trames.i2voice.TrameReadResident;
import com.fenvodex.trames.i2voice.TrameWriteDoor;
import com.fenvodex.trames.i2voice.TrameWriteMemoryDump;
import com.fenvodex.trames.i2voice.TrameWritePlatine;
import com.fenvodex.trames.i2voice.TrameWriteResident;
import com.fenvodex.trames.i2voice.answer.TrameAskIdentReadWriteDBProgAnswer;
import com.fenvodex.trames.i2voice.answer.TrameGetSetDateTimeAnswer;
import com.fenvodex.trames.i2voice.answer.TrameLoginAnswer;
import com.fenvodex.trames.i2voice.answer.TrameOpenCloseDialogAnswer;
import com.fenvodex.trames.i2voice.answer.TrameReadDoorAnswer;
import com.fenvodex.trames.i2voice.answer.TrameReadPlatineAnswer;
import com.fenvodex.trames.i2voice.answer.TrameReadResidentAnswer;
import com.fenvodex.trames.i2voice.answer.TrameWriteDoorAnswer;
import com.fenvodex.trames.i2voice.answer.TrameWriteMemoryDumpAnswer;
import com.fenvodex.trames.i2voice.answer.TrameWritePlatineAnswer;
import com.fenvodex.trames.i2voice.answer.TrameWriteResidentAnswer;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

/**
 * The panel and its BLE interface, one device. Once the phone has subscribed to its
 * notifications, the interface identifies itself (5C70, app 0x5C); the phone's own 5C70 is
 * answered by 5C71 and the panel then identifies itself (5C70, app 0x57); a 5C70 with dialog 0
 * ends the session. Frames answered, each by its request code plus one: 5780 (identity, version,
 * index, name), 5782 (the password; any other is refused with ERR_MOT_PASSE), 5786 (date and
 * time), 5764/5766 (read a resident from an offset on, or 0xFFFF after the last one; add or update,
 * delete, delete all), 5768/576A (the door), 576C/576E (the panel's record), 5796/5792 (a firmware
 * sent by pages of 256 bytes after an 8-byte header; the end page 0xFFFF installs it if its header
 * names the app this device runs: its version comes from the image), 5C88 (the interface restarts
 * in DFU mode, where it only takes its own firmware, then restarts normally).
 */
public final class Panel {

    /** How the device reaches the phone: its frames as notifications, and its restarts. */
    public interface Link {
        void send(byte[] frame);

        /** The device restarts: the link drops; it then advertises as {@link #dfuMode()} says. */
        void restart();
    }

    private static final int APP_PANEL = 0x57;
    private static final int APP_INTERFACE = 0x5C;
    private static final int SUB_APP = 0x41;
    private static final int OK = 1;

    public final String mac;
    private final String password;
    private String version = "fV1024";
    private String interfaceVersion = "fV1002";
    private final String date = "11/03/2019";
    private boolean dfuMode;

    private final TrameWritePlatine platine = new TrameWritePlatine();
    private final TrameWriteDoor door = new TrameWriteDoor();
    private final TreeMap<Integer, DataWriteResident> residents = new TreeMap<>();

    private Link link;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private boolean identified;
    private ByteArrayOutputStream firmware;

    public Panel(String mac, String name, String password) {
        this.mac = mac;
        this.password = password;
        platine.getRequest().version.setValue(2);
        platine.getRequest().name.setValue(name);
        platine.getRequest().timeCom.setValue(2);
        platine.getRequest().timeOccup.setValue(30);
        platine.getRequest().timeRing.setValue(30);
        platine.getRequest().displayLevel.setValue(0);
        // Its last change: 11/03/2019 10:20:30, packed in 4 bytes (year from 2000, month, day, hour,
        // minute, second) as the app's indexes are.
        int lastChange = 19 << 26 | 3 << 22 | 11 << 17 | 10 << 12 | 20 << 6 | 30;
        platine.getRequest().datetime.fromBytes(new byte[]{(byte) lastChange, (byte) (lastChange >> 8), (byte) (lastChange >> 16), (byte) (lastChange >> 24)});
        door.getRequest().version.setValue(1);
        door.getRequest().name.setValue("Porte");
        door.getRequest().tempo.setValue(5);
    }

    /** The firmware versions the panel and its interface run ("fV" and 4 digits). */
    public synchronized Panel runs(String panelVersion, String interfaceVersion) {
        this.version = panelVersion;
        this.interfaceVersion = interfaceVersion;
        return this;
    }

    /** A resident in the panel's directory, at its memory offset. */
    public synchronized Panel addResident(int offset, String name, String firstName, int callCode, int column) {
        TrameWriteResident resident = new TrameWriteResident();
        resident.getRequest().version.setValue(2);
        resident.getRequest().name.setValue(name);
        resident.getRequest().longFirstname.setValue(firstName);
        resident.getRequest().callCode.setValue(callCode);
        resident.getRequest().colNum.setValue(column);
        resident.getRequest().phoneNumIntern.setValue(String.format("%02d%03d", column, callCode));
        resident.getRequest().offsetResident.setValue(offset);
        residents.put(offset, resident.getRequest());
        return this;
    }

    /** The directory as the phone reads it, one line "name first name, call code, column" each. */
    public synchronized List<String> residents() {
        List<String> lines = new ArrayList<>();
        for (int offset : residents.keySet()) {
            DataReadResidentAnswer r = ((TrameReadResidentAnswer) TrameUndefined.unserialize(residentAnswer(offset).getBytes())).getRequest();
            lines.add((text(r.name.getValue()) + " " + text(r.longFirstname.getValue())).trim() + ", " + r.callCode.intValue() + ", " + r.colNum.intValue());
        }
        return lines;
    }

    public synchronized String name() {
        return text(platine.getRequest().name.getValue());
    }

    public synchronized int doorTempo() {
        return door.getRequest().tempo.intValue();
    }

    /** The panel's settings as the phone reads them. */
    public synchronized DataReadPlatineAnswer settings() {
        return ((TrameReadPlatineAnswer) TrameUndefined.unserialize(platineAnswer().getBytes())).getRequest();
    }

    public synchronized String version() {
        return version;
    }

    public synchronized String interfaceVersion() {
        return interfaceVersion;
    }

    /** The address of the interface in DFU mode: the last byte of its own, plus one. */
    public String dfuMac() {
        return String.format("%s%02X", mac.substring(0, mac.length() - 2), (Integer.parseInt(mac.substring(mac.length() - 2), 16) + 1) & 0xFF);
    }

    /**
     * What the device advertises: flags, then in DFU mode the DFU service (0xFE59), and a
     * manufacturer record: Cypress id, record version, the interface's app 0x5C and sub-app, then
     * in version 2 its addresses, its Nordic version, the panel's app and sub-app, or in version 1
     * (DFU mode) the interface's version and address.
     */
    public synchronized byte[] advertisement() {
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        record.writeBytes(new byte[]{2, 0x01, 0x06});
        byte[] address = macBytes();
        if (dfuMode) {
            record.writeBytes(new byte[]{3, 0x03, 0x59, (byte) 0xFE, 20, (byte) 0xFF, 0x31, 0x01, 1, APP_INTERFACE, 1});
            record.writeBytes(interfaceVersion.getBytes(StandardCharsets.ISO_8859_1));
            record.writeBytes(address);
            record.writeBytes(new byte[]{0x01, 0x00});
        } else {
            record.writeBytes(new byte[]{24, (byte) 0xFF, 0x31, 0x01, 2, APP_INTERFACE, 1});
            record.writeBytes(address);
            record.writeBytes(address);
            record.writeBytes(new byte[]{0x01, 0x00, APP_PANEL, SUB_APP, 0, 0});
        }
        return record.toByteArray();
    }

    /** True from 5C88 until the interface's firmware is installed. */
    public synchronized boolean dfuMode() {
        return dfuMode;
    }

    /** The phone has subscribed to the device's notifications. */
    public synchronized void connected(Link link) {
        this.link = link;
        received.reset();
        identified = false;
        if (!dfuMode) {
            send(identity(APP_INTERFACE, 1, interfaceVersion, "INT BLE"));
        }
    }

    public synchronized void disconnected() {
        link = null;
    }

    /** A piece of a frame written by the phone; a whole frame is answered. */
    public synchronized void write(byte[] piece) {
        received.write(piece, 0, piece.length);
        byte[] data = received.toByteArray();
        while (data.length >= 5 && data.length >= ((data[3] & 0xFF) | (data[4] & 0xFF) << 8)) {
            int length = (data[3] & 0xFF) | (data[4] & 0xFF) << 8;
            if (length < 6) {
                data = new byte[0];
                break;
            }
            handle(Arrays.copyOf(data, length));
            data = Arrays.copyOfRange(data, length, data.length);
        }
        received.reset();
        received.write(data, 0, data.length);
    }

    private void handle(byte[] frame) {
        AbstractTrame<?, ?> request = TrameUndefined.unserialize(frame);
        if (request == null || link == null) {
            return;
        }
        switch (request.getMessageType() & 0xFFFF) {
            case 0x5C70: {
                TrameDialogIdAndVersionAnswer answer = new TrameDialogIdAndVersionAnswer();
                answer.getRequest().errorCode.setValue(OK);
                send(answer);
                if (((TrameDialogIdAndVersion) request).getRequest().dialog.intValue() == 0) {
                    identified = false;
                } else if (!identified) {
                    identified = true;
                    send(identity(APP_PANEL, SUB_APP, version, name()));
                }
                break;
            }
            case 0x5780: {
                TrameOpenCloseDialogAnswer answer = new TrameOpenCloseDialogAnswer();
                answer.getRequest().returnCode.setValue(OK);
                answer.getRequest().idApplication.setValue(APP_PANEL);
                answer.getRequest().idSApp.setValue(SUB_APP);
                answer.getRequest().version.setValue(version);
                answer.getRequest().dateVersion.setValue(date);
                answer.getRequest().lastUpdate.fromBytes(platine.getRequest().datetime.asBytes());
                answer.getRequest().name.setValue(name());
                answer.getRequest().macAdresse.fromBytes(macBytes());
                send(answer);
                break;
            }
            case 0x5782: {
                TrameLoginAnswer answer = new TrameLoginAnswer();
                boolean right = password.equals(text(((TrameLogin) request).getRequest().password.getValue()));
                answer.getRequest().returnCode.setValue(right ? OK : ReturnCode.ERR_MOT_PASSE);
                send(answer);
                break;
            }
            case 0x5786: {
                TrameGetSetDateTimeAnswer answer = new TrameGetSetDateTimeAnswer();
                answer.getRequest().errorCode.setValue(OK);
                answer.getRequest().dateTime.fromBytes(((TrameGetSetDateTime) request).getRequest().dateTime.asBytes());
                send(answer);
                break;
            }
            case 0x5764: {
                Integer next = residents.ceilingKey(((TrameReadResident) request).getRequest().offset.intValue() & 0xFFFF);
                send(residentAnswer(next));
                break;
            }
            case 0x5766: {
                DataWriteResident resident = ((TrameWriteResident) request).getRequest();
                EnumResidentAction action = resident.action.getValue();
                if (action == EnumResidentAction.RAZ) {
                    residents.clear();
                } else if (action == EnumResidentAction.DELETE) {
                    residents.remove(resident.offsetResident.intValue() & 0xFFFF);
                } else {
                    residents.put(resident.offsetResident.intValue() & 0xFFFF, resident);
                }
                TrameWriteResidentAnswer answer = new TrameWriteResidentAnswer();
                answer.getRequest().version.setValue(2);
                answer.getRequest().errorCode.setValue(OK);
                send(answer);
                break;
            }
            case 0x5768: {
                TrameReadDoorAnswer answer = new TrameReadDoorAnswer();
                copy(door.getRequest(), answer.getRequest());
                answer.getRequest().errorCode.setValue(OK);
                send(answer);
                break;
            }
            case 0x576A: {
                copy(((TrameWriteDoor) request).getRequest(), door.getRequest());
                TrameWriteDoorAnswer answer = new TrameWriteDoorAnswer();
                answer.getRequest().version.setValue(1);
                answer.getRequest().errorCode.setValue(OK);
                send(answer);
                break;
            }
            case 0x576C:
                send(platineAnswer());
                break;
            case 0x576E: {
                copy(((TrameWritePlatine) request).getRequest(), platine.getRequest());
                TrameWritePlatineAnswer answer = new TrameWritePlatineAnswer();
                answer.getRequest().version.setValue(2);
                answer.getRequest().errorCode.setValue(OK);
                send(answer);
                break;
            }
            case 0x5796: {
                firmware = new ByteArrayOutputStream();
                TrameAskIdentReadWriteDBProgAnswer answer = new TrameAskIdentReadWriteDBProgAnswer();
                answer.getRequest().returnCode.setValue(OK);
                answer.getRequest().readWrite.setValue(DataAskIdentReadWriteDBProgAnswer.enumReadWrite.WRITE);
                answer.getRequest().askType.setValue(DataAskIdentReadWriteDBProgAnswer.enumAskType.PROGRAM);
                answer.getRequest().nbPages.setValue(((TrameAskIdentReadWriteDBProg) request).getRequest().nbPages.intValue());
                send(answer);
                break;
            }
            case 0x5792: {
                TrameWriteMemoryDump page = (TrameWriteMemoryDump) request;
                TrameWriteMemoryDumpAnswer answer = new TrameWriteMemoryDumpAnswer();
                answer.getRequest().offset.setValue(page.getRequest().offset.intValue());
                answer.getRequest().page.setValue(page.getRequest().page.intValue());
                answer.getRequest().octetsCountCalc.setValue(page.getRequest().octetsCountCalc.intValue());
                boolean last = (page.getRequest().page.intValue() & 0xFFFF) == 0xFFFF;
                boolean ok = firmware != null && (!last || install(firmware.toByteArray()));
                if (ok && !last) {
                    byte[] data = page.getRequest().data.asBytes();
                    // 8 bytes of header, then the page's bytes of the image.
                    firmware.write(data, 8, data.length - 8);
                }
                answer.getRequest().returnCode.setValue(ok ? OK : ReturnCode.ERR_REFUSED);
                send(answer);
                if (ok && last) {
                    firmware = null;
                    if (dfuMode) {
                        dfuMode = false;
                        link.restart();
                    }
                }
                break;
            }
            case 0x5C88: {
                TrameSyncBootAnswer answer = new TrameSyncBootAnswer();
                answer.getRequest().returnCode.setValue(OK);
                answer.getRequest().confirmation.setValue(((TrameSyncBoot) request).getRequest().loadRequest.getValue());
                send(answer);
                if (answer.getRequest().confirmation.getValue()) {
                    dfuMode = true;
                    link.restart();
                }
                break;
            }
            default:
                break;
        }
    }

    /** The resident at an offset, or the end of the directory (offset 0xFFFF) for null. */
    private TrameReadResidentAnswer residentAnswer(Integer offset) {
        TrameReadResidentAnswer answer = new TrameReadResidentAnswer();
        answer.getRequest().version.setValue(2);
        if (offset != null) {
            DataWriteResident resident = residents.get(offset);
            copy(resident, answer.getRequest());
            answer.getRequest().state.fromBytes(resident.residentStatus.asBytes());
            answer.getRequest().recordState.setValue(0);
        }
        answer.getRequest().offset.setValue(offset != null ? offset : 0xFFFF);
        answer.getRequest().errorCode.setValue(OK);
        return answer;
    }

    private TrameReadPlatineAnswer platineAnswer() {
        TrameReadPlatineAnswer answer = new TrameReadPlatineAnswer();
        copy(platine.getRequest(), answer.getRequest());
        // The answer carries the display settings, key codes, site and central unit in one block
        // of 98 bytes.
        ByteArrayOutputStream block = new ByteArrayOutputStream();
        for (String field : new String[]{"displayLevelMax", "interne3", "button4Icon", "button4Txt1", "button4Txt2",
            "button4Txt3", "numResidence", "keyCodes", "codeSite", "centrale"}) {
            block.writeBytes(platine.getRequest().getField(field).asBytes());
        }
        answer.getRequest().interne3.fromBytes(block.toByteArray());
        answer.getRequest().errorCode.setValue(OK);
        return answer;
    }

    /**
     * A firmware image starts with a header: its sub-app at byte 20, its app at 21, its version
     * ("fV" and 4 digits) at 30. In DFU mode only the interface's own firmware is taken, otherwise
     * only the panel's.
     */
    private boolean install(byte[] image) {
        if (image.length < 47 || (image[21] & 0xFF) != (dfuMode ? APP_INTERFACE : APP_PANEL)) {
            return false;
        }
        String newVersion = new String(image, 30, 6, StandardCharsets.ISO_8859_1);
        if (dfuMode) {
            interfaceVersion = newVersion;
        } else {
            version = newVersion;
        }
        return true;
    }

    private TrameDialogIdAndVersion identity(int app, int subApp, String appVersion, String name) {
        TrameDialogIdAndVersion trame = new TrameDialogIdAndVersion();
        trame.getRequest().dialog.setValue(2);
        trame.getRequest().appId.setValue(app);
        trame.getRequest().subAppId.setValue(subApp);
        trame.getRequest().appVersion.setValue(appVersion);
        trame.getRequest().dateVersion.setValue(date);
        trame.getRequest().name.setValue(name);
        trame.getRequest().addr.fromBytes(macBytes());
        return trame;
    }

    /** The fields of one record that another has under the same name take its bytes. */
    private static void copy(AbstractDataDefinition from, AbstractDataDefinition to) {
        List<String> names = new ArrayList<>();
        for (Field field : from.getFields()) {
            names.add(field.getName());
        }
        for (Field field : to.getFields()) {
            if (names.contains(field.getName())) {
                to.getField(field.getName()).fromBytes(from.getField(field.getName()).asBytes());
            }
        }
    }

    private byte[] macBytes() {
        byte[] bytes = new byte[6];
        String[] parts = mac.split(":");
        for (int i = 0; i < 6; i++) {
            bytes[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return bytes;
    }

    private static String text(String value) {
        return value == null ? "" : value.replace("\0", "").replace("\u00ff", "").trim();
    }

    private void send(AbstractTrame<?, ?> trame) {
        if (link != null) {
            link.send(trame.getBytes());
        }
    }
}
