package com.fenvodex.trames.touch_screen;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.touch_screen.DataReadFile;
import com.fenvodex.trames.dataDefinition.touch_screen.DataReadFileAnswer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Demande de lecture de fichier
 *
 */
@TrameAnnotation (
         requestType = (short)0x2EB2,
        answerType = (short) 0x2EB3
)
public class TrameReadFile extends AbstractTrame<DataReadFile, DataReadFileAnswer>
{
    public TrameReadFile()
    {
        super(new DataReadFile(), new DataReadFileAnswer());
    }

    /**
     * Initialise la réponse à partir du flux
     * @param input Flux d'entrée à utiliser
     * @param numPageDemande Premier numéro de page demandé
     */
    public void initAnswer( InputStream input, int numPageDemande ) throws IOException
    {
        // Must equal the page size used by TrameWriteFile.
        final int NB_BYTES_PER_PAGE = 237;

        try
        {
            // Rewinds streams that support mark/reset, so available() counts from the start;
            // failures are ignored.
            input.reset();
        }
        catch( Exception e ) {}
        byte[] buffer = new byte[NB_BYTES_PER_PAGE];

        // The page count is rounded up: 500 bytes gives ceil(500/237) = 3 pages.
        int pageCount = (int)Math.round(Math.ceil((double)input.available() / (double)NB_BYTES_PER_PAGE));

        // Pages are numbered from 1; page 2 skips 237 bytes.
        input.skip((numPageDemande-1) * NB_BYTES_PER_PAGE);

        DataReadFileAnswer answer = getAnswer();
        answer.pageCount.setValue( pageCount );
        answer.pageNum.setValue(numPageDemande);

        Logger.getLogger("trame").log(Level.FINEST, "TrameReadFile page {0}/{1}", new Object[]{numPageDemande, pageCount});

        // One read of up to 237 bytes; it may return fewer, and 0 or -1 at end of stream leaves
        // datas unchanged.
        int nbBytes = input.read( buffer );
        if( nbBytes > 0 )
        {
            answer.datas.setLength( nbBytes );
            answer.datas.fromBytes( buffer );
        }

        // Fermer le flux d'entrée
        input.close();
    }

    /**
     * Initialise la réponse à partir du fichier
     * @param file Fichier à lire
     * @param numPageDemande Premier numéro de page demandé
     */
    public void initAnswer( File file, int numPageDemande ) throws FileNotFoundException, IOException
    {
        // The stream opened here is closed by the overload above.
        initAnswer( new FileInputStream( file ), numPageDemande );
    }

    // Thirty seconds, much longer than the 100 ms of parameter frames, to leave time for file
    // transfer.
    @Override
    public int getRecommendedTimeout() {
        return 30000;
    }
}
