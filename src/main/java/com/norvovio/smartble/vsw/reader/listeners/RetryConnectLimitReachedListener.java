/*
 * Listener asked, with the TrameReader concerned, for a boolean through tryAgain.
 */
package com.norvovio.smartble.vsw.reader.listeners;

import com.norvovio.smartble.vsw.reader.TrameReader;

import java.util.EventListener;

public interface RetryConnectLimitReachedListener extends EventListener {
     public boolean tryAgain(TrameReader reader);
}
