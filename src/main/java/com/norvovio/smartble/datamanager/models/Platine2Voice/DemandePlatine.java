/*
 * Wraps one Platine as a request; its only logic is toString, which prints the platine on its own
 * line between braces.
 */
package com.norvovio.smartble.datamanager.models.Platine2Voice;

public class DemandePlatine {
    public static final String TAG = DemandePlatine.class.getSimpleName();

    public Platine platine;

    public DemandePlatine(Platine platine) {
        this.platine = platine;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DemandePlatine{")
                .append("\nplatine=").append(platine)
                .append("\n}");
        return sb.toString();
    }
}
