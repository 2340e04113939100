package com.fenvodex.trames.dataDefinition.touch_screen;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;

/**
 * Demande de modification des paramètres du service vidéo
 *
 */
@TrameMessageType(value=0x2e82, lastUpdate="2011-03-07")
public class DataSetSrvVideoParameters extends AbstractDataDefinition {
	/**	la version	*/
	@TrameField
	public ByteField version;

	/**	le host du service vidéo	*/
	@TrameField
	public StringField host = new StringField(128);
	
	/** le port IP	*/
	@TrameField
	public ShortField portIP;
	
	/**	le timeout de la connexion	*/
	@TrameField
	public ShortField timeoutConnect = new ShortField(60);
	
	/**	le timeout de l'appel	*/
	@TrameField
	public ShortField timeSentinel = new ShortField(60);
	
	/** le keepAlive */
	@TrameField
	public ShortField keepAlive = new ShortField(10);
	
	/** le timeout de réponse */
	@TrameField
	public ShortField answerTimout = new ShortField(10);
	
	/** désactiver le passage heure d'hiver / heure d'été */
	@TrameFieldDisplay
	public ByteField desactiveWinterSummer;
	
	/** le mois ou commences l'hiver (modifiable si on est utilisant avancé) **/
	@TrameFieldDisplay
	public ByteField winterMonth = new ByteField(9);
	
	/** le jour ou commences l'hiver (modifiable si on est utilisant avancé) **/
	@TrameFieldDisplay
	public ByteField winterDay = new ByteField(6);
	

	/** l'autorisation	*/
	@TrameField
	@TrameFieldDisplay(visible=false)
	public ByteField level;

	/** rfu	*/
	@TrameField
	@TrameFieldDisplay(visible=false)
	public ArrayByteField rfu = new ArrayByteField(19 + 1);
	
	
	/**
	 * Construction
	 */
	public DataSetSrvVideoParameters() {
		
	}
}
