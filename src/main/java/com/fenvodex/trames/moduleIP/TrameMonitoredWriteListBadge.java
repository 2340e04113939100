/*
 * Pairs request type 9314 with answer type 9315 and binds them to the monitored write list badge
 * request and answer data definitions; all other behaviour comes from AbstractTrameModuleIP.
 */
package com.fenvodex.trames.moduleIP;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataMonitoredWriteListBadge;
import com.fenvodex.trames.dataDefinition.moduleIP.DataMonitoredWriteListBadgeAnswer;

@TrameAnnotation(requestType = 9314, answerType = 9315)
public class TrameMonitoredWriteListBadge extends AbstractTrameModuleIP<DataMonitoredWriteListBadge, DataMonitoredWriteListBadgeAnswer> {
    public TrameMonitoredWriteListBadge() {
        super(new DataMonitoredWriteListBadge(), new DataMonitoredWriteListBadgeAnswer());
    }

}
