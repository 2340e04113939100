package com.fenvodex.trames;

import com.fenvodex.trames.consts.Protocols;
import com.fenvodex.trames.dataDefinition.IDataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.IDataDefinitionRequest;
import com.fenvodex.trames.errors.TrameCrcError;
import com.fenvodex.trames.errors.TrameEmptyLengthError;
import com.fenvodex.trames.errors.TrameLengthError;
import com.fenvodex.trames.errors.TrameNotification;
import com.fenvodex.trames.errors.TrameTypeError;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Super classe pour chaque trame
 */
public abstract class AbstractTrame<T extends IDataDefinitionRequest, A extends IDataDefinitionAnswer> {
	public static final byte TGR_FORCE = (byte)0xfd; // -3
	public static final byte TGR_BROADCAST = (byte)0xff; // -1
	public static final byte TGR_MULTICAST = (byte)0xfc; // -4
	public static final int SRC_MULTICAST = -6;
	public static final byte TGR_MULTI = (byte)0xfd; // FD
	public static final byte SRC_PC = 126;
	public static final byte TGR_UNKNOWN = 127;

	private T request;
	private ArrayList<A> answer;

	private byte crypteMethod;

	private byte target;
	private byte source;

	private Protocols protocol;

	private byte[] multicastTarget;

	protected HexaStringField centrale;

	private ArrayByteField rfu;

	private boolean buffered;
	private byte[] bufferRequestBytes;
	private byte[] bufferAnswerBytes;
	private int bufferAnswerIndex;

	/**
	 * Réponses brutes de l'esclave au maître
	 */
	private ArrayList<ByteBuffer> bruteAnswer = null;
	/**
	 * Flag indiquant que la première réponse est remplie
	 */
	private boolean flagFirstAnswerFilled = false;
	
	private boolean clearAnswerDisabled = false;

	protected short trameNum = 0;

	private boolean crcChecked = true;

	/**
	 * Id interne de la trame (pour comparaison entre autre)
	 */
	private long internalId;

	/**
	 * Type de message pour la trame request
	 */
	private short requestMessageType = -1;
	/**
	 * Type de message pour la trame answer
	 */
	private short answerMessageType = -1;

	/**
	 * Timeout en millisecondes recommandé pour récupérer une réponse 
	 */
	private int recommendedTimeout;

	private TrameNotification lastError;

	private byte[] tmpData = null;
	
	private Object linkObject = null;
	
	private TrameCrypteCallback crypteCallback = null;

	/**
	 * Indique si une méthode de cryptage est définie
	 */
	public AtomicBoolean isCrypted = new AtomicBoolean(false);
	/**
	 * Indique que la trame a été cryptée (appel du callback avec succès).
	 */
	public AtomicBoolean cryptOk = new AtomicBoolean(false);
	

	/**
	 * Constructeur
	 * @param tr Les données de la requête
	 * @param ta Les données de la réponse
	 */
	public AbstractTrame(T tr, A ta) {
		// Method 0x10 is the value that setCryptedMethod treats as not crypted.
		this.crypteMethod = (byte)0x10;
		this.protocol = Protocols.FDI;
		this.target = TGR_MULTI;
		this.source = SRC_PC;
		this.multicastTarget = new byte[8];

		this.request = tr;
		this.answer = new ArrayList();
		this.answer.add(ta);

		this.buffered = true;

		// The creation time is the frame's identity. equals and hashCode use only this value, so
		// two frames with identical bytes are still different.
		this.internalId = System.nanoTime();
		
		this.recommendedTimeout = -1;
		this.lastError = null;

		this.centrale = new HexaStringField(4, "00000000");
		this.rfu = new ArrayByteField(3);

		if (tr != null) tr.setParentTrame(this);
		if (ta != null) ta.setParentTrame(this);

		clearBytesBuffer();
	}
	
	public AbstractTrame() {
		this(null, null);
	}

	/**
	 * Clone la trame
	 * @return Une nouvelle instance
	 */
	@Override
	@SuppressWarnings(value = "unchecked")
	public AbstractTrame clone() {
		try 
		{
			final AbstractTrame t = this.getClass().newInstance();
			t.request = (T)getRequest().getClass().newInstance();
			t.request.setParentTrame(t);

			if( !getRequest().equals(getAnswer()))
			{
				t.answer = new ArrayList();
				A a = (A)getAnswer().getClass().newInstance();

				a.setParentTrame(t);
				t.answer.add(a);
			}

			t.setCryptedMethod(this.crypteMethod);
			t.target = this.target;
			t.source = this.source;
			
			t.protocol = this.getProtocol();
			t.setTrameNum(this.trameNum);
			t.buffered = this.buffered;
			t.centrale.setValue(this.centrale.getValue());
			t.multicastTarget = this.multicastTarget.clone();
			t.crcChecked = this.crcChecked;
			t.crypteCallback = this.crypteCallback;

			t.getRequest().setData(getRequest().getData());

			A a = (A)getAnswer();
			byte[] b = a.getData();

			t.getAnswer().setData(b);
			return t;
			
		} catch (Exception ex) {
			Logger.getLogger("trames").log(Level.FINEST, null, ex);
			return null;
		}
	}

	/**
	 * Remet à zéro le numéro de trame (0 par défaut. 1 si MAC).
	 */
	public void clearTrameNum() {
		if (this.getProtocol().equals(Protocols.MAC))
			this.trameNum = 1;
		else
			this.trameNum = 0;

		clearBytesBuffer();
	}

