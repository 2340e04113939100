/*
 * Keeps a file's bytes in an in-memory buffer and transforms them in place. load copies a stream
 * into the buffer, setData replaces it, and compress, unCompress and unTar swap the buffer for the
 * GZip-compressed, gunzipped or first-TAR-entry bytes. save writes the current buffer to a path.
 * Those four operations read the buffer directly, so load or setData must be called first. When
 * gunzip fails the bytes are retried as a zlib stream, and input that neither format accepts is
 * returned unchanged.
 */
package com.fenvodex.trames.files;

import com.ice.tar.TarInputStream;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.Inflater;

/**
 * Classe permettant de lire et transformer le binaire
 * 
 *
 */
public class BinaryFile extends AbstractFile {

    /**
     * Null until load or setData; while null, getSize returns 0 and getData returns an empty
     * array.
     */
    private ByteArrayOutputStream output;
    /**
     * Indique si le fichier * est * compressé ou non
     */
    private boolean compressed = false;
    /**
     * Indique si le fichier * doit * être un fichier TAR
     */
    private boolean tar = false;

    public boolean isCompressed() {
        return compressed;
    }

    public boolean isTar() {
        return tar;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public void setTar(boolean tar) {
        this.tar = tar;
    }

    @Override
    public void load(InputStream input) throws Exception {
        // A new buffer on each call, so a second load replaces the earlier content instead of
        // appending to it.
        output = new ByteArrayOutputStream();
        // Load data in the output stream
        int value = input.read();
        // read returns -1 only at end of stream, so every byte value from 0 to 255 is copied.
        while ( value > -1 ) {
            output.write(value);
            value = input.read();
        }
    }

    public int getSize() {
        return (output != null) ? output.size() : 0;
    }

    @Override
    public byte[] getData() {
        if ( output != null ) {
            return output.toByteArray();
        }
        return new byte[0];
    }

    public void setData(byte[] data) {
        // OutputStream.write(byte[]) declares IOException, which is logged here; the new buffer
        // replaces the old one in any case.
        output = new ByteArrayOutputStream();
        try {
            output.write(data);
        } catch (IOException ex) {
            Logger.getLogger("trames").log(Level.SEVERE, null, ex);
        }
    }

    public void compress() {
        // compressGZip hands back the input bytes if the GZip stream fails, while the flag is
        // still set to true.
        setData( compressGZip( output.toByteArray() ) );
        compressed = true;
    }

    public void unCompress() {
       // Data that is not GZip goes through zlib inflation instead, and if that also fails the
       // bytes are kept as they were.
       setData( uncompressGZip( output.toByteArray() ) );
       compressed = false;
    }
    
    public void unTar() {
       setData( uncompressTar( output.toByteArray() ) );
       compressed = false;
    }

    public void save(String path) {
        try {
            // This local stream hides the field, which is why the next line reads this.output;
            // errors are only printed to standard error.
            FileOutputStream output = new FileOutputStream( path );
            output.write(this.output.toByteArray());
            output.close();
        } catch (Exception e) {
            System.err.println("Error: " + e.getMessage());
        }
    }

    private byte[] uncompressGZip(byte[] data) {
        try {
            ByteArrayInputStream byteIn = new ByteArrayInputStream(data);
            GZIPInputStream gzipIn = new GZIPInputStream(byteIn);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len ;
            // The loop ends when read returns 0 or -1; GZIPInputStream returns -1 once the
            // compressed stream is exhausted.
            while ((len = gzipIn.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            gzipIn.close();
            out.close();
            return out.toByteArray();
        } catch (IOException ex) {
            Logger.getLogger("trames").log(Level.SEVERE, null, ex);
            // A bad GZip header or stream lands here, and the same bytes are tried as a zlib
            // stream.
            return uncompressZLib(data);
        }
    }
    
    private byte[] uncompressTar(byte[] data) {
        try {
            TarInputStream tarIn = new TarInputStream(new ByteArrayInputStream(data));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len ;
            // Only the first TAR entry is kept.
            tarIn.getNextEntry();
            // After getNextEntry the stream yields only the bytes of the first entry and then
            // stops, so any later entries are dropped.
            while ((len = tarIn.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            tarIn.close();
            out.close();
            return out.toByteArray();
        } catch (IOException ex) {
            Logger.getLogger("trames").log(Level.SEVERE, null, ex);
            // On a read error the caller gets the original bytes back.
            return data;
        }
    }

    private byte[] compressGZip(byte[] data) {
        int len;
        byte buffer[] = new byte[1024];
        // 5000 is only the starting capacity; the stream grows as compressed bytes arrive.
        ByteArrayOutputStream out = new ByteArrayOutputStream(5000);
        ByteArrayInputStream byteIn = new ByteArrayInputStream(data);
        BufferedInputStream buffered = new BufferedInputStream(byteIn);
        try {
            GZIPOutputStream output = new GZIPOutputStream(out);
            // BufferedInputStream returns -1 at end, so the loop writes every chunk including a
            // short last one.
            while ((len = buffered.read(buffer)) >= 0) {
                output.write(buffer, 0, len);
            }
            buffered.close();
            // Closing the GZIP stream writes its trailer into out, so out is read only after this.
            output.close();
            return out.toByteArray();
        } catch (IOException ex) {
            Logger.getLogger("trames").log(Level.SEVERE, null, ex);
        }
        return data;
    }
    
    private byte[] compressZLib(byte[] data) {
        Deflater d = new Deflater();
        d.setInput( data );
        // finish marks the end of input, which lets deflate keep producing output until finished
        // becomes true.
        d.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        while ( !d.finished() ) {
            int len = d.deflate(buffer);
            out.write(buffer, 0, len);
        }
        try {
            out.close();
            return out.toByteArray();
        } catch (Exception ex) {
            Logger.getLogger("trames").log(Level.INFO, null, ex);
        }
        return data;
    }
    
    private byte[] uncompressZLib(byte[] data) {
        Inflater i = new Inflater();
        i.setInput( data );
        byte[] buffer = new byte[1024];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Data that is not a complete zlib stream is returned unchanged, as a failed untar is.
        while ( !i.finished() ) {
            try {
                int len = i.inflate(buffer);
                // Zero output with needsInput means the data ended before the zlib stream did, and
                // needsDictionary means a preset dictionary is required, which is never supplied;
                // both cases return the input unchanged.
                if (len == 0 && (i.needsInput() || i.needsDictionary())) {
                    return data;
                }
                out.write(buffer, 0, len);
            } catch (DataFormatException ex) {
                return data;
            }
        }
        try {
            out.close();
            return out.toByteArray();
        } catch (Exception ex) {
            Logger.getLogger("trames").log(Level.INFO, null, ex);
        }
        return data;
    }

    /**
     * @param args
     *            the command line arguments
     */
    public static void main(String[] args) throws Exception {
        // Small demonstration that loads a file, prints its size, gzips it, prints the new size
        // and saves the result with a .gz suffix.
        BinaryFile bin = new BinaryFile();
        System.out.println("** BinaryFile **");
        bin.load("C:\\Documents and Settings\\jdoe\\Bureau\\compress\\table log.sql");
        System.out.println("Data : " + bin.getData().length);
        bin.compress();
        System.out.println("Compress");
        System.out.println("Data : " + bin.getData().length);
        bin.save("C:\\Documents and Settings\\jdoe\\Bureau\\compress\\table log.sql.gz");
        System.out.println("Data : saved");
    }
}
