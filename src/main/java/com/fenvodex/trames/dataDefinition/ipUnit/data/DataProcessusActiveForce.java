/*
 * Describes the sub-record for ACTIVE and FORCE processes: a packed byte typeElmForce plus three
 * number bytes. The packed byte holds the element type in its low nibble and the force type in its
 * high nibble, shown through typeElm and typeForce, which carry no @TrameField. Constructor
 * listeners keep byte and enums in step both ways, and changeInProgress stops the write-back from
 * re-running the decode.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;

public class DataProcessusActiveForce extends AbstractDataPassan {

  @TrameField
  @TrameFieldDisplay(visible = false)
  public ByteField typeElmForce = new ByteField();

  @TrameFieldDisplay
  public EnumField<EnumTypeElm> typeElm = new EnumField<>(EnumTypeElm.DOOR);

  @TrameFieldDisplay
  public EnumField<EnumTypeForce> typeForce = new EnumField<>(EnumTypeForce.ACTIVE);

  @TrameField
  public ByteField num0 = new ByteField();

  @TrameField
  public ByteField num1 = new ByteField();

  @TrameField
  public ByteField num2 = new ByteField();

  public DataProcessusActiveForce() {

    this.typeElmForce.addChangeListener(new FieldTrameChangeListener() {
      @Override
      public void change(IFieldTrameType fieldObject, Object oldValue, Object newValue) {
        if(!changeInProgress) {
          try {
            changeInProgress = true;
            // For example, 0x21 yields 1 and 2, which are DOOR_GROUP and BASCULE as ordinals. The
            // default byte 0 matches the DOOR and ACTIVE defaults.
            typeElm.setValue(typeElmForce.getValue().byteValue() & 0x0F);
            typeForce.setValue((typeElmForce.getValue().byteValue() >> 4) & 0x0F);
          } finally {
            changeInProgress = false;
          }
        }
      }
    });

    this.typeElm.addChangeListener(new FieldTrameChangeListener() {
      @Override
      public void change(IFieldTrameType fieldObject, Object oldValue, Object newValue) {
        // Puts the element ordinal into the low four bits, the nibble the decode above reads back
        // as typeElm.
        setMaskValue(typeElmForce, typeElm.getValue().ordinal(), 8, 4, 0);
      }
    });

    this.typeForce.addChangeListener(new FieldTrameChangeListener() {
      @Override
      public void change(IFieldTrameType fieldObject, Object oldValue, Object newValue) {
        // Offset 4 targets the high nibble, which the decode reads as typeForce.
        setMaskValue(typeElmForce, typeForce.getValue().ordinal(), 8, 4, 4);
      }
    });
  }

  public static enum EnumTypeElm {
    DOOR,
    DOOR_GROUP,
    OUTPUT,
    OUTPUT_GROUP,
    STATE, //Changement d'etat saisie
    READERPROFIL, //Changement de profil sur un lecteur
    READERPROFIL_GROUP, //Changement de profil sur un groupe de lecteur
    FLOORHLI;
  }

  /**
   * Only four constants exist, so high nibbles 4 to 15 have no matching ordinal.
   */
  public static enum EnumTypeForce {
    ACTIVE, //la force passe en actif
    DESACTIVE, //la force passe en inactif
    BASCULE, //La force change d'etat (actif -> desactif, desactif => actif)
    SUIVI;
  }
}
