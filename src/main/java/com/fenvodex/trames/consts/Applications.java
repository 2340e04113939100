/*
 * Holds the device application codes and the rules that tie them to firmware file formats. Many
 * codes pack a sub-application byte in bits 8 to 15 above a base code in the low byte;
 * getApplicationCode builds such a value, asText turns one into a label from a resource bundle,
 * and the static block records which base codes appear with a sub-application. getFirmwareType
 * maps a base code to a file format, getFirmwareFile uses it, or the file extension and a date
 * check, to create and load the matching FirmwareFile subclass. isFirmwareCompatible decides
 * whether a file's code fits the requested one.
 */
package com.fenvodex.trames.consts;

import com.fenvodex.trames.dataDefinition.commun.EnumLoadFirmwareType;
import com.fenvodex.trames.files.BinFile;
import com.fenvodex.trames.files.FirmwareFile;
import com.fenvodex.trames.files.MotFile;
import com.fenvodex.trames.files.MotRL78File;
import com.fenvodex.trames.files.MotSTM32File;
import com.fenvodex.trames.files.TarGzFile;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Applications
{
	/**
	 * Negative sentinels; UNKNOW means "not set" in getApplicationCode, isFirmwareCompatible and
	 * TrameWriteMemoryDump, and the static block skips negative values.
	 */
	public static final byte BOOT = -1;
	public static final byte UNKNOW = -2;
	public static final byte COM_SERVER = -18;

    public static final byte ENCODER = 0x00;
    public static final byte KEYB_VIGIK = 0x0F;
	public static final byte KEYB_2F = 0x10;
	/**
	 * Composite code: sub-application in the high byte, base code in the low byte, e.g. 0x10 |
	 * (0x01 << 8) = 0x110.
	 */
	public static final int KEYB_2F_1356 = (KEYB_2F|0x01<<8);
	public static final int KEYB_2F_SAILLI = (KEYB_2F|0x02<<8);
	public static final byte INTER_FDI = 0x05;
	public static final byte INTER_E2W = 0x06;
	public static final byte INTER_TEL = 0x07;
	public static final byte INTER_TEL_V2 = 0x11;
	public static final byte GPI_485 = 0x12;
	@Deprecated
	public static final byte INTER_BIBUS = 0x08;
	public static final byte TERM_PROG = 0x09;
	public static final int MICRO_LE = 10;
	public static final int MICRO_LE_V2 = (MICRO_LE|0x21<<8);
	public static final int MICRO_LE_V3 = (MICRO_LE|0x11<<8);
	public static final int MICRO_SIP_V2 = (MICRO_LE|0x22<<8);
	public static final int MICRO_SIP_V3 = (MICRO_LE|0x12<<8);

	public static final byte RECEPTEUR_HF_B2F = 0x0B;
	public static final byte MINI_HF = 0x0C;
	public static final byte VITWO_LS = 0x0D;
        public static final byte SYS_TERM_PROG = 0x0E;
	
    public static final byte ENCODER_125K = 0x2A;
    public static final byte LAN_ROUTER_3G = 0x3E;
    
	public static final byte VITWO  = 0x04;
        public static final int VITWO_LE = (VITWO|0x01<<8);
	
        public static final byte CIPROX_125 = 0x01;
	public static final byte T1356 = 0x02;
	public static final int CIPROX_1356 = 0x03;
	
	public static final int CIPROX_CANON = 0x03;
	public final static int CIPROX_CANON_URMET = (CIPROX_CANON|0x13<<8);
        public static final int CIPROX_CANON_URMET_V3 = CIPROX_CANON_URMET;
	public final static int CIPROX_CANON_URMET_V2 = (CIPROX_CANON|0x23<<8);
	public final static int CIPROX_CANON_V2 = ((0x21<< 8) | CIPROX_CANON);
	public final static int CIPROX_CANON_V3 = ((0x11 << 8) | CIPROX_CANON);
	public final static int CIPROX_CANON_VACHETTE = (CIPROX_CANON | (0x12 << 8));
	public final static int CIPROX_CANON_VACHETTE_V2 = (CIPROX_CANON | (0x22 << 8));
	public static final int CIPROX_CANON_VACHETTE_V3 = CIPROX_CANON_VACHETTE;
        
	public static final byte PIO_B2F = 0x22;
	@Deprecated
    public static final byte LECT_SAILLI_T1356 = 0x23;
	public static final byte GATEWAY_BIBUS = 0x32;
	public final static byte LECT_B2F_RS485 = 0x28;
    public static final byte LECT_125K_B2F = 0x1C;
    public final static byte LECT_EOM_1356 = 0x2F;
    public final static byte HQ_LECT_SMART_TCL2 = 0x1E;
    public final static byte SYNTH_VOICE_EVICOM = 0x1D;
    public final static byte HQ_LECT_SMART_WEIGAND_1356 = 0x26;
    public final static byte HQ_NAVI_485 = 0x35;
    public final static byte HQ_LECT_LIGHT_1356 = 0x1F;
    
    public final static byte PLATINE_EL500_GOLMAR = 0x20;
    public final static byte TOUCH_SCREEN_APARTMENT = 0x36;
    
    public final static byte LECT_1356_B3F = 0x37;
    
    public final static byte LECT_WEB = 0x2D;
    public final static byte CENTRALE_WEB = 0x2C;
    public final static byte ECRAN_TACTILE = 0x2E;
    
    public final static int I2VOICE = 0x57;
    	
    public static final byte MICROLE_CIPROXCANON_V2V3 = 0x39;
    public static final byte LECT_125_CASTEL = 0x38;
    
    public static final byte ALERT_HF_RECEIVER = 0x3D;
    public static final byte PIC_WATCHDOG = 0x3C;
    public static final byte CONCENTRATOR  = 0x3F;
    public static final byte CENTRALE_HF = 0x40;
        public static final int CENTRAL_HF_SIP = 0x43;
        public static final int CENTRAL_HF_CANON = 0x44;
        public static final int CENTRAL_HF_AUTONOME = 0x45;
    public static final int LECTEUR_RFID_BLE = 0x55;

    public static final int CLAVIER_KEYPAD_HF = 0x56;
    public static final int RECEPTEUR_HF_WIEGAND = 0x4D;
    public static final int I_BLE = 0x5C;

    public static final int CENTRALE_IP = 0x4C;
    public static final int CENTRALE_HF_GPRS = 0x4E;
    public static final int MODULE_GPRS_2 = 0x4F;

    @Deprecated
    public static final int MODEM_GPRS_2 = 0x4F;
    
    public static final int ROUTEUR_3G_COMMERCE = 0x51;
    public static final int ROUTEUR_3G_FDI_OS   = 0x52;
    public static final int ROUTEUR_3G_FDI_HBS  = 0x53;
    public static final int ROUTEUR_3G_FDI_485  = 0x54;
	public final static int GRAVO_ENCODER = (0x41);
	public final static int GRAVO_ENCODER_1356 = (GRAVO_ENCODER | 0x02<<8);
	public final static int GRAVO_ENCODER_125_1356 = (GRAVO_ENCODER | 0x01<<8);

    public static final int LECT_DESFIRE_WIEGAND = (0x01<<8 | 0x31);
    public static final int LECT_USB_BIO_485 = (0x03<<8 | 0x28);
    public static final int LECT_USB_BIO_WIEGAN = (0x02<<8 | 0x28);
    public static final int LECT_DESFIRE_WIEGAND_LED = (0x02<<8 | 0x31);
    public static final int LECT_USB_BIO_STATION = (0x04<<8 | 0x28);
    public static final int LECT_DESFIRE_B2F = (LECT_DESFIRE_WIEGAND | 0x02<<8);

    public static final int I2VOICE_TFT = 0x157;
    public static final int I2VOICE_2L = 0x257;
    public static final int I2VOICE_TFT_BLE = (I2VOICE_TFT | (0x42 << 8));
    public static final int I2VOICE_2L_BLE = (I2VOICE_2L | (0x42 << 8));

    public static final int PLATINE_2VOICE = 0x48;
    public static final int SNIFFER_2VOICE = 0x61;

        public static final int PLATINE_GSM = 0x4A;
        public static final int MODULE_IP485 = 0x124;
        public static final int MODULE_GPRS485 = 0x224;
        public static final int PLATINE_RENO = 0x49;
        public static final int LECTEUR_LONGUE_DISTANCE = 0x04B;
        public static final int MODULE_TLP = 0x047;

        @Deprecated
	public static final int PLATINE_3G = MODULE_TLP;
        
        public static final int HBS_BOX_RASPBERRY = 0x050;
	public static final byte CENTRALE_CERBERE = 0x29;
	public final static byte LECT_DESFIRE = 0x31;
	public final static byte SPEECH_SYNTHESIS_GOLMAR = 0x34;
	public final static byte NEW_TEL_ROL = 0x33;
	public static final byte INTER_COMELIT = 0x13;
	public static final byte INTER_BIBUS_SNA = 0x14;
	public static final byte LECTAUTO_B2F = 0x15;
	public static final byte INTERFACE_B3F = 0x16;
	public static final byte INTERFACE_10E10S = 0x17;
	public static final byte INTERFACE_10E10S_DIGIVOICE = 0x18;
	public static final byte INTERFACE_10E10S_EUROBUS = 0x19;
	public static final byte INTERFACE_10E10S_TWOGO = 0x1A;
	public static final byte INTERFACE_485_232 = 0x1B;
	public static final byte MODULE_IPERVOICE = 0x3B;
	
	public static final byte INTER_BIBUS_AUTO_V2 = 0x21;
	
	public final static int VITWO_SARAH_IP = (VITWO|0x02<<8);

	public static final byte INT_B2F_BIPROX = 0x27;
	public static final byte INT_IP485_VITWO = 0x24;
	public static final byte INT_IP485_PASSAN = 0x25;
	public static final byte INT_485_232 = 0x30;
	public static final byte INT_IP_485_232 = 0x2B;
	public static final byte INTER_IP = 0x3A;
	
	/**
	 * Declared before the static block on purpose: static initializers run in textual order, so
	 * moving it below would leave it null when the block adds to it.
	 */
	private static final ArrayList<Integer> appliWithSubAppli = new ArrayList();

	// Collects the base application codes of every constant that carries a sub-application byte
	static {
		// getFields returns only public fields, so this private list is not read; getInt widens
		// the byte constants to int. Example: MICRO_LE_V2 = 0x210A has a nonzero high byte, so its
		// low byte 0x0A is recorded once, however many variants share it.
		for(Field field : Applications.class.getFields()) {
			try {
				int idApp = field.getInt(Applications.class);
				if(idApp > 0 && (0xFF00 & idApp) != 0) {
					int ssIdApp = (idApp & 0x00FF);
					if(!appliWithSubAppli.contains(ssIdApp))
						appliWithSubAppli.add(ssIdApp);
				}
			} catch (Exception ex) {
			}
		}
	}

    /**
     * Builds resource keys from two lowercase hex digits per byte. Example: MICRO_LE_V2 (0x210A)
     * gives "0a" and "21", so "app.210a" is tried first, then "app.0a", then the "app.unknown"
     * text with " (0x0a)" appended.
     */
    public static String asText(int IdApplication)
    {
        // The masked low byte is 0 to 255, so it yields one or two digits and the padding below
        // makes it always two.
        String idAppHex = Integer.toHexString((short) (IdApplication & 0x00FF)).toLowerCase();
        String idSsAppHex = Integer.toHexString((short) (IdApplication & 0xFF00) >> 8).toLowerCase();

        if(idAppHex.length() == 1)
            idAppHex = "0" + idAppHex;

        if(idSsAppHex.equals("ff"))
            idSsAppHex = "00";

        if(idSsAppHex.length() == 1)
            idSsAppHex = "0" + idSsAppHex;

        try {
            ResourceBundle res = ResourceBundle.getBundle(Applications.class.getPackage().getName() + ".resources.Applications");
            if(res.containsKey("app." + idSsAppHex + idAppHex))
                return res.getString("app." + idSsAppHex + idAppHex);
            else if(res.containsKey("app." + idAppHex))
                return res.getString("app." + idAppHex);
            else
                return res.getString("app.unknown") + " (0x" + idAppHex + ")";
        } catch (MissingResourceException ex) {
            // getString on a missing "app.unknown" key also throws MissingResourceException, so
            // that case returns this same message.
            return "resources/Applications.properties not found";
        }
    }

    public static String asText(int IdApplication, int IdSsApplication)
    {
        // Packs both ids with getApplicationCode first, so a sub-application of 0 or UNKNOW gives
        // the plain base label lookup.
        return asText(getApplicationCode(IdApplication, IdSsApplication));
    }
	
	/**
	 * Expects a base code (low byte only); it answers from the list filled by the static block, so
	 * a code with no composite constant here returns false.
	 */
	public static boolean canHaveSubApplication(int idApplication) {
		return appliWithSubAppli.contains(idApplication);
	}

    /**
     * Accepts the text if either pattern parses, tried in order; DateFormat.parse only needs the
     * start of the text to match, and trailing characters are ignored.
     */
    private static boolean dateValide(String text) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/mm/yyyy");
        try {
            dateFormat.parse(text);
            return true;
        } catch (ParseException e) {
        }

        dateFormat = new SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH);
        try {
            dateFormat.parse(text);
            return true;
        } catch (ParseException e) {
        }

        return false;
    }
	
	/**
	 * A format known for the application decides the class directly; only an unlisted application
	 * falls back to the path's extension and, for MOT files, to the date check. Any load failure
	 * propagates to the caller.
	 */
	public static FirmwareFile getFirmwareFile(int idApp, int idSsApp, String filePath) throws Exception
	{
		FirmwareFile mfile;
		EnumLoadFirmwareType firmwareType = Applications.getFirmwareType(idApp, idSsApp, EnumLoadFirmwareType.UNKNOWN);

		if(firmwareType == EnumLoadFirmwareType.UNKNOWN)
		{
			// Extensions are compared lowercased, so ".BIN" and ".Tar.Gz" match too.
			if(filePath.toLowerCase().endsWith(".bin")) {
				mfile = new BinFile();
				mfile.load(filePath);
			}
            else if(filePath.toLowerCase().endsWith(".tar.gz")) {
                mfile = new TarGzFile();
                mfile.setTrameSize(2048);
                mfile.load(filePath);
            }
			else
			{
				mfile = new MotFile();

                // With an empty path the MotFile is returned without loading anything.
                if(!filePath.isEmpty()) {
                	mfile.load(filePath);

                	// A MOT file whose date cannot be read is tried as RL78, then STM32
                	if(! dateValide(mfile.getMotDate()))
					{
						// Each fallback reloads the same path with another MOT parser and keeps
						// the first one whose date reads; RL78 is tried before STM32.
						FirmwareFile otherFile = new MotRL78File();
						otherFile.load(filePath);

						if(! dateValide(otherFile.getMotDate()))
						{
							otherFile = new MotSTM32File();
							otherFile.load(filePath);

							if(! dateValide(otherFile.getMotDate()))
								return mfile;
						}
						mfile = otherFile;
					}
				}
			}
		}
		else
		{
			
			// UNKNOWN was handled above, so the default case only catches enum values not listed
			// here and picks a class by extension, with MOT as the fallback.
			switch(firmwareType)
			{
			case BIN:
				mfile = new BinFile();
				break;
			case MOT:
				mfile = new MotFile();
				break;
			case MOT_RL78:
				mfile = new MotRL78File();
				break;
            case TAR_GZ:
                mfile = new TarGzFile();
                mfile.setTrameSize(2048);
                break;
            case MOT_STM32:
                mfile = new MotSTM32File();
                break;
			default:
				if (!filePath.isEmpty())
				{
					if (filePath.toLowerCase().endsWith(".mot"))
						mfile = new MotFile();
		            else if(filePath.toLowerCase().endsWith(".bin"))
		                mfile = new BinFile();
					else if(filePath.toLowerCase().endsWith(".tar.gz")) {
						mfile = new TarGzFile();
						mfile.setTrameSize(2048);
					}
		            else
		            	mfile = new MotFile();
				}
				else
                    mfile = new MotFile();
				
			}
				

            // Loading happens after the class is chosen, so an empty path returns an unloaded file
            // of the right type.
            if (!filePath.isEmpty())
                mfile.load(filePath);
		}
		
		return mfile;
	}
	
	public static FirmwareFile getFirmwareFile(int idApp, String filePath) throws Exception
	{
		return getFirmwareFile(idApp, 0, filePath);
	}
	
	/**
	 * Uses sub-application 0 and a MOT default, so T1356 always maps to MOT through this overload.
	 */
	public static EnumLoadFirmwareType getFirmwareType(int idApp)
	{
		return getFirmwareType(idApp, 0);
	}
	
	/**
	 * Switches on the base code only; an application missing from these cases, including any full
	 * composite code with a nonzero high byte, gets defaultType.
	 */
	public static EnumLoadFirmwareType getFirmwareType(int idApp, int idSsApp, EnumLoadFirmwareType defaultType)
	{
		switch(idApp)
		{
            case Applications.CENTRALE_HF:
            case Applications.CENTRAL_HF_CANON:
            case Applications.CENTRAL_HF_SIP:
            case Applications.CENTRAL_HF_AUTONOME:
            case Applications.RECEPTEUR_HF_B2F:
            case Applications.RECEPTEUR_HF_WIEGAND:
            case Applications.SNIFFER_2VOICE:
            case Applications.MICRO_LE:
				return EnumLoadFirmwareType.MOT_RL78;

			case Applications.T1356:
				// Example: T1356 with sub-application 0x11 gives MOT_STM32, with 0x01 gives MOT.
				if( idSsApp >= 0x10)
					return EnumLoadFirmwareType.MOT_STM32;
				else
					return EnumLoadFirmwareType.MOT;

			
			case Applications.INT_IP485_PASSAN:
				return EnumLoadFirmwareType.BIN;
			case Applications.INT_IP485_VITWO:
				return EnumLoadFirmwareType.BIN;
			
			case Applications.MODULE_IPERVOICE: 
				return EnumLoadFirmwareType.BIN;

            case Applications.CENTRALE_CERBERE:
            case Applications.CENTRALE_WEB:
                case Applications.LECT_WEB:
                return EnumLoadFirmwareType.TAR_GZ;
            case Applications.ECRAN_TACTILE:
                return EnumLoadFirmwareType.TAR_GZ;
		}
		
		return defaultType;
	}
	
	public static EnumLoadFirmwareType getFirmwareType(int idApp, int idSsApp)
	{
		return getFirmwareType(idApp, idSsApp, EnumLoadFirmwareType.MOT);	
	}
	
	/**
	 * UNKNOW is treated like 0. Example: (0x0A, 0x21) gives (0x21 << 8) + 0x0A = 0x210A, equal to
	 * MICRO_LE_V2; (0x0A, 0) gives 0x0A.
	 */
	public static int getApplicationCode(int IdApp, int IdSsApp)
	{
		if(IdSsApp == (int)Applications.UNKNOW)
			IdSsApp = 0;
		
		if(IdSsApp != 0)
			return ((IdSsApp & 0x000000FF) << 8) + (IdApp & 0x000000FF);
			
		// Masking also strips any high byte already in IdApp, so a composite code comes back as
		// its base code.
		return IdApp & 0x000000FF;
	}
	
	public static int getApplicationCode(int IdApp)
	{
		// Passes UNKNOW as the sub-application, so the result is always the low byte of IdApp.
		return getApplicationCode(IdApp, (int)Applications.UNKNOW);
	}
	
	/**
	 * Compares whole int values, so a code carrying a sub-application byte matches only the
	 * identical code unless a pair below allows it; the file's id comes from FirmwareFile.getIdApp
	 * in TrameWriteMemoryDump.
	 */
	public static boolean isFirmwareCompatible(int idAppTrame, int idAppFichier)
	{
		if(idAppTrame == Applications.UNKNOW)
			return true;
		
		if( idAppTrame == idAppFichier )
			return true;
		
		// The two IP485 interfaces accept each other's files in both directions, and the web
		// central and web reader do the same below.
		if( idAppTrame == (int)Applications.INT_IP485_PASSAN && idAppFichier == (int)Applications.INT_IP485_VITWO )
			return true;
		
		if( idAppTrame == (int)Applications.INT_IP485_VITWO && idAppFichier == (int)Applications.INT_IP485_PASSAN )
			return true;
		
		if( idAppTrame == (int)Applications.CENTRALE_WEB && idAppFichier == Applications.LECT_WEB )
			return true;
		
		if( idAppTrame == (int)Applications.LECT_WEB && idAppFichier == Applications.CENTRALE_WEB )
			return true;
		
		if( idAppTrame == (int)Applications.LECT_WEB && idAppFichier == Applications.CENTRALE_WEB )
			return true;
        
        // A CENTRALE_IP request accepts any file, whatever its application code.
        if( idAppTrame == Applications.CENTRALE_IP)
            return true;
		
		return false;
	}
}