	/**
	 * Efface les buffers bits
	 */
	public void clearBytesBuffer() {
		bufferAnswerBytes = null;
		bufferRequestBytes = null;
		buffered = false;
	}

	@SuppressWarnings("unchecked")
	public void clearAnwer() {
		if(clearAnswerDisabled == false) {
			try
			{
				Class c = getAnswer().getClass();

				answer = new ArrayList();
				answer.add((A) c.newInstance());
				getAnswer().setParentTrame(this);
				bruteAnswer = new ArrayList();
				flagFirstAnswerFilled = false;
				setLastError(null);
			}
			catch(Exception e)
			{
				Logger.getLogger("trames").log(Level.SEVERE, null, e);
			}
			if(this.getProtocol() == Protocols.MAC)
				trameNum = 1;
		}
	}
	
	public void setDisabledClearAnswer( boolean clrAnswerDisabled) {
		clearAnswerDisabled = clrAnswerDisabled;
	}

	/**
	 * With a single answer, everything is reset. Otherwise only the last parsed answer and the raw
	 * bytes at the same position are dropped.
	 */
	public void clearLastAnwer() {
		if(answer.size() == 1) {
			clearAnwer();
		} else {
			answer.remove(answer.size() - 1);
			bruteAnswer.remove(bruteAnswer.size() - 1);
		}
	}
	
	public void setTrameNum(short trameNumber) {
		if (this.getProtocol() == Protocols.FDI) {
			if (TramesParams.useIndiceInStartCodeForFDIProtocol.get()) {
				this.trameNum = trameNumber;
	
				// With the FDI start-code index enabled, the number cycles 0..3. When the index is
				// disabled the call is ignored, and getTrameNum always returns 1.
				if (this.trameNum > 3) this.trameNum = 0;
	
				clearBytesBuffer();
			}
		} else if (this.getProtocol() == Protocols.MAC) {
			this.trameNum = trameNumber;
	
			// MAC numbers run 1..255 and wrap to 1, never to 0.
			if(this.trameNum > 0xff) this.trameNum = 1;
	
			clearBytesBuffer();
		} else {
			this.trameNum = trameNumber;

			clearBytesBuffer();
		}
	}

	/**
	 * Incrémente le numéro de trame
	 * @param trameNumber Numéro de trame
	 */
	public void incTrameNum(short trameNumber) {
		if (this.getProtocol() == Protocols.FDI) {
			if (TramesParams.useIndiceInStartCodeForFDIProtocol.get()) {
				this.trameNum = (short) ((trameNumber) + 1);

				if (this.trameNum > 3) this.trameNum = 0;

				clearBytesBuffer();
			}
		} else if (this.getProtocol() == Protocols.MAC) {
			this.trameNum = (short)((trameNumber ) + 1);

			if(this.trameNum > 0xff) this.trameNum = 1;

			clearBytesBuffer();
		} else if (this.getProtocol() == Protocols.MULTI_POINTS) {
			this.trameNum = (short)((trameNumber ) + 1);

			// MULTI_POINTS numbers cycle 0..3.
			if(this.trameNum > 3) this.trameNum = 0;
			clearBytesBuffer();
		} else {
			// For protocols not handled above, trameNum is stored already shifted left by 2, and
			// getTrameNum shifts it back. The counter is taken out of bits 2-3, cycles 0..3, and
			// is stored shifted again. For example, 0x0C gives 3, which wraps to 0, so trameNum
			// becomes 0; 0x04 gives 1, then 2, so trameNum becomes 0x08.
			byte value = (byte) ((trameNumber & 0xff) >> 2);

			if (value != 3) value++;
			else value = 0;

			this.trameNum = (short) (value << 2);

			clearBytesBuffer();
		}
	}

	/**
	 * Incrémente le numéro de trame
	 */
	public void incTrameNum() {
		incTrameNum(trameNum);
	}

	/**
	 * @return Numéro de trame courant
	 */
	public short getTrameNum() {
		if (this.getProtocol() == Protocols.FDI) {
			if (TramesParams.useIndiceInStartCodeForFDIProtocol.get())
				return this.trameNum;
			else
				return 1;
		} else if (this.getProtocol() == Protocols.MAC) {
			return this.trameNum;
		} else if(this.getProtocol() == Protocols.MULTI_POINTS) {
			return this.trameNum;
		} else	{
			return (short)(this.trameNum >> 2);
		}
	}

	/**
	 * @return Retourne les informations de requêtes
	 */
	public T getRequest() {
		return request;
	}

	public A getAnswer(int index) {
		if(index >= 0 && index < answer.size())
			return answer.get(index);
		else
			return null;
	}

	/**
	 * @return Les données de la trame réponse
	 */
	public A getAnswer() {
		return getAnswer(0);
	}

	public A getLastAnswer() {
		return getAnswer(answer.size() - 1);
	}

	public int getAnswerCount() {
		return answer.size();
	}

	/**
	 * @return Vrai si une méthode de cryptage est définie
	 */
	public boolean isCrypted() {
		return isCrypted.get();
	}
	
	/**
	 * Vrai si le callback de cryptage est activé, défini et correspond à la méthode de cryptage sélectionnée
	 */
	public boolean canCryptOrDecrypt() {
		return TramesParams.enableCrypteCallback.get() && getCrypteCallback() != null && getCrypteCallback().getMethod() == getCryptedMethod();
	}

