/*
 * Reads and writes addresses in a 16-byte slot, and decodes a 16-byte value that carries only an
 * IPv4 address as that IPv4 address.
 */
package com.fenvodex.trames.fieldsTypes;

public class IPv6Field extends IPField {

    private boolean flagSuper = false;

    public IPv6Field() {
    }

    @Override
    public int length() {
        return (flagSuper) ? super.length() : 16;
    }

    @Override
    public void fromBytes(byte[] tabValue) {
        int cpt = 0;
        for (int i = tabValue.length - 1; i >= 0; i--) {
            if (tabValue[i] != 0) {
                break;
            }
            cpt++;

        }
        // Example: 04 03 02 01 followed by 12 zeros has 12 trailing zeros, so only the first 4
        // bytes are decoded; flagSuper makes length() fall back to IPField's length during that
        // call.
        if (tabValue.length - cpt == 4 || cpt == 16) {
            // Adresse IPv4 complétée par des zéros
            byte[] tmp = new byte[4];
            System.arraycopy(tabValue, 0, tmp, 0, 4);
            flagSuper = true;
            try {
                super.fromBytes(tmp);
            } finally {
                flagSuper = false;
            }
        } else {
            super.fromBytes(tabValue);
        }
    }

}
