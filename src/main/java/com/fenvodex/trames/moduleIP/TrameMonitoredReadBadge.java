package com.fenvodex.trames.moduleIP;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataMonitoredReadBadge;
import com.fenvodex.trames.dataDefinition.moduleIP.DataMonitoredReadBadgeAnswer;

/**
 * Classe qui définit une trame d'information sur les pistes lues du module de monitoring.
 */
@TrameAnnotation(requestType = 0x2464, answerType = 0x2465)
public class TrameMonitoredReadBadge extends AbstractTrameModuleIP<DataMonitoredReadBadge, DataMonitoredReadBadgeAnswer> {

	/**
	 * Constructeur principal
	 */
	public TrameMonitoredReadBadge() {
		// Both data objects are made per instance; answer type 0x2465 follows request type 0x2464
		// by one.
		super(new DataMonitoredReadBadge(), new DataMonitoredReadBadgeAnswer());
	}

}
