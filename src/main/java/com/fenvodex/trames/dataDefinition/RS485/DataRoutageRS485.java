package com.fenvodex.trames.dataDefinition.RS485;

import com.fenvodex.trames.RS485.TrameRoutageRS485;
import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.IDataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.BitSetField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ListField;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Message de routage RS485
 */
@TrameMessageType(65440)
public class DataRoutageRS485 extends AbstractDataDefinition {

    /**
     * Nombre maximum d'addresse
     */
    public static final byte MAX_ADDRESS = 5;

    /**
     * This value is computed by getInternalVersion, so anything set directly here is overwritten.
     */
    @TrameField @TrameFieldDisplay(visible = false)
    public ByteField internalVersion = new ByteField(0);

    /**
     * This value is derived from multiCast by getMultiCastSize, and setMultiCastSize resizes
     * multiCast to match it.
     */
    @TrameField @TrameFieldDisplay(visible = false)
    public ByteField multiCastSize = new ByteField(0);
    
    /**
     * Liste des adresses multicast
     */
    @TrameField
    public BitSetField multiCast = new BitSetField(64, true);

    @TrameField @TrameFieldDisplay(editorClassname = "com.fenvodex.fdidebug.editors.AddressRouteListFieldEditor")
    public ListField<RS485RouteAddress> addressList  = new ListField<RS485RouteAddress>(RS485RouteAddress.class, MAX_ADDRESS); 

    /**
     * Donnée de la trame routé
     */
    @TrameField @TrameFieldDisplay(visible = false)
    public ArrayByteField trame = new ArrayByteField();

    private AbstractDataDefinition dataTrame = null;

    public DataRoutageRS485() {

    }

    /**
     * The incoming byte is applied as the bit length of multiCast, so the two fields stay
     * consistent when the frame is read.
     */
    public void setMultiCastSize(ByteField multiCastSize) {
        this.multiCastSize = multiCastSize;
        this.multiCast.setLength(multiCastSize.intValue());
    }

    /**
     * resetLength recomputes the length before it is copied, so the size written out always
     * matches the current bit set.
     */
    public ByteField getMultiCastSize() {
        this.multiCast.resetLength();
        this.multiCastSize.setValue((byte)this.multiCast.length());
        return this.multiCastSize;
    }

    /**
     * Throws once MAX_ADDRESS (5) addresses are held, because the address count must fit in the
     * high nibble of internalVersion.
     */
    public void addAddress(RS485RouteAddress address) throws Exception {
        if (addressList.getValue().size() >= MAX_ADDRESS) {
            // Il y a déjà trop d'addresse enregistré           
            throw new Exception(String.format("Nombre d'addresse limité à %d", MAX_ADDRESS));
        }

        // The managed flag is set only when the routed data is a request. The first address
        // becomes managed and the later ones become plain routing hops.
        if (dataTrame != null && !(dataTrame instanceof IDataDefinitionAnswer)) {
            // La première adresse est géré, les autres sont routée
            address.setManaged(addressList.getValue().isEmpty());
        }

        addressList.getValue().add(address);
    }

    /**
     * Stops at the first address over the limit, and the addresses added before it stay in the
     * list.
     */
    public void addAllAddress(ArrayList<RS485RouteAddress> addressList) throws Exception {
        Iterator<RS485RouteAddress> iAddress = addressList.iterator();

        while (iAddress.hasNext()) {
            addAddress(iAddress.next());
        }
    }

    public ArrayList<RS485RouteAddress> getAddressList() {
        return addressList.getValue();
    }

    /**
     * Donnne le contenu de la requete
     * @return Contenu de la requete
     */
    public ArrayByteField getTrame() {
        // The field is rebuilt on every call, so it stays empty when there is no routed data or no
        // parent frame.
        trame.fromBytes(new byte[]{}); // Vide la trame à chaque appel pour la remplir un peu plus loin

        if (dataTrame != null && getParentTrame() != null) {
            byte bytes[] = new byte[]{};

            try {
                bytes = dataTrame.getData();
            } catch (Exception ex) {
                // If getData fails, an empty payload is still sent after the message type.
                Logger.getLogger("trames").log(Level.SEVERE, null, ex);
            }

            byte data[] = new byte[2 + bytes.length]; // Le premier champ sera le typeMessage de la donnée
            ByteBuffer wrapData = ByteBuffer.wrap(data);

            // The message type is written little-endian. For example, type 0x1234 becomes the
            // bytes 34 12 ahead of the payload.
            wrapData.putShort(Short.reverseBytes(((TrameRoutageRS485) getParentTrame()).getEncTrame().getMessageType()));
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
        // With 3 addresses the value is (3 << 4) + 0 = 0x30, so the high nibble holds the count
        // and the low nibble holds version 0.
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

     

}
