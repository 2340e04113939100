/*
 * Listener that receives the TrameReader concerned through close.
 */
package com.norvovio.smartble.vsw.reader.listeners;

import com.norvovio.smartble.vsw.reader.TrameReader;

import java.util.EventListener;

public interface ClosedChannelListener extends EventListener {
    public void close(TrameReader reader);
}
