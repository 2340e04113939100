/*
 * Decodes the reply to an RS485 routed request. The incoming buffer holds a header byte, the route
 * addresses and the little-endian type of the wrapped answer. The remaining bytes go to the answer
 * object set through setDataTrame. Error codes and validity depend on the decoded addresses and on
 * the originating DataRoutageRS485 request, reached through the parent trame. That means
 * setDataTrame and the parent trame's request must be in place before setData, getErrorCode or
 * isValid are used.
 */
package com.fenvodex.trames.dataDefinition.RS485;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.IDataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ListField;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Données de réponse au routage RS485
 */
@TrameMessageType(65441)
public class DataRoutageRS485Answer extends DataDefinitionAnswer {

    /**
     * Hidden field; getInternalVersion puts the address count in its high nibble, while setData
     * keeps only the low three bits of the received header.
     */
    @TrameField @TrameFieldDisplay(visible = false)
    public ByteField internalVersion = new ByteField(0);

    /**
     * Capped at DataRoutageRS485.MAX_ADDRESS entries by addAddress; setData replaces its contents
     * with the addresses read from the reply.
     */
    @TrameField @TrameFieldDisplay(editorClassname = "com.fenvodex.fdidebug.editors.AddressRouteListFieldEditor")
    public ListField<RS485RouteAddress> addressList  = new ListField<RS485RouteAddress>(RS485RouteAddress.class, DataRoutageRS485.MAX_ADDRESS);

    /**
     * Donnée de la trame routé
     */
    @TrameField @TrameFieldDisplay(visible = false)
    public ArrayByteField trame = new ArrayByteField();

    /**
     * Wrapped message, not serialised itself; setData hands it the payload, and getErrorCode falls
     * back to it when routing reports no error.
     */
    private AbstractDataDefinition dataTrame = null;

    public DataRoutageRS485Answer() {

    }

    @Override
    public boolean isValid() {
        // A broadcast whose last hop expects no answer is valid without running the parent check.
        if (isResultBroadcastWithoutAnswer() == true) {
            return true;
        } else {
            return super.isValid();
        }
    }
    
    public void addAddress(RS485RouteAddress address) throws Exception {
        if (addressList.getValue().size() >= DataRoutageRS485.MAX_ADDRESS) {
            // Il y a déjà trop d'addresse enregistré
            throw new Exception("Nombre d'addresse limité à " + DataRoutageRS485.MAX_ADDRESS);
        }

        // Only when the wrapped data is not an answer: the first address is left unmanaged and
        // each later one is marked managed.
        if (dataTrame != null && !(dataTrame instanceof IDataDefinitionAnswer)) {
            address.setManaged(!addressList.getValue().isEmpty());
        }

        addressList.getValue().add(address);
    }

    public ArrayList<RS485RouteAddress> getAddressList() {
        return addressList.getValue();
    }

    /**
     * Donnne le contenu de la requete
     * @return Contenu de la requete
     */
    public ArrayByteField getTrame() {
        trame.fromBytes(new byte[]{}); // Vide la trame à chaque appel pour la remplir un peu plus loin

        if (dataTrame != null) {
            byte bytes[] = new byte[]{};

            try {
                bytes = dataTrame.getData();
            } catch (Exception ex) {
               Logger.getLogger("trames").log(Level.SEVERE, null, ex);
            }

            byte data[] = new byte[2 + bytes.length]; // Le premier champ sera le typeMessage de la donnée
            ByteBuffer wrapData = ByteBuffer.wrap(data);

            // The type is byte-reversed then written big-endian, so it lands little-endian: type
            // 0x1234 gives bytes 0x34, 0x12 before the payload; if getData threw, only these two
            // bytes are sent.
            wrapData.putShort(Short.reverseBytes(dataTrame.getParentTrame().getMessageType()));
            wrapData.put(bytes);

            trame.fromBytes(data);
        }

        return trame;
    }

    /**
     * Version interne de la donnée
     * Champ algorithmique
     * @return Version à retourner
     */
    public ByteField getInternalVersion() {
        // Example: three addresses give 3 << 4 = 0x30; with at most five addresses the value stays
        // below 0x80.
        byte internalVersionValue = 0;

        // Les 4 bits de poids fort contiennent le nombre d'adresses
        internalVersionValue = (byte) ((this.addressList.getValue().size() << 4) + 0); // Version 0 fixe

        this.internalVersion.setValue(internalVersionValue);
        return this.internalVersion;
    }

    public AbstractDataDefinition getDataTrame() {
        return dataTrame;
    }

