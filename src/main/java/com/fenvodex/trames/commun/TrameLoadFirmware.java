/*
 * Prepares the requests that load firmware onto a device for a given application id. build() can
 * leave the request untouched when autoBuild is off. When readyAsk is set it instead fills an
 * empty request with offset -3. It keeps an existing child list when cleaning is disabled, or it
 * loads a firmware file and splits it into frames. Whenever the request's idApplication field
 * holds anything other than -2, that value replaces the stored id. That id picks both the firmware
 * file and the file chooser's extension filter.
 */
package com.fenvodex.trames.commun;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.TrameBuildable;
import com.fenvodex.trames.TrameWithFileSelectable;
import com.fenvodex.trames.consts.Applications;
import com.fenvodex.trames.dataDefinition.commun.DataLoadFirmware;
import com.fenvodex.trames.dataDefinition.commun.DataLoadFirmwareAnswer;
import com.fenvodex.trames.dataDefinition.commun.EnumLoadFirmwareType;
import com.fenvodex.trames.files.FirmwareFile;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

@TrameAnnotation(
        requestType = 0xFF8A,
        answerType = 0xFF8B
)
public class TrameLoadFirmware extends AbstractTrame<DataLoadFirmware, DataLoadFirmwareAnswer> implements TrameBuildable, TrameWithFileSelectable
{
    private ArrayList<TrameLoadFirmware> childs;
    /**
     * Holds the firmware file from the last file build. clean() does not reset it.
     */
    private FirmwareFile mfile = null;
    /**
     * When true, build() prepares a request with no data, offset -3 and internal offset 3 instead
     * of loading a file.
     */
    private boolean readyAsk = false;
    private boolean autoBuild = true;
    /**
     * -2 means no id has been set, both here and in the request field.
     */
    private int idApplication = -2;
    private boolean cleanOnBuild = true;

    public TrameLoadFirmware()
    {
        super(new DataLoadFirmware(), new DataLoadFirmwareAnswer());
        this.clean();
    }
    
    @Override
    public void clean()
    {
        this.childs = new ArrayList<TrameLoadFirmware>();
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
        // With autoBuild off, build() reports success and changes neither the request nor the
        // children.
        if(! this.isAutoBuild()) {
            return true;
        }
        // With cleanOnBuild true (the default), the list is empty at the size check below. That
        // check only short-circuits when cleaning is disabled and an earlier build left children.
        if(this.cleanOnBuild) {
            this.clean();
        }
        
        // This is checked before the children, so readyAsk wins even when frames from an earlier
        // build are waiting.
        if(readyAsk) {
            this.getRequest().data.setLength(0);
            this.getRequest().nbreOctets.setValue(0x0);
            this.getRequest().offset.setValue((short)-3);
            this.getRequest().offsetInterne.setValue((short)0x03);
            
            return true;
        }
        
        if(childs.size() > 0) {
            return true;
        }
        
        String fileName = this.getRequest().fileName.getValue().trim();
        
        // The request's id overrides the stored one only when it is set. Otherwise the id from
        // setIdApplication or an earlier build is used.
        if(this.getRequest().idApplication.intValue() != -2) {
            this.idApplication = this.getRequest().idApplication.intValue();
        }
        if(! fileName.isEmpty() ) { 
            try {
                this.mfile = Applications.getFirmwareFile(idApplication, fileName); 
                
                // On a mismatch, build() logs at FINE and returns false, but mfile still refers to
                // the rejected file.
                if(! Applications.isFirmwareCompatible(idApplication, this.mfile.getIdApp())) {
                    Logger.getLogger("trames").log(Level.FINE, "IdApp du fichier != de celui spécifié");
                    return false;
                }

                // The first firmware frame's data moves into this request and that frame is
                // dropped, so the children hold frames 2 to n. An empty frame list makes get(0)
                // throw, which is caught below and returns false.
                this.childs = this.mfile.getTramesFirmware();
                this.getRequest().setData(this.childs.get(0).getRequest().getData());
                this.childs.remove(0);

                return true;
                
            } catch (Exception e) {
                
                Logger.getLogger("trames").log(Level.SEVERE, null, e);
                
                return false;
            }
        }
        // A blank file name, with readyAsk off and no children, returns false.
        return false;
    }

    @Override
    public ArrayList<TrameLoadFirmware> getChilds()
    {
        return childs;
    }
    
    public int getIdApplication()
    {
        return idApplication;
    }

    /**
     * Writes both the request field and the stored id, so the next build() or getFileFilter() sees
     * the same value.
     */
    @Deprecated
    public void setIdApplication(int idApplication)
    {
        this.getRequest().idApplication.setValue(idApplication);
        this.idApplication = idApplication;
    }
    
    @Override
    public FileFilter getFileFilter()
    {
        // Uses the same override rule as build(), so the filter follows the id in the request.
        if(this.getRequest().idApplication.intValue() != -2) {
            this.idApplication =  this.getRequest().idApplication.intValue();
        }
        
        EnumLoadFirmwareType type = Applications.getFirmwareType(idApplication);
        switch(type) {
            case BIN:
                return new FileNameExtensionFilter("Fichier BIN", "bin");
            case MOT:
                 return new FileNameExtensionFilter("Fichier MOT", "mot");
            case MOT_RL78:
                return new  FileNameExtensionFilter("Fichier MOT RL78", "mot");
            case TAR_GZ:
                return new  FileNameExtensionFilter("Fichier TAR.GZ", "gz");
            // Any other type falls back to the MOT filter. MOT_RL78 also filters on mot and
            // differs only in its description.
            default:
                 return new FileNameExtensionFilter("Fichier MOT", "mot");
        }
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

	public boolean isReadyAsk() {
		return readyAsk;
	}

	public void setReadyAsk(boolean readyAsk) {
		this.readyAsk = readyAsk;
	}

    @Override
    public int getRecommendedTimeout()
    {
        return 1000;
    }
}