	/**
	 * Activation du cryptage
	 * @param crypteMethod Méthode de cryptage
	 */
	public void setCryptedMethod(byte crypteMethod) {
		this.crypteMethod = crypteMethod;

		clearBytesBuffer();

		if(crypteMethod != 0x10) isCrypted.set(true);
		else isCrypted.set(false);
	}

	/**
	 * @return Méthode de cryptage courante
	 */
	public byte getCryptedMethod() {
		return this.crypteMethod;
	}

	/**
	 * @return Type de message de la requête
	 */
	public short getMessageType() {
		// -1 marks the value as not yet computed. A missing annotation or a zero type is cached as
		// 0.
		if (this.requestMessageType == -1) {
			TrameAnnotation annotation = this.getClass().getAnnotation(TrameAnnotation.class);

			if (annotation == null || annotation.requestType() == 0)
				this.requestMessageType = 0;
			else
				this.requestMessageType = (short) annotation.requestType();
		}

		return this.requestMessageType;
	}

	public void setCrcChecked(boolean doCrc) {
		this.crcChecked = doCrc;
	}

	public boolean isCrcChecked() {
		return this.crcChecked;
	}

	/**
	 * Retourne le message type sur deux octets
	 */
	public short getMessageType(byte[] data) {
		data = normalizeData(data);

		// ECAPSULE485 has no start code, so the type starts at byte 0 instead of byte 1.
		return (short) (
						(this.getProtocol() != Protocols.ECAPSULE485)
						?
						((getShort(data, 1)))
						:
						((getShort(data, 0))));
	}

	/**
	 * Vérification de si la trame reçue est un jeton
	 * @return true si la longueur de la trame est supérieure à zéro et que les deux bits de poids fort du premier octet valent 10
	 */
	protected boolean isJeton(byte data[])
	{
		return (data.length > 0 && ((int)data[0] & 0xC0) == 0x80);
	}

	/**
	 * Timeout conseillé pour récupérer la réponse.
	 */
	public int getRecommendedTimeout() {
		return recommendedTimeout;
	}

	/**
	 * @return Type de message de la réponse
	 */
	public short getMessageTypeAnswer() {
		if (answerMessageType == -1) {
			TrameAnnotation annotation = this.getClass().getAnnotation(TrameAnnotation.class);

			if (annotation != null)
				this.answerMessageType = (annotation.answerType() != 0) ? (short) annotation.answerType() : getMessageType();
			else
				this.answerMessageType = 0;
		}

		return this.answerMessageType;
	}

	/**
	 * @return Protocole courant
	 */
	public Protocols getProtocol() {
		return this.protocol;
	}

	public void setCentrale(String centrale) {
		// The centrale is left-padded with zeros to 8 hex characters (4 bytes). For example, "1A"
		// becomes "0000001A"; longer strings are kept as given.
		while (centrale.length() < 8) {
			centrale = '0' + centrale;
		}

		this.centrale.setValue(centrale);
	}

	public String getCentrale() {
		return this.centrale.getValue();
	}

	/**
	 * Définition du protocole
	 * @param protocol Protocole
	 */
	public void setProtocol(Protocols protocol) {
		// Switching into MAC restarts numbering at 1, its lowest valid value.
		if (this.protocol != protocol && protocol.equals(Protocols.MAC))
			trameNum = 1;

		this.protocol = protocol;

		clearBytesBuffer();
	}

	/**
	 * Détecte si la trame est buffered (si byte[] de la trame est déjà construit).
	 */
	public boolean isBuffered() {
		// A cached frame is dropped when its first byte no longer matches the current start code,
		// for example after the frame number or crypt method changed without going through a
		// setter that clears the buffer.
		if (buffered && getBuffer().length > 0 && (getBuffer()[0] & 0xff) != (getStartCode() & 0xff))
			clearBytesBuffer();

		return buffered;
	}

	public void setBuffered(boolean buffered) {
		this.buffered = buffered;
	}

	public byte getSource() {
		return source;
	}

	public void setSource(byte source) {
		this.source = source;

		clearBytesBuffer();
	}

	public void setSource(int source) {
		setSource(Integer.valueOf(source).byteValue());
	}

	public byte getTarget() {
		return target;
	}

	public void setTarget(byte target) {
		this.target = target;

		clearBytesBuffer();
	}

	public void setTarget(int target) {
		setTarget(Integer.valueOf(target).byteValue());
	}

	/**
	 * Renvoie l'octet de start code.
	 *
	 * @return L'octet de start code
	 */
	public byte getStartCode() {
		// Outside RAW, the start code packs the frame number into bits 2-3, the crypt method into
		// bits 4-5 (masked with 0x30 in fromBytes) and the protocol value into the top bits
		// (masked with 0xc0), with bit 0 always set. For example, frame number 2 with method 0x10
		// gives 0x08 | 0x10 | 0x01 = 0x19, OR'ed with the protocol value. MAC ignores the frame
		// number and always sets 0x10 | 0x04 | 0x01, because its number travels in the last header
		// byte instead.
		return (this.getProtocol() != Protocols.RAW) ?
						((this.getProtocol() == Protocols.MAC)
										?
										((byte) (this.getProtocol().getValue() | 0x10 | 0x04 | 0x01))
										:
										((byte) (((getTrameNum() & 0xff) << 2) | (this.getProtocol().getValue() | this.getCryptedMethod()) | 0x01)))
						: 0x00;
	}

