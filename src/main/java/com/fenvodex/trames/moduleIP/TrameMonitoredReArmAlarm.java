package com.fenvodex.trames.moduleIP;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataMonitoredReArmAlarm;
import com.fenvodex.trames.dataDefinition.moduleIP.DataMonitoredReArmAlarmAnswer;

/**
 * Classe qui définit une trame réarme les alarme du module de monitoring.
 */
@TrameAnnotation(requestType = 0x2466, answerType = 0x2467)
public class TrameMonitoredReArmAlarm extends AbstractTrameModuleIP<DataMonitoredReArmAlarm, DataMonitoredReArmAlarmAnswer> {

	/**
	 * Constructeur principal
	 */
	public TrameMonitoredReArmAlarm() {
		// Request and answer data objects are both created here; answer type 0x2467 follows
		// request type 0x2466.
		super(new DataMonitoredReArmAlarm(), new DataMonitoredReArmAlarmAnswer());
	}

}
