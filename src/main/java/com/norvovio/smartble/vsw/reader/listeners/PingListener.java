/*
 * Listener that receives the TrameReader concerned through ping.
 */
package com.norvovio.smartble.vsw.reader.listeners;

import com.norvovio.smartble.vsw.reader.TrameReader;

import java.util.EventListener;

public interface PingListener extends EventListener {
    public void ping(TrameReader reader);
}