	/**
	 * @return Longueur totale de la trame (de l'octet de start code au CRC)
	 */
	public int getLength() {
		try {
			return ((tmpData != null) ? tmpData.length : getRequest().getLength()) + this.getFooterLength() + this.getHeaderLength();
		} catch (Exception ex) {
			Logger.getLogger("trames").log(Level.SEVERE, null, ex);
			return 0;
		}
	}
	
	/**
	 * Longueur de la trame lue dans les données (octets 3 et 4)
	 * @param data Données de la trame
	 * @return Longueur lue, 0 si les données sont trop courtes
	 */
	public int getLength(byte[] data) {
		data = normalizeData(data);

		// The length field is little-endian at bytes 3-4, after the start code and type. Shorter
		// input yields 0, which checkLength then rejects.
		if (data.length > 5) {
			return getShort(data, 3) & 0xffff;
		} else {
			Logger.getLogger("trames").log(Level.FINER, "Données < à 7 octets ({0})", data.length);
		}

		return 0;
	}

	/**
	 * Longueur de la trame du message réponse.
	 */
	public short getLengthAnswer() {
		return getLengthAnswer(0);
	}

	/**
	 * Longueur de la trame de la réponse de cet index.
	 */
	public short getLengthAnswer(int answerIndex) {
		try {
			return (short) (getAnswer(answerIndex).getLength() + this.getFooterLength() + this.getHeaderAnswerLength());
		} catch (Exception ex) {
			Logger.getLogger("trames").log(Level.SEVERE, null, ex);
			return 0;
		}
	}

	/**
	 * @return Longueur de l'entête de la trame en bytes. 5 s'il s'agit de FDI, etc...
	 */
	public byte getHeaderLength() {
		if (this.getProtocol() == Protocols.RAW) {
			return 0x00;
		} else if (this.getProtocol() == Protocols.ECAPSULE485) {
			return 0x02;
		} else if (this.getProtocol() == Protocols.MAC) {
			return 14;
		} else {
			byte length = 0x05;

			if (this.getProtocol() == Protocols.MULTI_POINTS) {
				length = 0x07;
				// A multicast target appends the 8-byte unit mask, so the header grows from 7 to
				// 15 bytes.
				if(this.getTarget() == TGR_MULTICAST)
					length += this.multicastTarget.length;
			}

			return length;
		}
	}

	public byte getHeaderAnswerLength() {
		// Answer headers never carry the multicast mask, so MULTI_POINTS answers stay 7 bytes.
		if (this.getProtocol() == Protocols.MULTI_POINTS) {
			return 0x07;
		}
		return this.getHeaderLength();
	}

	/**
	 * @return Longueur du footer en bytes. 1 s'il s'agit de FDI, etc...
	 */
	public byte getFooterLength() {
		switch (this.getProtocol()) {
			case FDI:
				return 0x01;

			case MULTI_POINTS:
				return 0x02;

			case MAC:
				return 0x03;

			default:
				return 0x00;
		}
	}

	/**
	 * Timeout conseillé pour récupérer la réponse à la requête
	 * 
	 * @param recommendedTimeout Timeout en milisecondes
	 */
	protected void setRecommendedTimeout(int recommendedTimeout) {
		this.recommendedTimeout = recommendedTimeout;
	}

	/**
	 * @return L'entête de la requête
	 */
	protected byte[] getHeader() {
		ByteBuffer buffer = ByteBuffer.allocate(getHeaderLength());
		buffer.order(ByteOrder.LITTLE_ENDIAN);

		if (this.getProtocol() != Protocols.RAW) {
			if (this.getProtocol() != Protocols.ECAPSULE485) {
				buffer.put(getStartCode());
			}

			buffer.putShort(getMessageType());

			if(this.getProtocol() != Protocols.ECAPSULE485) {
				buffer.putShort((short) (this.getLength() & 0xffff));

				if (this.getProtocol() == Protocols.MULTI_POINTS) {
					buffer.put(target);
					buffer.put(source);

					if(target == TGR_MULTICAST)
						buffer.put(multicastTarget);
				}

				if(this.getProtocol() == Protocols.MAC) {
					buffer.put(this.centrale.asBytes());
					
					if (isCrypted() && !cryptOk.get()) {
						Logger.getLogger("application").log(Level.WARNING, "Trame {0} | Incohérence : une methode de cryptage a été définie mais la trame n'a pas été cryptée", Integer.toHexString(getMessageType() & 0xffff));
					}
					
					// The MAC crypt flag is set only once the payload has actually been encrypted.
					buffer.put((isCrypted() && cryptOk.get()) ? (byte)0x01 : (byte)0x00);

					buffer.put(this.rfu.asBytes());

					buffer.put((byte) (getTrameNum() & 0xff));
				}
			}
		}

		return buffer.array();
	}

	/**
	 * @return L'entête de la réponse
	 */
	protected byte[] getHeaderAnswer() {
		return getHeaderAnswer(0);
	}

	/**
	 * @return L'entête de la réponse de cet index
	 */
	protected byte[] getHeaderAnswer(int answerIndex) {
		ByteBuffer buffer = ByteBuffer.allocate(getHeaderAnswerLength());
		buffer.order(ByteOrder.LITTLE_ENDIAN);

		if (this.getProtocol() != Protocols.RAW) {
			if (this.getProtocol() != Protocols.ECAPSULE485) {
				buffer.put(getStartCode());
			}

			buffer.putShort(getMessageTypeAnswer());

			if(this.getProtocol() != Protocols.ECAPSULE485)
			{
				buffer.putShort(getLengthAnswer(answerIndex));

				if (this.getProtocol() == Protocols.MULTI_POINTS) {
					buffer.put(target);
					buffer.put(source);

					if(target == TGR_MULTICAST)
						buffer.put(multicastTarget);
				}

				if(this.getProtocol() == Protocols.MAC) {
					buffer.put(this.centrale.asBytes());
					buffer.put((isCrypted()) ? (byte)0x01 : (byte)0x00);
					buffer.put(this.rfu.asBytes());
					buffer.put((byte) (getTrameNum() & 0xff));
				}
			}
		}

		return buffer.array();
	}

