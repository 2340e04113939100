/*
 * Listener that receives a TrameReader together with an AbstractTrame through input.
 */
package com.norvovio.smartble.vsw.reader.listeners;

import com.norvovio.smartble.vsw.reader.TrameReader;
import com.fenvodex.trames.AbstractTrame;

import java.util.EventListener;

public interface TrameInputListener extends EventListener {
    public void input(TrameReader reader, AbstractTrame trame);
}
