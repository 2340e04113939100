/*
 * Turns a WAV file named in the request into one or more sound upload frames of type 0x2810,
 * answered by 0x2811. build loads the file through WavFileFFT, using a page length of 528 for an
 * RTC modem and 264 otherwise. It then asks WavFileFFT for frames for the chosen doors, sound slot
 * and bitrate. This frame takes over the first frame's data, and the remaining frames are kept as
 * children. getInfo runs build again to describe the file, which replaces the children and may set
 * a new last error.
 */
package com.fenvodex.trames.Lecteurs_TTL_B2F;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.TrameBuildable;
import com.fenvodex.trames.TrameWithFileSelectable;
import com.fenvodex.trames.TrameWithGetInfo;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataUploadSound;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataUploadSoundAnswer;
import com.fenvodex.trames.errors.TrameNotification;
import com.fenvodex.trames.files.WavFileFFT;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

@TrameAnnotation(requestType = 0x2810, answerType = 0x2811)
public class TrameUploadSound extends AbstractTrame<DataUploadSound, DataUploadSoundAnswer> implements TrameBuildable, TrameWithFileSelectable, TrameWithGetInfo {
    /**
     * Follow-up frames from build, minus the first one, whose data is copied into this frame.
     */
    private ArrayList<TrameUploadSound> childs;
    private WavFileFFT wFile = null;
    /**
     * The consecutive sound slot numbers the file occupies, from the first child's slot to the
     * last child's slot.
     */
    private int[] usedSoundNumber = new int[0];
    
    public TrameUploadSound(){
        super(new DataUploadSound(), new DataUploadSoundAnswer());
        // Leaves an empty child list, so getChilds returns an empty list rather than null before
        // any build.
        clean();
    }

    @Override
    public final void clean() {
        childs = new ArrayList<>();
        usedSoundNumber = new int[0];
    }

    @Override
    public boolean build() {
        // Resets the children and slots first, so a failed build leaves neither from an earlier
        // run.
        this.clean();
        String s = getRequest().fileName.getValue().trim();
        // A blank file name makes build return false without setting any error.
        if (!s.isEmpty()){
            try {
                wFile = new WavFileFFT();
                if (getRequest().isRTCModem.getValue())
                    wFile.setPageLength(528);
                else
                    wFile.setPageLength(264);
                wFile.load(s);
                // The doors and sound values are narrowed to bytes, which keeps only their low 8
                // bits.
                childs = wFile.getTrames(getRequest().doors.getValue().byteValue(), getRequest().sound.getValue().byteValue(), getRequest().bitrate.getValue().getBitrate());
                // The array size is the last slot minus the first slot plus one. For example,
                // children on slots 5, 6 and 7 give length 3, filled with 5, 6 and 7. An empty
                // list from getTrames makes get(-1) throw, and the catch below turns that into
                // false.
                usedSoundNumber = new int[childs.get(childs.size()-1).getRequest().sound.intValue() - childs.get(0).getRequest().sound.intValue() + 1];
                for(int i=childs.get(0).getRequest().sound.intValue(),y=0; i<=childs.get(childs.size()-1).getRequest().sound.intValue(); i++,y++)
                    usedSoundNumber[y] = i;
                // If any child uses a slot above 64, the build fails with an error notification.
                // The limit in TrameWriteSoundConfig is 16.
                if (childs.get(childs.size()-1).getRequest().sound.intValue() > 64){
                    this.setLastError(new TrameNotification(this, "Le N° de son ne doit pas dépasser 64"));
                    return false;
                }
                // A sound that spans several slots still builds. It also sets a notification
                // naming the slot range, for example 5 to 7.
                if (usedSoundNumber.length > 1)
                    this.setLastError(new TrameNotification(this, "Le son à envoyer a besoin des emplacements "+usedSoundNumber[0]+" à "+usedSoundNumber[usedSoundNumber.length-1], false));
                // This frame becomes the first upload frame by taking that frame's data. The frame
                // is then removed, so the children hold only the frames that follow it.
                this.getRequest().setData(childs.get(0).getRequest().getData());
                childs.remove(0);
                return true;
            }catch (Exception ex) {
                Logger.getLogger("trames").log(Level.SEVERE, null, ex);
                return false;
            }
        }
        return false;
    }

    @Override
    public ArrayList<? extends AbstractTrame> getChilds() {
        return childs;
    }

    @Override
    public int getRecommendedTimeout(){
        return 300;
    }

    @Override
    public FileFilter getFileFilter() {
        return new FileNameExtensionFilter("Fichier son wav", new String[]{"wav"});
    }

    @Override
    public String getInfo() {
        // build assigns wFile before it loads the file. So whenever the name is not blank, wFile
        // is set, even if the load then fails, and its getInfo describes that object.
        this.clean();
        StringBuilder result = new StringBuilder();
        if (!getRequest().fileName.getValue().trim().isEmpty()){
            this.build();
            if (wFile != null)
                result.append(wFile.getInfo());
        }else
            result.append("Nom de fichier non défini");
        
        return result.toString();
    }
}