	/**
	 * Renvoie le pied (CRC, etc.) de la trame à partir des données renseignées
	 *
	 * @param buffer Données de la trame
	 * @return Le pied de la trame
	 */
	protected byte[] getFooter(ByteBuffer buffer) {
		byte[] footer = new byte[this.getFooterLength()];
		ByteBuffer btb = ByteBuffer.wrap(footer);

		byte[] data = buffer.array();
		int i;

		if (this.getProtocol() != Protocols.RAW) {
			switch (this.getProtocol()) {
				case FDI:
					short crc = 0;

					// The FDI checksum is the XOR of every byte before the footer, start code
					// included. The footer slot, still zero in the buffer, is left out by the loop
					// bound.
					for (i = 0; i < data.length - this.getFooterLength(); i++) {
						crc ^= (short) (data[i] & 0xff);
					}

					btb.put((byte) crc);
					break;

				case MULTI_POINTS:
					// btb uses the default big-endian order, so writing the byte-reversed CRC16
					// puts its low byte first on the wire.
					btb.putShort(Short.reverseBytes(Crc.calc16(data, 0x0, data.length - this.getFooterLength())));
					break;

				case MAC:
					btb.putShort(Short.reverseBytes(Crc.calc16(data, 0x0, data.length - this.getFooterLength())));

					crc = 0;

					for (i = 0; i < data.length - this.getFooterLength(); i++)
					{
						crc ^= (short) (data[i] & 0xff);
					}

					// The MAC third footer byte is an XOR over the whole frame plus the two CRC16
					// bytes just written. This is why the CRC16 must be put first.
					for (i = 0; i < 2; i++) {
						crc ^= (short) (footer[i] & 0xff);
					}

					btb.put((byte) crc);
					break;
			}
		}

		return footer;
	}

	protected byte[] getFooter(byte[] data) {
		data = normalizeData(data);

		int length = getLength(data) & 0xffff;
		byte[] ret;

		// Only the declared length is used, so bytes trailing after the frame do not affect the
		// recomputed footer. An inconsistent length yields an empty footer input.
		if (length > 0 && length <= data.length) {
			ret = new byte[length];
			System.arraycopy(data, 0, ret, 0, length);
		} else {
			ret = new byte[0];
		}

		return getFooter(ByteBuffer.wrap(ret));
	}

	/**
	 * Valide et rempli les données renseignées
	 *
	 * @param data Données de la trame
	 * @return true si la trame est OK
	 */
	public boolean fromBytes(byte[] data) {
		data = normalizeData(data);

		if (!checkLength(data)) {
			return false;
		}

		short messageType = getMessageType(data);

		// An odd type on the wire is checked against the answer type when the frame has one.
		// Otherwise it is checked against the request type.
		if (getMessageTypeAnswer() != 0 && (messageType % 2) != 0)
		{
			if (!checkMessageType(messageType)) {
				return false;
			}
		}
		else
		{
			if (!checkMessageType(messageType, true)) {
				return false;
			}
		}

		ByteBuffer buffer = ByteBuffer.wrap(data);
		buffer.order(ByteOrder.LITTLE_ENDIAN);
		byte btb = buffer.get(0);
		btb &= 0xc0;

		for (Protocols protocol : Protocols.values())
		{
			if (protocol.getValue() == btb)
			{
				setProtocol(protocol);
				break;
			}
		}

		if (!checkCRC(data)) {
			return false;
		}

		if (this.getProtocol().equals(Protocols.FDI) || this.getProtocol().equals(Protocols.MAC) || this.getProtocol().equals(Protocols.MULTI_POINTS)) {
			btb = buffer.get(0);
			
			// Outside MAC, the frame number is read from bits 2-3 of the start code. For example,
			// 0x19 & 0x0C gives 0x08, shifted right gives 2. MAC carries it in the last header byte.
			setTrameNum((this.getProtocol() == Protocols.MAC) ? (short)(buffer.get(13) & 0xff) : (short)((btb & 0xC) >> 2));
		}

		btb = (this.getProtocol() == Protocols.MAC) ? ((buffer.get(9) == 0x01) ? (byte)0x30 : (byte)0x10) : buffer.get(0);
		btb &= 0x30;

		setCryptedMethod(btb);

		byte[] requestData = new byte[0];

		/* Suppression de l'entête et du footer */
		switch (this.getProtocol())
		{
			case MAC:
				// These offsets must match getHeaderLength and getFooterLength for each protocol.
				// Other protocols keep an empty payload.
				requestData = Arrays.copyOfRange(data, 14, getLength(data) - 3);
				break;

			case MULTI_POINTS:
				requestData = Arrays.copyOfRange(data, (data[5] == TGR_MULTICAST) ? 7 + multicastTarget.length : 7, getLength(data) - 2);
				break;

			case FDI:
				requestData = Arrays.copyOfRange(data, 5, getLength(data) - 1);
				break;
		}

		// Decryption runs only when a callback exists whose method matches the method read from
		// the start code (from the crypt flag byte for MAC).
		if (this.isCrypted() && canCryptOrDecrypt()) {
			requestData = this.getCrypteCallback().doUncrypte(this, requestData);
		}

		this.getRequest().setData(requestData);

		// CRC checking is forced back on, so the final check always verifies the CRC even if the
		// earlier check was skipped because checking had been turned off.
		setCrcChecked(true);

		return this.checkCRC(data);
	}

