/*
 * Base for module IP frames: the constructor and every setProtocol call end in the MAC protocol.
 * The start code can be overridden per instance, with zero meaning no override so the inherited
 * start code applies.
 */
package com.fenvodex.trames;

import com.fenvodex.trames.consts.Protocols;
import com.fenvodex.trames.dataDefinition.IDataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.IDataDefinitionRequest;

public abstract class AbstractTrameModuleIP<R extends IDataDefinitionRequest, A extends IDataDefinitionAnswer> extends AbstractTrame<R, A> implements NotEncapsulatable, TrameWithStartCodeUpdatable {
    
    public AbstractTrameModuleIP(R request, A answer) {
        super(request, answer);
        this.setProtocol(Protocols.MAC);
    }
    
    @Override
    public void setProtocol(Protocols protocol) {
        // Pour tous les Modules IP, le protocole est toujours MAC
        super.setProtocol(Protocols.MAC);
    }

    private byte startCode;
    @Override
    public void setStartCode(byte startCode) {
        // A value equal to the inherited start code is stored as 0, so isOverritedStartCode
        // reports false for it. For example, passing the inherited value clears any earlier
        // override.
        if(startCode != super.getStartCode()){
            this.startCode = startCode;
        }else {
            this.startCode = 0;
        }
    }

    @Override
    public byte getStartCode() {
        if(startCode == 0) {
            return super.getStartCode();
        }
        
        return startCode;
    }

    @Override
    public boolean isOverritedStartCode() {
        return startCode != 0;
    }

    @Override
    public int getRecommendedTimeout() {
        return 150;
    }
}
