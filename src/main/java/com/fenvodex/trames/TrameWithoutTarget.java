package com.fenvodex.trames;

/**
 * Marks a frame addressed to no device in particular.
 */
public interface TrameWithoutTarget {
}