	/**
	 * Valide et rempli les données renseignées
	 *
	 * @param data Données de la trame
	 * @return true si la trame est OK
	 */
	public boolean fromBytes(String data) {
		return fromBytes(TrameTools.toBytes(data));
	}

	/**
	 * Construit la trame et la renvoie
	 *
	 * @return Trame en bytes
	 */
	public byte[] getBytes() {
		// Les attributs n'ont pas été modifiés et la trame a déjà été construite
		if (this.getBuffer() != null && isBuffered()) {

			return this.getBuffer();

		} else {
			try
			{
				try
				{
					tmpData = getRequest().getData();

					// cryptOk is set only after the callback has returned, so getHeader can tell a
					// defined method from a performed encryption.
					if (this.isCrypted() && canCryptOrDecrypt()) {
						tmpData = this.getCrypteCallback().doCrypte(this, tmpData);
						cryptOk.set(true);
					}
				} catch (Exception ex) {
					tmpData = new byte[0];
					Logger.getLogger("trames").log(Level.SEVERE, null, ex);
				}

				// tmpData is set before this allocation because getLength, and the length field
				// written by getHeader, use the encrypted payload size while tmpData is non-null.
				// The finally block resets it so that later getLength calls use the request length
				// again.
				ByteBuffer buffer = ByteBuffer.allocate(this.getLength());
				buffer.order(ByteOrder.LITTLE_ENDIAN);
				buffer.put(getHeader());
				buffer.put(tmpData);
				// getFooter reads the buffer's full backing array. At this point the footer slot
				// is still zero and is excluded by the loop bounds, so the checksum covers only
				// the header and the payload.
				buffer.put(getFooter(buffer));

				setBuffer(buffer.array());
			}
			finally
			{
				tmpData = null;
			}

			return this.getBuffer();
		}
	}

	public byte[] getBytesAnswer(int answerIndex) {
		// The buffered bytes are those of the index last built.
		if (bufferAnswerBytes == null || bufferAnswerIndex != answerIndex || !isBuffered()) {
			ByteBuffer buffer = ByteBuffer.allocate(getLengthAnswer(answerIndex));
			buffer.order(ByteOrder.LITTLE_ENDIAN);
			buffer.put(getHeaderAnswer(answerIndex));

			try {
				buffer.put(getAnswer(answerIndex).getData());
			} catch (Exception ex) {
				Logger.getLogger("trames").log(Level.SEVERE, null, ex);
			}

			buffer.put(getFooter(buffer));

			bufferAnswerBytes = buffer.array();
			bufferAnswerIndex = answerIndex;
		}

		return bufferAnswerBytes;
	}

	public byte[] getBytesAnswer() {
		return getBytesAnswer(0);
	}

	/**
	 * Génère deux octets à partir d'un tableau de bytes
	 *
	 * @param data Tableau
	 * @param index Indice de départ
	 * @return Deux octets
	 */
	public short getShort(byte[] data, int index) {
		// The value is read little-endian and is 0 when fewer than two bytes remain from index.
		// For example, {0x34, 0x12} gives 0x1234.
		if (data.length - 1 < index + 1) {
			return 0;
		}

		return (short) ((data[index] & 0xff) | ((data[index + 1] & 0xff) << 8));
	}

	public boolean canMoreOneAnswer() {
		return (this.getProtocol() == Protocols.MULTI_POINTS && this.getTarget() == TGR_BROADCAST);
	}

	/**
	 * @return Données de la réponse valides ou non
	 */
	public boolean validateAnswserData(byte[] data) {
		data = normalizeData(data);

		if (!checkLength(data)) {
			return false;
		}

		if (!checkMessageType(getMessageType(data))) {
			return false;
		}

		if (!checkCRC(data)) {
			return false;
		}

		return true;
	}

	/**
	 * Permet d'affecter les données de la réponse passées en paramètres
	 *
	 * @param data Tableau de bytes brutes
	 * @return Succès/Echec de l'opération
	 */
	@SuppressWarnings("unchecked")
	public boolean setAnswerValuesFromTrame(byte[] data) throws Exception
	{
		if ( bruteAnswer == null)
			bruteAnswer = new ArrayList();
		// The raw bytes are stored before validation, so they are kept even when the answer is
		// rejected.
		bruteAnswer.add(answer.size()-1, ByteBuffer.wrap(data));
		data = normalizeData(data);

		if (this.validateAnswserData(data))
		{
			// TODO handle data length != DataAnswer.getLength
			int dataAnswerLength = this.getLength(data) - this.getHeaderAnswerLength() - this.getFooterLength();
			
			// This guards against a declared length smaller than header plus footer, which would
			// make the array size negative.
			if(dataAnswerLength < 0)
			{
				Logger.getLogger("trames").log(Level.FINEST, "Longueur de données négative ({0})", dataAnswerLength);
				return false;
			}
			
			byte[] answerData = new byte[dataAnswerLength];

			System.arraycopy(data, this.getHeaderAnswerLength(), answerData, 0, answerData.length);
			
			// In a MAC answer, byte 9 is the crypt flag: 1 start code, 2 type, 2 length and 4
			// centrale bytes come before it. It is mapped back to method 0x30 or 0x10.
			if(this.getProtocol().equals(Protocols.MAC))
				setCryptedMethod((data[9] == 0x01) ? (byte)0x30 : (byte)0x10);
			
			if(this.getProtocol().equals(Protocols.MULTI_POINTS))
				setCryptedMethod((byte)(data[0] & 0x30));

			if (this.isCrypted() && this.canCryptOrDecrypt()) {
				answerData = this.getCrypteCallback().doUncrypte(this, answerData);
			}
			
			
			// The first valid answer fills the instance created with the frame. Later ones, such
			// as several broadcast replies, are appended as new instances sharing the same parent
			// frame.
			if ( !flagFirstAnswerFilled )
			{
				getAnswer().setData(answerData);
				flagFirstAnswerFilled = true;
			}
			else
			{
				IDataDefinitionAnswer ida = (IDataDefinitionAnswer)getAnswer().getClass().newInstance();

				if ( getAnswer().getParentTrame() != null )
					ida.setParentTrame(getAnswer().getParentTrame());

				ida.setData(answerData);
				answer.add((A)ida);
			}
			
			clearBytesBuffer();

			return true;
		} else {
			Logger.getLogger("trames").log(Level.FINER, "validateAnswserData(data) = false");
		}

		return false;
	}

