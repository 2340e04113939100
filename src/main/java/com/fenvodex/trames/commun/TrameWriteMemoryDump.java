/*
 * Turns a firmware file into a chain of memory-write request frames (request type 0xFF92, answer
 * 0xFF93). build reads the file name and application ids from the request, loads the file through
 * Applications.getFirmwareFile and checks it with Applications.isFirmwareCompatible. It then asks
 * the file for its frames: the first frame's data replaces this request's data and the rest are
 * returned by getChilds. autoBuild and cleanOnBuild decide whether build runs at all and whether
 * earlier children are dropped first. getFileFilter picks a file chooser filter from the same
 * firmware type lookup.
 */
package com.fenvodex.trames.commun;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.TrameBuildable;
import com.fenvodex.trames.TrameWithFileSelectable;
import com.fenvodex.trames.consts.Applications;
import com.fenvodex.trames.dataDefinition.commun.DataWriteMemoryDump;
import com.fenvodex.trames.dataDefinition.commun.DataWriteMemoryDumpAnswer;
import com.fenvodex.trames.dataDefinition.commun.EnumLoadFirmwareType;
import com.fenvodex.trames.files.FirmwareFile;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

@TrameAnnotation(requestType = 0xFF92, answerType = 0xFF93)
public class TrameWriteMemoryDump extends AbstractTrame<DataWriteMemoryDump, DataWriteMemoryDumpAnswer> implements TrameBuildable, TrameWithFileSelectable
{
    /**
     * Frames still to send after this one: after a successful build it holds every generated frame
     * except the first, whose data was copied into this request; clean() resets it to an empty
     * list.
     */
    private ArrayList<TrameWriteMemoryDump> childs;
    private FirmwareFile mfile = null;
    private boolean autoBuild = true;
    /**
     * Starts as UNKNOW, which isFirmwareCompatible accepts for any file, so the check only
     * restricts files once the request or setIdApplication supplies an id.
     */
    private int idApplication = Applications.UNKNOW;
    private int idSsApplication = 0;
    /**
     * When false, a second build keeps the children of the first one and returns true at once
     * instead of reloading the file.
     */
    private boolean cleanOnBuild = true;

    public TrameWriteMemoryDump()
    {
        super(new DataWriteMemoryDump(), new DataWriteMemoryDumpAnswer());
        clean();
    }

    @Override
    public void clean()
    {
        childs = new ArrayList();
    }

    public boolean isAutoBuild()
    {
        return autoBuild;
    }

    public void setAutoBuild(boolean autoBuild)
    {
        this.autoBuild = autoBuild;
    }

    @Override
    public boolean build()
    {
        return build(null);
    }

    public boolean build(FirmwareFile _mfile)
    {
        // With autoBuild off, build reports success without touching the request, the file or the
        // children, so the request is sent as it was filled in.
        if(!isAutoBuild())
            return true;

        if(cleanOnBuild)
            clean();

        // Only reachable with children when cleanOnBuild is false; the earlier result is reused
        // and no file is reopened.
        if (childs.size() > 0)
            return true;

        String fileName = getRequest().fileName.getValue().trim();

        // UNKNOW and 0 in the request mean "not set", so the ids stored by an earlier build or by
        // setIdApplication survive a request that leaves them empty.
        if(getRequest().idApplication.intValue() != Applications.UNKNOW)
            idApplication = getRequest().idApplication.intValue();

        if(getRequest().idSsApplication.intValue() != 0)
            idSsApplication = getRequest().idSsApplication.intValue();


        // A file name in the request is loaded only when no file is passed in; a passed-in file
        // always wins, and with an empty name and a null argument mfile becomes null and build
        // returns false.
        if (!fileName.isEmpty() && (_mfile == null))
        {
            try {
                mfile = Applications.getFirmwareFile(idApplication, idSsApplication, fileName);
            } catch (Exception ex) {
                // A load failure is logged and ends as a false return, not an exception to the
                // caller.
                mfile = null;
                Logger.getLogger("trames").log(Level.SEVERE, null, ex);
            }
        }
        else
        {
            mfile = _mfile;
        }

        if(mfile != null)
        {
            try {
                if(! Applications.isFirmwareCompatible(idApplication, mfile.getIdApp()))
                {
                    Logger.getLogger("trames").log(Level.FINE, "IdApp du fichier != de celui spécifié");
                    return false;
                }
            
                // The first generated frame becomes this request, the others remain as children
                childs = mfile.getTramesFirmwareAppli(256, getRequest().page.intValue(),
                                                      getRequest().offset.intValue(), getRequest().location.intValue());

                // If the file yields no frames, get(0) throws, the catch below logs it and build
                // returns false, leaving childs as the empty list the file returned.
                getRequest().setData(childs.get(0).getRequest().getData());
                childs.remove(0);
                return true;
            } catch (Exception ex) {
                Logger.getLogger("trames").log(Level.SEVERE, null, ex);
            }
        }

        return false;
    }

    @Override
    public ArrayList<TrameWriteMemoryDump> getChilds()
    {
        return childs;
    }

    public int getIdApplication()
    {
        return idApplication;
    }

    @Deprecated
    public void setIdApplication(int idApplication)
    {
        // Writes the request as well as the field, because build and getFileFilter copy the
        // request's id over the field whenever it is not UNKNOW.
        getRequest().idApplication.setValue(idApplication);
        this.idApplication = idApplication;
    }

    @Override
    public FileFilter getFileFilter()
    {
        // Same refresh as in build, so the filter follows the id currently in the request.
        if(getRequest().idApplication.intValue() != Applications.UNKNOW)
            idApplication = getRequest().idApplication.intValue();

        // The one-argument lookup falls back to MOT, so unlisted applications get the MOT filter;
        // MOT_STM32 has no case here and lands on the same "mot" filter through the final return.
        EnumLoadFirmwareType firmwareType = Applications.getFirmwareType(idApplication);

        switch(firmwareType)
        {
            case BIN:
                return new FileNameExtensionFilter("Fichier BIN", "bin");
            case MOT:
                return new FileNameExtensionFilter("Fichier MOT", "mot");
            case MOT_RL78:
                return new FileNameExtensionFilter("Fichier MOT RL78", "mot");
            case TAR_GZ:
                return new FileNameExtensionFilter("Fichier TAR.GZ", "gz");
            default:
        }

        return new FileNameExtensionFilter("Fichier MOT", "mot");
    }

    public boolean isCleanOnBuild()
    {
        return cleanOnBuild;
    }

    public void setCleanOnBuild(boolean cleanOnBuild)
    {
        this.cleanOnBuild = cleanOnBuild;
    }

    public FirmwareFile getMfile() {
        return mfile;
    }

    @Override
    public int getRecommendedTimeout()
    {
        return 1000;
    }
}
