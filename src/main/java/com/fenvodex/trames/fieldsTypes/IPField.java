/*
 * Holds an IPv4 or IPv6 address and converts it to and from text and bytes. The byte length
 * follows the address held, 4 for IPv4 or 16 for IPv6, and both byte directions pass the bytes
 * through reverse.
 */
package com.fenvodex.trames.fieldsTypes;

import java.io.Serializable;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

public class IPField extends AbstractFieldTrame<InetAddress> implements Serializable {

    private String defaultValue;
    private InetAddress adr;

    @SuppressWarnings("SillyAssignment")
    public IPField(String adr) {
        this.fromString(adr);
        this.defaultValue = this.adr.getHostAddress();
    }

    public IPField(InetAddress adr) {
        super();
        this.adr = adr;
        this.defaultValue = adr.getHostAddress();
    }

    public IPField() {
        // The address is given in the quoted JSON form that fromString unwraps.
        this("\"0.0.0.0\"");
    }

    @Override
    public String asString(boolean jsonify) {
        return "\"" + adr.getHostAddress() + "\"";
    }

    @Override
    public int length() {
        if (adr instanceof Inet6Address) {
            return 16;
        }
        return 4;

    }

    @Override
    public InetAddress getValue() {
        return adr;
    }

    @Override
    public void setValue(InetAddress adr) {
        this.adr = adr;
    }

    /**
     * Resolves the stored text again on each call, and returns null after logging if it cannot.
     */
    @Override
    public InetAddress getDefault() {
        try {
            return InetAddress.getByName(defaultValue);
        } catch (UnknownHostException ex) {
            Logger.getLogger("trames").log(Level.SEVERE, null, ex);
        }
        return null;
    }

    @Override
    public byte[] asBytes() {

        // In IPField itself, length() matches the size of the address. A subclass such as
        // IPv6Field can ask for 16 bytes while holding an IPv4 address; that address is then
        // copied into the last 4 slots after 12 zeros before reversing.
        if (adr.getAddress().length < length()) {
            // on modifie la taille
            byte[] bytesAddress = new byte[length()];
            Arrays.fill(bytesAddress, (byte) 0);
            System.arraycopy(adr.getAddress(), 0, bytesAddress, length() - adr.getAddress().length, adr.getAddress().length);

            return reverse(bytesAddress);

        } else {
            return reverse(adr.getAddress());
        }

    }

    @Override
    public void fromString(String jsonString) {
        // Recherche si un Json specifique est donné
        Object input = getJSONObject(jsonString);
        if (input instanceof String) {
            jsonString = (String) input;
        }
        try {
            // getByName accepts literal addresses and can also resolve host names; any failure is
            // logged and rethrown as a RuntimeException.
            this.adr = InetAddress.getByName(jsonString);
        } catch (UnknownHostException ex) {
            Logger.getLogger("trames").log(Level.SEVERE, null, ex);
            throw new RuntimeException("Le format de l'adresse IPv4 ou IPv6 n'est pas respectée");
        }

    }

    @Override
    public void fromBytes(byte[] tabValue) {
        try {
            // Arrays.copyOf cuts or zero-pads the input to length(), which depends on the address
            // held before the call, so a field holding an IPv4 address reads only the first 4
            // bytes.
            this.adr = InetAddress.getByAddress(reverse(Arrays.copyOf(tabValue, length())));
        } catch (UnknownHostException ex) {
            Logger.getLogger("trames").log(Level.SEVERE, null, ex);
            throw new RuntimeException("Le format de l'adresse IPv4 ou IPv6 n'est pas respectée");
        }
    }

    @Override
    public String toString() {
        return asString().replace("\"", "");
    }
}
