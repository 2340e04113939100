/*
 * Splits a local file, named in the request, into pages of 237 bytes and builds one write frame
 * per page: this frame carries page 1 and new child frames carry the rest, all with the same page
 * count and crypted flag. build() refills the child list each time it runs, and getChilds()
 * returns that list in page order, starting with this frame. Turning autoBuild off makes build()
 * report success without reading the file, leaving the children as they were.
 */
package com.fenvodex.trames.touch_screen;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.TrameBuildable;
import com.fenvodex.trames.dataDefinition.touch_screen.DataWriteFile;
import com.fenvodex.trames.dataDefinition.touch_screen.DataWriteFileAnswer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Pour ecrire un fichier
 */
@TrameAnnotation(
         requestType = (short)0x2EB0,
        answerType = (short) 0x2EB1
)
public class TrameWriteFile extends AbstractTrame<DataWriteFile, DataWriteFileAnswer> implements TrameBuildable
{
    public TrameWriteFile()
    {
        super(new DataWriteFile(), new DataWriteFileAnswer());
    }


    private boolean autoBuild = true;
    public boolean isAutoBuild() {
        return autoBuild;
    }

    public void setAutoBuild(boolean autoBuild) {
        this.autoBuild = autoBuild;
    }


    /**
     * Frames to send in page order, with this frame first; it stays empty when the file is missing
     * or has zero bytes.
     */
    private ArrayList<TrameWriteFile> childs = new ArrayList<TrameWriteFile>();

    @Override
    public void clean() {
        childs = new ArrayList<TrameWriteFile>();
    }

    @Override
    public boolean build()
    {
        if( !isAutoBuild() ) return true;

        // Drops children of an earlier build so a rebuild never duplicates pages.
        clean();

        final int NB_BYTES_PER_PAGE = 237;

        boolean built = false;
        // A missing file gives false with no children, while an existing empty file gives true
        // with no children, since the read loop never runs.
        File fichier = new File(getRequest().fileName.getValue().trim());
        if( fichier.exists() )
        {
            InputStream input = null;
            try
            {
                input = new FileInputStream(fichier);
                byte[] buffer = new byte[NB_BYTES_PER_PAGE];

                // The count is rounded up: a 500-byte file gives ceil(500/237) = 3 pages, of 237,
                // 237 and 26 bytes.
                int nbPages = (int)Math.round(Math.ceil((double)fichier.length()/(double)NB_BYTES_PER_PAGE));
                int nbBytes;
                int numPage = 0;
                boolean premier = true;
                Boolean isCrypted = false;

                while( (nbBytes = input.read(buffer) ) > 0 )
                {
                    ++numPage;

                    DataWriteFile dataRequet = null;
                    // Page 1 reuses this frame's request, so the caller's name, version and
                    // crypted flag stay in place.
                    if( premier )
                    {
                        dataRequet = getRequest();

                        // Ajout de cet objet aux enfants
                        childs.add( this );
                        premier = false;

                        isCrypted = dataRequet.crypted.getValue();
                    }
                    else
                    {
                        TrameWriteFile trame = new TrameWriteFile();

                        // Ajout de la trame enfant
                        childs.add( trame );

                        // Later pages get fresh frames that take name and version from this
                        // frame's request.
                        dataRequet = trame.getRequest();

                        // Initialisation des noms de fichier et version
                        dataRequet.name.setValue(getRequest().name.getValue());
                        dataRequet.version.setValue(getRequest().version.getValue());
                    }

                    // Nombre de page à écrire
                    dataRequet.pageCount.setValue( nbPages);

                    // Numéro de la page en cours d'écriture
                    dataRequet.pageNum.setValue( numPage );

                    // Every page gets the crypted flag read from the first page's request.
                    dataRequet.crypted.setValue( isCrypted );

                    // Copying only nbBytes keeps a short last page from carrying bytes left in the
                    // buffer by the previous read.
                    byte[] buffer2 = Arrays.copyOfRange(buffer, 0, nbBytes);
                    dataRequet.datas.setLength( nbBytes );
                    dataRequet.datas.fromBytes( buffer2);
                }

                built = true;
            }
            catch( Exception e )
            {
                // A failure while reading is logged and build() returns false, but children added
                // before it stay in the list.
                Logger.getLogger("trame").log(Level.SEVERE, null, e);
            }
            finally
            {
                try {
                    // If opening the file failed, input is still null and the resulting exception
                    // is caught and logged below.
                    input.close();
                }
                catch( Exception e ){
                    Logger.getLogger("trame").log(Level.SEVERE, null, e);
                }
            }
        }

        return built;
    }

    @Override
    public ArrayList<TrameWriteFile> getChilds()
    {
        return childs;
    }

    @Override
    public int getRecommendedTimeout() {
        // Recommended timeout of 30000, the same as for file page reads.
        return 30000;
    }
}
