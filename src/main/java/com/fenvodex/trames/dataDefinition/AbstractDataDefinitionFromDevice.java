/*
 * Answer for data received from a device: it counts as valid once setData has filled it, and it
 * always reports error code 1, whose text comes from ReturnCode.
 */
package com.fenvodex.trames.dataDefinition;

import com.fenvodex.trames.consts.ReturnCode;

public abstract class AbstractDataDefinitionFromDevice extends AbstractDataDefinition implements IDataDefinitionAnswer {

    public AbstractDataDefinitionFromDevice() {
    }
    
    /**
     * Si la trame cible a été remplie, on considére qu'elle est valide
     */
    @Override
    public boolean isValid() {
        return this.isInformed();
    }

    @Override
    public String getErrorStr() {
        return ReturnCode.asText((short)this.getErrorCode());
    }

    @Override
    public byte getErrorCode() {
        return 1;
    }

    @Override
    public boolean isIgnored() {
        return false;
    }
}
