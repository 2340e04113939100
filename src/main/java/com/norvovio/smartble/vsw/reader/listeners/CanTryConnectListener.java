/*
 * Listener asked, with the TrameReader concerned, for a boolean through canConnect.
 */
package com.norvovio.smartble.vsw.reader.listeners;

import com.norvovio.smartble.vsw.reader.TrameReader;

import java.util.EventListener;

public interface CanTryConnectListener extends EventListener {
    public boolean canConnect(TrameReader reader);
}
