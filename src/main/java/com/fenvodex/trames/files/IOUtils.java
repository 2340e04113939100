package com.fenvodex.trames.files;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Lecture complète d'un flux, de longueur connue ou non (-1).
 */
public class IOUtils {
 public static byte[] readFully(InputStream inputStream, int length, boolean checkEof) throws IOException {
        int totalRead = 0;
        byte[] result = new byte[0];
        // -1 means "read to the end"; Integer.MAX_VALUE stands for that case below.
        if (length == -1) length = Integer.MAX_VALUE;
        while (totalRead < length) {
            int nextChunk;
            if (totalRead >= result.length) {
                // buffer plein : agrandissement d'au plus 1024 octets de plus que sa taille
                nextChunk = Math.min(length - totalRead, result.length + 1024);
                int increaseLength = totalRead + nextChunk;
                if (result.length < increaseLength) {
                    result = Arrays.copyOf(result, increaseLength);
                }
            } else {
                nextChunk = result.length - totalRead;
            }
            int bytesRead = inputStream.read(result, totalRead, nextChunk);
            if (bytesRead >= 0) {
                totalRead += bytesRead;
                continue;
            }
            // length is indeterminate or is less than the file size
            if (checkEof && length != Integer.MAX_VALUE) {
                throw new EOFException("Detect premature EOF");
            }
            // The result is trimmed to the bytes actually read.
            if (result.length != totalRead) {
                result = Arrays.copyOf(result, totalRead);
            }
            break;
        }
        return result;
    }
}