    public void setDataTrame(AbstractDataDefinition dataTrame) {
        this.dataTrame = dataTrame;
    }

    @Override
    public byte getErrorCode() {
        // Prend un code d'erreur interne au routage s'il y en a un
        byte value = -1;

        // Code 57 is chosen as soon as one address carries its error flag; -1 means nothing found
        // yet.
        Iterator<RS485RouteAddress> iAddress = getAddressList().iterator();

        while (iAddress.hasNext()) {
            if (iAddress.next().isError() == true) {
                value = 57; // Erreur de routage RS485
                break;
            }
        }

        // Applied after the scan, so a broadcast without answer reports 1 even if an address was
        // in error.
        if (isResultBroadcastWithoutAnswer() == true) {
            value = 1;
        }

        // Only with no routing error does the wrapped answer supply the code; otherwise -1 is
        // returned.
        if (value == -1) {
            if (dataTrame != null && dataTrame instanceof IDataDefinitionAnswer) {
                // Pas d'erreur de routage alors on passe à l'étape suivante
                return ((IDataDefinitionAnswer)dataTrame).getErrorCode();
            }
        }

        return value;
    }

     @Override
    public void setData(byte[] data) {
        // Cleared first so any early exit, type mismatch or exception leaves the reply marked as
        // not informed.
        setInformed(false);
        if (data.length > 0) {
            if (dataTrame != null && dataTrame instanceof IDataDefinitionAnswer) {
                try {
                    // Récupére le message
                    ByteBuffer wrapData = ByteBuffer.wrap(data);
                    
                    // Header byte: high nibble is the address count, low three bits the version,
                    // e.g. 0x21 gives two addresses and version 1.
                    internalVersion.setValue((byte)(data[0] & 0x07));
                    byte nbSlaves = (byte) ((data[0] & 0xF0) >> 4);

                    wrapData.get(); // Ignore le premier octet

                    // A one-byte reply only updates the version and keeps the previous address
                    // list.
                    if (data.length > 1) {
                        addressList.getValue().clear();

                        for (int i = 0; i < nbSlaves; ++i) {
                            // Each address takes two big-endian bytes; a count larger than the
                            // data throws an underflow that is caught and logged below.
                            addressList.getValue().add(new RS485RouteAddress(wrapData.getShort()));
                        }

                        // The wrapped type is read little-endian, mirroring getTrame.
                        int messageType = Short.reverseBytes(wrapData.getShort());

                        if (messageType != dataTrame.getParentTrame().getMessageTypeAnswer()) {
                            Logger.getLogger("trames").
                                    log(Level.FINE,
                                    "Mauvais type attendu {0} , reçu {1}",
                                    new Object[] {
                                        Integer.toHexString(dataTrame.getParentTrame().getMessageTypeAnswer()),
                                        Integer.toHexString(messageType)
                                    });
                        } else {
                            byte endBytes[] = new byte[wrapData.remaining()];
                            // The source offset equals the buffer position, e.g. after the header,
                            // two addresses and the type, the payload starts at index 7.
                            System.arraycopy(data, data.length - wrapData.remaining(), endBytes, 0, wrapData.remaining());

                            ((IDataDefinitionAnswer)dataTrame).setData(endBytes);
                            
                            // Set only once the payload has reached the wrapped answer.
                            setInformed(true);
                        }
                    }
                } catch (Exception ex) {
                    Logger.getLogger("trames").log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    /**
     * Indique si la dernière adresse de la requête est un broadcast sans réponse
     * @return vrai si c'est un broadcast sans réponse
     */
    private boolean isResultBroadcastWithoutAnswer() {
        // Casts the parent trame's request to DataRoutageRS485, so that request must exist and be
        // of that type; an empty address list yields false.
        if (((DataRoutageRS485)this.getParentTrame().getRequest()).getAddressList().size() > 0) {
            RS485RouteAddress lastAddressRouteAddress = ((DataRoutageRS485)this.getParentTrame().getRequest()).getAddressList().get(((DataRoutageRS485)this.getParentTrame().getRequest()).getAddressList().size() - 1);

            if (lastAddressRouteAddress != null) {
                // Only the last hop's identifier is compared against IDN_BROADCAST_WITHOUT_ANSWER.
                if (lastAddressRouteAddress.getIdn() == RS485RouteAddress.IDN_BROADCAST_WITHOUT_ANSWER) {
                    // RAS car c'est une broadcast sans réponse
                    return true;
                }
            }
        }

        return false;
    }

}
