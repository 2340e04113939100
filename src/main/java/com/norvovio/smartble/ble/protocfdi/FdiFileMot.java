/*
 * Loads a firmware image from a stream into a FirmwareFile subtype chosen by a type byte. It then
 * answers whether the image targets a given application and sub-application, and hands out the
 * image bytes. Loading happens once, in the constructor, and every other method reads the loaded
 * file.
 */
package com.norvovio.smartble.ble.protocfdi;

import com.norvovio.smartble.datamanager.logs.LOGService;
import com.fenvodex.trames.consts.Applications;
import com.fenvodex.trames.dataDefinition.commun.EnumLoadFirmwareType;
import com.fenvodex.trames.files.BinFile;
import com.fenvodex.trames.files.FirmwareFile;
import com.fenvodex.trames.files.MotFile;
import com.fenvodex.trames.files.MotRL78File;
import com.fenvodex.trames.files.TarGzFile;

import java.io.InputStream;

public class FdiFileMot
{
   // load mot
    private final FirmwareFile curMot;
    public FdiFileMot(InputStream stream, byte typeMot) throws Exception {
        EnumLoadFirmwareType type = Applications.getFirmwareType(typeMot);
        // TAR_GZ files get a frame size of 2048, and RL78 files load with CRC calculation turned
        // off. Any type without its own case falls back to MotFile.
        switch (type)
        {
            case MOT_RL78:
                curMot=new MotRL78File();
                ((MotRL78File)curMot).setCalcCrc(false);
                break;
            case BIN:
                curMot = new BinFile();
                break;
            case TAR_GZ:
                curMot = new TarGzFile();
                curMot.setTrameSize(2048);
                break;
            default:
                curMot=new MotFile();
                break;
        }

        // Load errors are logged and passed on to the caller; no object is built.
        try {
            curMot.load(stream);
        } catch (Exception e) {
            LOGService.DEBUG("FdiFileMot preLoad error "+e.getLocalizedMessage());
            throw e;
        }

    }

    public boolean isSameApp(byte type, byte subType) {
       // A sub-application of -1 in the file matches any subType. Otherwise only the low six bits
       // of each value are compared, so 0x41 and 0x01 match.
       return (curMot.getIdApp()==type) && ((curMot.getSousApp()==-1) || ((curMot.getSousApp()&0x3F) == (subType&0x3F)));
    }

    public byte[] getDataMot() {
        return curMot.getData();
    }

    public int getLen()
    {
        return curMot.getData().length;
    }
}
