package com.fenvodex.trames.dataDefinition.cerbere.structures;

import com.fenvodex.trames.dataDefinition.cerbere.EnumUART;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.MacField;
import com.fenvodex.trames.fieldsTypes.StringField;

/**
 * Holds the device's dialogue state and the identity of the running application. Only toString and
 * empty read the fields here.
 */
public class TsDialog
{
	
	//flag etat de la bdd 
	public BooleanField etatBdd = new BooleanField();
	{etatBdd.setValueFalse(0x00);etatBdd.setValueTrue(0xFF);} 
	//flag etat du dialogue
	public BooleanField etatDialog  = new BooleanField();
	//le code d'erreur du dialogue
	public ByteField codeError = new ByteField((byte)0xFF);		
	//l'identifiant de l'application en cours
	public ByteField idApplication = new ByteField((byte)0xFE);
	//la version de l'application en cours
	public StringField versionApplication = new StringField(6);
	//la date de version de l'application en cours
    public StringField dateVersionApplication = new StringField(10);
    //le numero RS485
    public ByteField num485 = new ByteField(0xFF);
    //l'addresse MAC
    public MacField addressMac = new MacField();
    //etat de la config Reseau
    public ByteField etatMacProd = new ByteField(); 
    //l'UART à utiliser
    public EnumField<EnumUART> uart = new EnumField<EnumUART>(EnumUART.UNKNOWN);
	     
        
    /**
     * Builds one "name : value" line per field, in declaration order, each ending with a newline.
     */
    public String toString() {
    	String retour = "";
    			
    	retour += "etatBdd : " + this.etatBdd.toString() + "\n";
    	retour += "etatDialog : " + this.etatDialog.toString() + "\n";
    	retour += "codeError : " + this.codeError.toString() + "\n";
		retour += "idApplication : " + this.idApplication.toString() + "\n";	
		retour += "versionApplication : " + this.versionApplication.toString() + "\n";
		retour += "dateVersionApplication : " + this.dateVersionApplication.toString() + "\n";
		retour += "num485 : " + this.num485.toString() + "\n";
		retour += "addressMac : " + this.addressMac.toString() + "\n";
		retour += "etatMacProd : " + this.etatMacProd.toString() + "\n";
		retour += "uart : " + this.uart.toString() + "\n";
		
    	return retour;
    }
    
    /**
     * True when versionApplication is null or its value is the empty string. An unfilled structure
     * therefore counts as empty.
     */
    public boolean empty() {
    	return versionApplication == null || versionApplication.getValue().isEmpty();
    }
}
