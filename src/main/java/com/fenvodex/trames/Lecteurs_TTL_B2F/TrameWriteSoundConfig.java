/*
 * Writes the sound configuration as frame 0x280e, answered by 0x280f, and prepares a sound upload
 * when a WAV file is named. build finds the lowest slot set in the soundNumbers bit mask and has
 * WavFileFFT split the file into TrameUploadSound children starting at that slot. It then rewrites
 * the mask to the slots actually used. Finally, it fills each sound entry's length and CRC-16 from
 * the loaded sound data. Unlike TrameUploadSound, this frame keeps its own request data, and
 * getChilds returns every child.
 */
package com.fenvodex.trames.Lecteurs_TTL_B2F;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.Crc;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.TrameBuildable;
import com.fenvodex.trames.TrameWithFileSelectable;
import com.fenvodex.trames.TrameWithGetInfo;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataWriteSoundConfig;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataWriteSoundConfigAnswer;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.SoundProperties;
import com.fenvodex.trames.errors.TrameNotification;
import com.fenvodex.trames.fieldsTypes.ObjectField;
import com.fenvodex.trames.files.WavFileFFT;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

@TrameAnnotation(requestType = 0x280e, answerType = 0x280f)
public class TrameWriteSoundConfig extends AbstractTrame<DataWriteSoundConfig, DataWriteSoundConfigAnswer> implements TrameBuildable, TrameWithFileSelectable, TrameWithGetInfo{
    /**
     * The upload frames for the file's sound data. The constructor does not call clean, so this
     * stays null until clean or build runs.
     */
    private ArrayList<TrameUploadSound> childs;
    private int[] usedSoundNumber;
    private WavFileFFT wFile;

    public TrameWriteSoundConfig(){
        super(new DataWriteSoundConfig(), new DataWriteSoundConfigAnswer());
    }
    
    @Override
    public void clean(){
        childs = new ArrayList<TrameUploadSound>();
        usedSoundNumber = new int[0];
    }

    @Override
    public boolean build() {
        this.clean();
        String s = getRequest().fileName.getValue().trim();
        // A reset request or a blank file name builds successfully, with no children and the
        // request left unchanged.
        if (getRequest().raz.getValue() || s.isEmpty())
            return true;
        try {
            int soundNumber = 0;
            short soundNumbers = getRequest().soundNumbers.getValue().shortValue();
            // Scans bits 0 to 15 and keeps the lowest set bit, with the slot number being that bit
            // plus one. For example, mask 0b1100 gives slot 3.
            for(byte b=0; b<16; b++){
                if ((soundNumbers & (1 << b)) != 0){
                    soundNumber = b+1;
                    break;
                }
            }
            if (soundNumber == 0) //No sound to load
                return true;
            wFile = new WavFileFFT();
            // Without the RTC modem flag, the page length keeps WavFileFFT's default, whereas
            // TrameUploadSound sets 264.
            if (getRequest().isRTCModem.getValue())
                wFile.setPageLength(528);
            wFile.load(s);
            // The first argument comes from soundBound, in the position where TrameUploadSound
            // passes its doors value.
            childs = wFile.getTrames(getRequest().soundBound.getValue().getValue().getValue().byteValue(), (byte)soundNumber, getRequest().bitrate.getValue().getBitrate());
            usedSoundNumber = new int[childs.get(childs.size()-1).getRequest().sound.intValue() - childs.get(0).getRequest().sound.intValue() + 1];
            // The mask is rebuilt from the slots the children cover. For example, slots 3 to 5 set
            // bits 2, 3 and 4, giving 0b11100.
            soundNumbers = 0;
            for(int i=childs.get(0).getRequest().sound.intValue(),y=0; i<=childs.get(childs.size()-1).getRequest().sound.intValue(); i++,y++){
                usedSoundNumber[y] = i;
                // The compound assignment narrows to a short, so for slot 17 and above the shifted
                // bit is lost. The check below rejects such builds before the mask is written
                // back.
                soundNumbers |= (1 << (i-1));
            }
            // Failing here leaves the request's mask untouched, because setValue comes after this
            // check.
            if (childs.get(childs.size()-1).getRequest().sound.intValue() > 16){
                this.setLastError(new TrameNotification(this, "Le N° de son ne doit pas dépasser 16"));
                return false;
            }
            if (usedSoundNumber.length > 1)
                this.setLastError(new TrameNotification(this, "Le son à envoyer a besoin des enplacements "+usedSoundNumber[0]+" à "+usedSoundNumber[usedSoundNumber.length-1], false));
            getRequest().soundNumbers.setValue(soundNumbers);
            // Sounds are walked in the map's insertion order. index pairs the n-th sound with the
            // n-th entry of the request's sound list.
            LinkedHashMap<Integer,ByteBuffer> sounds = wFile.getSounds();
            Iterator<Integer> iterator = sounds.keySet().iterator();
            int index = 0;
            while(iterator.hasNext()){
                Integer i = iterator.next();
                // Only the bytes up to each buffer's position are copied. The length and CRC
                // therefore cover the written data, not the whole backing array.
                byte[] bts = new byte[sounds.get(i).position()];
                System.arraycopy(sounds.get(i).array(), 0, bts, 0, sounds.get(i).position());
                Short crc = Crc.calc16(bts);
                // A missing entry at this index is skipped, but index still advances, so later
                // sounds keep their positions.
                ObjectField item = ((ObjectField)getRequest().sound.getItem(index));
                if (item != null){
                    ((SoundProperties)item.getValue()).length.setValue((short)bts.length);
                    ((SoundProperties)item.getValue()).crc.setValue(crc.shortValue());
                    // Entries of version 0 get only a length and a CRC. Later versions also get
                    // chaining and the physical sound number.
                    if (item.getVersion() > 0){
                        // Chaining is set on every sound except the last. For three sounds,
                        // indices 0 and 1 are chained.
                        if (index < (sounds.size()-1))
                            ((SoundProperties)item.getValue()).chaining.setValue(Boolean.TRUE);
                        ((SoundProperties)item.getValue()).physicalSoundNumber.setValue(getRequest().physicalSoundNumber.getValue());
                    }
                }
                index++;
            }
            return true;
        } catch (Exception ex) {
            Logger.getLogger("trames").log(Level.SEVERE, null, ex);
            // As in TrameUploadSound, a failure here is logged and reports failure.
            return false;
        }
    }

    @Override
    public ArrayList<? extends AbstractTrame> getChilds() {
        return childs;
    }

    @Override
    public int getRecommendedTimeout(){
        return 500;
    }

    @Override
    public FileFilter getFileFilter() {
        return new FileNameExtensionFilter("Fichier son wav", new String[]{"wav"});
    }

    @Override
    public String getInfo() {
        this.clean();
        StringBuilder result = new StringBuilder();
        if (!getRequest().fileName.getValue().trim().isEmpty()){
            // build returns before assigning wFile when raz is set or no slot bit is set. In those
            // cases, the text comes from the file an earlier build loaded, or is empty if none
            // did.
            this.build();
            if (wFile != null)
                result.append(wFile.getInfo());
        }else
            result.append("Nom de fichier non défini");
        
        return result.toString();
    }
}
