package com.fenvodex.trames;

/**
 * Marks a frame that must not be wrapped inside another frame.
 */
public interface NotEncapsulatable {
}