	@SuppressWarnings("unchecked")
	public boolean setTrameAnswer( AbstractTrame at) throws Exception
	{
		// The other frame's request is accepted as an answer only when it is of the same class as
		// the stored answer.
		if (at.getRequest().getClass().isInstance(answer.get(0)))
		{
			if ( !flagFirstAnswerFilled )
			{
				setAnswer((IDataDefinitionAnswer)at.getRequest());
				flagFirstAnswerFilled = true;
			}
			else
			{
				IDataDefinitionAnswer ida = (IDataDefinitionAnswer)at.getRequest();

				if ( getAnswer().getParentTrame() != null )
					ida.setParentTrame(getAnswer().getParentTrame());

				answer.add((A)ida);
			}

			return true;
		}
		return false;
	}

	public byte[] getBruteAnswer(int index)
	{
		// An out-of-range index or no stored answers yields an empty array rather than null.
		if ( bruteAnswer == null || index < 0 || index > bruteAnswer.size() - 1)
		{
			return new byte[0];
		}

		return bruteAnswer.get(index).array();
	}

	public byte[] getBruteAnswer()
	{
		return getBruteAnswer(0);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		byte[] data = this.getBytes();

		sb.append("[");
		for (int i = 0; i < data.length; i++)
		{
			byte b = data[i];
			sb.append(Integer.toHexString(b & 0xff));

			if (i < data.length - 1) {
				sb.append(",");
			}
		}
		sb.append("]");

		return sb.toString();
	}

	/**
	 * Indique si le tableau de bytes passé en paramètres
	 * correspond au différents type de message de la classes
	 *
	 * @param data Tableau de bytes
	 * @return Succès/Echec de l'opération
	 */
	public boolean equals(byte[] data) {
		// At least 3 bytes are needed to read the type at bytes 1-2.
		if (data == null || data.length < 3) {
			return false;
		}

		return ((getShort(data, 1) == this.getMessageType()) || (getShort(data, 1) == this.getMessageTypeAnswer()));
	}

	@Override
	public boolean equals(Object data) {
		if (data == null) {
			return false;
		}

		if (this.getClass() != data.getClass()) {
			return false;
		}

		final AbstractTrame other = (AbstractTrame) data;

		return this.internalId == other.internalId;
	}

	@Override
	public int hashCode() {
		// The 64-bit id is folded into 32 bits by XOR'ing its high and low halves, consistent with
		// equals.
		int result = (int) (this.internalId ^ (this.internalId >>> 32));

		return 123 + result;
	}

	public TrameNotification getLastError() {
		return lastError;
	}

	public void setLastError(TrameNotification lastError) {
		this.lastError = lastError;
	}

	/**
	 * Attache une multicast unit
	 * @param unit Unit id (de 0 à 63)
	 */
	public void addMulticastUnit(int unit) {
		// The unit selects byte unit/8 and bit unit%8 of the 8-byte mask. For example, unit 13
		// sets bit 5 of byte 1. Units outside 0..63 index past the array and throw.
		int index = unit / 8;
		byte value = multicastTarget[index];
		
		value |= (byte)(1 << (unit % 8));
		
		multicastTarget[index] = value;
	}
	
	protected void setBuffer(byte[] data) {
		bufferRequestBytes = data;
	}

	protected byte[] getBuffer() {
		return bufferRequestBytes;
	}

	protected void logBytes(String comment, byte[] data) {
		// Building the hex string is skipped when logging is off at the root or on the "trames"
		// logger.
		if (Logger.getLogger("").getLevel() == Level.OFF) return;

		if (Logger.getLogger("trames").getLevel() == Level.OFF) return;

		if (comment != null && !comment.isEmpty())
			comment += " : ";
		else
			comment = "";

		Logger.getLogger("trames").finest(comment + ByteBufferLogger.toString(data));
	}

	protected void logBytes(byte[] data) {
		logBytes("", data);
	}

	/**
	 * Affecte les données de la requête
	 *
	 * @param request Données de la requête
	 */
	protected void setRequest(T request) {
		this.request = request;

		clearBytesBuffer();
	}

