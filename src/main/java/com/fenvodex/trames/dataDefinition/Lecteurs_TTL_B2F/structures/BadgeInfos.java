/*
 * Describes one badge record whose extension block changes shape with the badge type. A listener
 * on lengthNumber rebuilds extInfo from the current badgeType: Mifare Plus and Vigik get
 * NewFDIBadgeExtInfos, Desfire gets DesfireBadgeExtInfos, the two biometric types get
 * BioBadgeExtInfo, and any other type gets a DefaultExtInfo whose number is sized from
 * lengthNumber. Only a lengthNumber change triggers the rebuild, so badgeType must already hold
 * its value when lengthNumber is set.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures;

import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.extbadgeinfos.BioBadgeExtInfo;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.extbadgeinfos.DefaultExtInfo;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.extbadgeinfos.DesfireBadgeExtInfos;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.extbadgeinfos.NewFDIBadgeExtInfos;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.extbadgeinfos.NewFDIBadgePlusExtInfos;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;

public class BadgeInfos  {
    
    @TrameField
    @TrameFieldDisplay(linkedField = "extInfo")
    public EnumField<EnumBadgeType> badgeType = new EnumField<>(EnumBadgeType.class);
    
    @TrameField
    public ByteField lengthNumber = new ByteField();
    
    @TrameField
    public ObjectField extInfo = new ObjectField<>(new DefaultExtInfo());

    public BadgeInfos() {
        this.lengthNumber.addChangeListener(new FieldTrameChangeListener() {
            public void change(IFieldTrameType field, Object oldValue, Object newValue) {
                if (badgeType.getValue() == EnumBadgeType.MIFIRE_PLUS || badgeType.getValue() == EnumBadgeType.VIGIK ) {
                    extInfo = new ObjectField<NewFDIBadgeExtInfos>(new NewFDIBadgeExtInfos());
                } else {
                    if (badgeType.getValue() == EnumBadgeType.MIFIRE_PLUS) {
                        extInfo = new ObjectField<NewFDIBadgePlusExtInfos>(new NewFDIBadgePlusExtInfos());
                    } else {
                        if (badgeType.getValue() == EnumBadgeType.DESFIRE) {
                            extInfo = new ObjectField<DesfireBadgeExtInfos>(new DesfireBadgeExtInfos());
                        } else {
                            if (badgeType.getValue() == EnumBadgeType.BIO_FDI_MIFARE || badgeType.getValue() == EnumBadgeType.BIO_FDI_MIFARE_TSTKB) {
                                extInfo = new ObjectField<BioBadgeExtInfo>(new BioBadgeExtInfo());
                            } else {
                                // badge number length is given in bits
                                int bytesNumbers = Math.round(lengthNumber.getValue() / 8f);
                                DefaultExtInfo defaultEXtInfo = new DefaultExtInfo();
                                // The rounded byte count sizes the number field: 26 bits gives
                                // 3.25, rounded to 3 bytes; 28 bits gives 3.5, rounded to 4; 32
                                // bits gives 4.
                                defaultEXtInfo.number.setLength(bytesNumbers);
                                extInfo = new ObjectField<DefaultExtInfo>(defaultEXtInfo);
                            }
                        }
                    }
                }
            }
        });
    }
    
    
    

    
    
}
