package com.fenvodex.trames.moduleIP;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataMonitoredParam;
import com.fenvodex.trames.dataDefinition.moduleIP.DataMonitoredParamAnswer;

/**
 * Classe qui définit une trame de paramètre du module de monitoring
 */
@TrameAnnotation(requestType = 0x2460, answerType = 0x2461)
public class TrameMonitoredParam extends AbstractTrameModuleIP<DataMonitoredParam, DataMonitoredParamAnswer> {

	/**
	 * Constructeur principal
	 */
	public TrameMonitoredParam() {
		// Both data objects are created per instance; answer type 0x2461 follows request type
		// 0x2460 by one.
		super(new DataMonitoredParam(), new DataMonitoredParamAnswer());
	}

}