	/**
	 * Affecte les données de la réponse
	 *
	 * @param answerData Données de la réponse
	 */
	@SuppressWarnings("unchecked")
	protected void setAnswer( IDataDefinitionAnswer answerData)
	{
		answer.clear();
		answer.add((A)answerData);
	}

	/**
	 * Normalise les données (suppression 0xff, etc...)
	 * @param data Données brutes
	 * @return Données normalisées
	 */
	protected byte[] normalizeData(byte[] data) {
		byte[] normalizedData;

		if (data == null) {
			normalizedData = new byte[0];
		} else {
			// Suppression du 0xff si besoin
			if (data.length > 0 && data[0] == (byte) 0xff) {
				normalizedData = new byte[data.length - 1];
				System.arraycopy(data, 1, normalizedData, 0, normalizedData.length);
			} else {
				normalizedData = data;
			}
		}

		return normalizedData;
	}

	/**
	 * Vérification du type de message
	 *
	 * @param messageType Type de message
	 * @param isRequest Vrai pour comparer au type de la requête, faux pour celui de la réponse
	 * @return Succès/Echec de l'opération
	 */
	protected boolean checkMessageType(short messageType, boolean isRequest)
	{
		short messageTypeToCheck = (isRequest) ? getMessageType() : getMessageTypeAnswer();
		if (getProtocol() != Protocols.ECAPSULE485 && messageType != messageTypeToCheck)
		{
			Logger.getLogger("trames").log(Level.FINER, "checkMessageType : Mauvais type 0x{0} <> 0x{1}",
					new Object[]{String.format("%04X", (messageType & 0xFFFF)), String.format("%04X", (messageTypeToCheck & 0xFFFF))});

			this.setLastError(new TrameTypeError(this, messageTypeToCheck, messageType));

			return false;
		}

		return true;
	}
	/**
	 * Vérification du type de message
	 *
	 * @param messageType Type de message
	 * @return Succès/Echec de l'opération
	 */
	protected boolean checkMessageType(short messageType)
	{
		final boolean isRequest = false;
		return checkMessageType(messageType, isRequest);
	}
	/**
	 * Vérification du CRC
	 *
	 * @param data Tableau brut d'octets de la trame
	 * @return Succès/Echec de l'opération
	 */
	protected boolean checkCRC(byte[] data) {
		if (this.isCrcChecked() && getProtocol() != Protocols.ECAPSULE485) {
			byte[] normalizedData = normalizeData(data);

			int length = getLength(normalizedData) & 0xffff;

			// The declared length must at least hold the footer and must not exceed the received
			// bytes before the footer is extracted at length - footerLength.
			if (length - this.getFooterLength() < 0 || normalizedData.length < length) {
				Logger.getLogger("trames").log(Level.WARNING, "checkCRC : Longeur de données incorrecte (data.length={0}, length={1})", new Object[]{normalizedData.length, length});
				setLastError(new TrameEmptyLengthError(this, length, normalizedData.length));
				return false;
			}

			byte[] crc = getFooter(normalizedData);

			byte[] rawCrc = new byte[this.getFooterLength()];
			System.arraycopy(normalizedData, length - this.getFooterLength(), rawCrc, 0, rawCrc.length);

			if (!Arrays.equals(crc, rawCrc)) {
				Logger.getLogger("trames").log(Level.FINER, "checkCRC : CRC différent de celui attendu. Attendu {0} Recu : {1}", new Object[]{ByteBufferLogger.toString(crc), ByteBufferLogger.toString(rawCrc)});

				this.setLastError(new TrameCrcError(this, ByteBufferLogger.toString(crc), ByteBufferLogger.toString(rawCrc)));

				return false;
			}
		}

		return true;
	}

	/**
	 * Vérification de la longueur de la trame
	 *
	 * @param data Tableau brut d'octets de la trame
	 * @return Succès/Echec de l'opération
	 */
	protected boolean checkLength(byte[] data) {
		if (getProtocol() != Protocols.ECAPSULE485)
		{
			byte[] normalizedData = normalizeData(data);

			int length = getLength(normalizedData);

			// A declared length below 7 is rejected, as is a declared length larger than the bytes
			// actually received.
			if (length < 7)
			{
				Logger.getLogger("trames").log(Level.FINER, "checkLength : Données < à 7 octets ({0})", length);
				this.setLastError(new TrameEmptyLengthError(this, length, normalizedData.length));

				return false;
			}
			else if (length > normalizedData.length)
			{
				Logger.getLogger("trames").warning("checkLength : Données de longueur inférieure à celle attendue");
				this.setLastError(new TrameLengthError(this, length, normalizedData.length));

				return false;
			}
		}

		return true;
	}

	/**
	 * Renvoie un objet lié à la trame
	 * @return Un objet ou null
	 */
	public Object getLinkObject() {
		return linkObject;
	}

	/**
	 * Attache un objet à la trame
	 * @param linkObject Objet 
	 */
	public void setLinkObject(Object linkObject) {
		this.linkObject = linkObject;
	}

	/**
	 * Without a callback on this frame, the global one from TramesParams is used.
	 */
	public TrameCrypteCallback getCrypteCallback() {
		if(crypteCallback != null)
			return this.crypteCallback;
		else
			return TramesParams.crypteCallback;
	}

	public void setCrypteCallback(TrameCrypteCallback crypteCallback) {
		this.crypteCallback = crypteCallback;
	}
	
	/**
	 * Indique si une réponse est attendue
	 * @return true si une réponse est attendue
	 */
	public boolean awaitedAnswer() {
		return true;
	}
}
