/*
 * Splits a binary file, read from the supplied stream or else from the request's source file name,
 * into a chain of request frames that each carry one page of bytes. build() first resets the child
 * list and file, then loads the file and compresses it if the shared filename field says so. It
 * then writes page 1 into this frame and appends one new frame per further page to the child list.
 * Every page frame gets the same page count and the same filename object. getMD5 reports on the
 * file loaded by the last build.
 */
package com.fenvodex.trames.cerbere;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.TrameBuildable;
import com.fenvodex.trames.dataDefinition.cerbere.DataWriteFilePCToRAM;
import com.fenvodex.trames.dataDefinition.cerbere.DataWriteFilePCToRAMAnswer;
import com.fenvodex.trames.files.BinaryFile;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

@TrameAnnotation(
        requestType = 0x2922,
        answerType = 0x2923
)
public class TrameWriteFilePCToRAM extends AbstractTrame<DataWriteFilePCToRAM, DataWriteFilePCToRAMAnswer> implements TrameBuildable
{
    /**
     * Frames for pages 2 onward, in page order. clean() replaces the list, so a list obtained
     * before build() is not the one build() fills.
     */
    private ArrayList<TrameWriteFilePCToRAM> childs;
    private BinaryFile bfile;
    private InputStream input;

    public TrameWriteFilePCToRAM()
    {
        super(new DataWriteFilePCToRAM(), new DataWriteFilePCToRAMAnswer());
        // Gives the request a back-reference to this frame before any field is used.
        this.getRequest().setParentTrame(this);
        // clean() is final, so this constructor call cannot land in a subclass override.
        this.clean();
    }

    /**
     * When a stream is given, build() reads from it and ignores sourceFileName.
     */
    public TrameWriteFilePCToRAM(InputStream input)
    {
        this();
        this.input = input;
    }
    
    @Override
    public final void clean()
    {
        this.childs = new ArrayList<TrameWriteFilePCToRAM>();
        this.bfile = null;
    }

    public InputStream getInput()
    {
        return input;
    }

    @Override
    public boolean build()
    {
        // Resetting first keeps repeated builds from piling up pages of earlier files.
        this.clean();        
        String fileName = this.getRequest().sourceFileName.getValue().trim();
        // With neither a file name nor a stream, build() returns false without logging anything.
        if(!fileName.isEmpty() || this.getInput() != null) {
            try {
                this.bfile = new BinaryFile();
                if(this.getInput() != null) {
                    this.bfile.load(this.getInput());
                } else {
                    this.bfile.load(fileName);
                }
                this.getRequest().filename.resetFileId();
 
                // Compression runs before splitting, so the page count and slices are based on the
                // compressed bytes.
                if(this.getRequest().filename.isCompressed()) {
                    this.bfile.compress();
                }
                
                // Page size is the page field's current length, but never under 238. For example,
                // a length of 100 gives 238 and a length of 300 gives 300.
                int length = Math.max(this.getRequest().page.length(), 238);
                byte[] datas = this.bfile.getData();
                // Ceiling division done as floor plus one for any remainder. For 500 bytes with
                // 238-byte pages, floor gives 2, the remainder 24 adds one, so there are 3 pages.
                // Empty data gives 0 pages, the loop never runs, and build() still returns true.
                short nbPages = (short)Math.round(Math.floor(datas.length / (length * 1f))) ;
                if(datas.length % length != 0) {
                    nbPages += 1f;
                }

                int offset = 0;
                int localLength;
                short currentPage = 1;
                TrameWriteFilePCToRAM parent;
                while(offset < datas.length) {
                    // Only the last page is short. The 500-byte example yields slices of 238, 238
                    // and 24 bytes.
                    if(datas.length < offset + length) {
                        localLength = datas.length - offset;
                    } else {
                        localLength = length;
                    }
                    
                    // Page 1 is carried by this frame itself; only later pages get fresh
                    // instances.
                    if(currentPage == 1) {
                        parent = this;
                    } else {
                        parent = new TrameWriteFilePCToRAM();
                        this.childs.add(parent);
                    }
                    
                    parent.getRequest().countPage.setValue(nbPages);
                    parent.getRequest().currentPage.setValue(currentPage);
                    // This assigns the same filename object, not a copy, to every page frame.
                    parent.getRequest().filename = this.getRequest().filename;
                    
                    // The page value is cleared and its length set to this slice before the bytes
                    // at offset are copied in.
                    parent.getRequest().page.getValue().clear();
                    parent.getRequest().page.setLength(localLength);
                    parent.getRequest().page.getValue().put(datas, offset, localLength);
                    
                    offset += localLength;
                    currentPage += 1;
                }
                return true;
                
            } catch(Exception ex) {
                // Any failure is logged as SEVERE and build() returns false, but children added
                // before the failure stay in the list.
                Logger.getLogger("trames").log(Level.SEVERE, null, ex);
            }
        }
        return false;
    }

    /**
     * Returns an empty string when no file has been loaded since the last clean().
     */
    public String getMD5()
    {
        if(this.bfile != null) {
            return this.bfile.getMD5();
        }
        return "";
    }
    
    @Override
    public ArrayList<TrameWriteFilePCToRAM> getChilds()
    {
        return this.childs;
    
    }

    @Override
    public int getRecommendedTimeout()
    {
        return 300;
    }

}
