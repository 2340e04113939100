package com.fenvodex.trames;

/**
 * Marks a frame to which the device sends no answer.
 */
public interface TrameWithoutAnswer {
}
