/*
 * Wraps another frame so it can be sent along a list of RS485 route addresses. The wrapped frame's
 * request and answer data are embedded in this frame's own data, and the wrapped frame is switched
 * to the ECAPSULE485 protocol. Source changes, answer clearing and timeout queries are forwarded
 * to the wrapped frame. When the wrapped frame builds into several children, build wraps each
 * child in a new routing frame with the same addresses. Call clean before building again, because
 * build only appends.
 */
package com.fenvodex.trames.RS485;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.NotEncapsulatable;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.TrameBuildable;
import com.fenvodex.trames.TrameRoutable;
import com.fenvodex.trames.consts.Protocols;
import com.fenvodex.trames.dataDefinition.RS485.DataRoutageRS485;
import com.fenvodex.trames.dataDefinition.RS485.DataRoutageRS485Answer;
import com.fenvodex.trames.dataDefinition.RS485.RS485RouteAddress;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

@TrameAnnotation(requestType = 65440, answerType = 65441)
public class TrameRoutageRS485<T extends AbstractTrame> extends AbstractTrame<DataRoutageRS485,DataRoutageRS485Answer> implements NotEncapsulatable, TrameRoutable<T>, TrameBuildable {
	
	/**
	 * The wrapped frame. Methods that clear answers dereference it, so setTrame must have been
	 * called before them.
	 */
	private T encTrame;
	
	/**
	 * Routing frames created by build, one per child of the wrapped frame; cleared only by clean.
	 */
	private ArrayList<TrameRoutageRS485> childs;
	
	public TrameRoutageRS485() {
		super(new DataRoutageRS485(),new DataRoutageRS485Answer());
		setProtocol(Protocols.MULTI_POINTS);
		childs = new ArrayList<>();
	}
	
	public TrameRoutageRS485(T encTrame) {
		this();
		setTrame(encTrame);		
	}
	
	public TrameRoutageRS485(T encTrame, ArrayList<RS485RouteAddress> addresses) {
		this();
		setTrame(encTrame);
		// If adding the addresses fails, the error is logged at FINER only, and the frame keeps
		// whatever addresses were added before the failure.
		try {
			getRequest().addAllAddress(addresses);
		} catch (Exception ex) {
            Logger.getLogger("trames").log(Level.FINER, null, ex);
		}		
	}	
	
	public void setTrame(T trame) {
		encTrame = trame;
		// The protocol is switched before the NotEncapsulatable check, so even a rejected frame is
		// stored and altered, but its data is not linked in.
		encTrame.setProtocol(Protocols.ECAPSULE485);
		if (trame instanceof NotEncapsulatable) {
            Logger.getLogger("trames").log(Level.FINER, "Impossible d''encapsuler ce type de classe : {0}", trame.getClass().getSimpleName());
			return;
		}
		// Linking the inner request and answer objects means the wrapped frame's payload is
		// serialized inside this frame and its answer is decoded in place.
		getRequest().setDataTrame((com.fenvodex.trames.dataDefinition.AbstractDataDefinition) trame.getRequest());
		getAnswer().setDataTrame((com.fenvodex.trames.dataDefinition.AbstractDataDefinition) trame.getAnswer());
	}
	
	@Override
	public T getEncTrame() {
		return encTrame;
	}

	@Override
	public void setSource(byte idn) {
		super.setSource(idn);
		
		// The wrapped frame gets the same source, so both headers agree.
		if (getEncTrame() != null) { 
			getEncTrame().setSource(idn);
		}
		
		// Change l'adresse de destination uniquement si premier element et Niveau 0
		if (getRequest().addressList.getValue().size() > 0) {	
			// Example: with a route whose first hop is level 0 and idn 5, setSource(3) rewrites
			// that hop to idn 3. A first hop at any other level is left unchanged. A null first
			// entry causes a level 0 hop to be appended.
			try {
				RS485RouteAddress address = getRequest().addressList.getItem(0);
				if (address == null) {
					addAddress(new RS485RouteAddress(RS485RouteAddress.RS485Level.LVL0, idn));
				} else if (address.getLevel() == RS485RouteAddress.RS485Level.LVL0) {
					address.setIdn(idn);
				}
			} catch (Exception ex) {
                Logger.getLogger("trames").log(Level.SEVERE, null, ex);
            }
		}		
	}

	public void addAddress(RS485RouteAddress address) throws Exception {
		getRequest().addAddress(address);
	}
	
	public ArrayList<RS485RouteAddress> getAddressList() {
		return getRequest().getAddressList();
	}
	
	@Override
	public boolean awaitedAnswer() {
		// Only the last hop decides: an idn of 1022 means no answer is awaited, and any other
		// value falls back to the base rule.
		if (getAddressList().size() > 0) {
			RS485RouteAddress last = getAddressList().get(getAddressList().size() - 1);
			if (last != null && last.getIdn() == 1022) {
				return false;
			}
		}
		return super.awaitedAnswer();
	}
	
	@Override
	public boolean canMoreOneAnswer() {
		// An idn of 1023 on the last hop is the only case in which several answers are allowed; an
		// empty list gives false.
		if (getAddressList().size() > 0) {			
			RS485RouteAddress last = getAddressList().get(getAddressList().size() - 1);			
			if (last != null && last.getIdn() == 1023) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void clearAnwer() {
		super.clearAnwer();		
		encTrame.clearAnwer();
		// The routing answer is re-linked to whatever answer object the inner frame holds after
		// clearing, so later decoding still fills the inner frame.
		getAnswer().setDataTrame((com.fenvodex.trames.dataDefinition.AbstractDataDefinition) encTrame.getAnswer());
	}
	
	@Override
	public void clearLastAnwer() {
		super.clearLastAnwer();		
		encTrame.clearLastAnwer();
		getAnswer().setDataTrame((com.fenvodex.trames.dataDefinition.AbstractDataDefinition) encTrame.getAnswer());
	}

	@Override
	public void clean() {
		childs.clear();
	}

	@Override
	public boolean build() {
		// A missing or non-buildable inner frame has nothing to expand, so it counts as success
		// with no children.
		if (encTrame == null || !(encTrame instanceof TrameBuildable)) {
			return true;
		}
		
		if (((TrameBuildable)encTrame).build()) {				
			for (AbstractTrame trame : ((TrameBuildable)encTrame).getChilds()) {
				// Each child frame gets its own routing wrapper, built from this frame's address
				// list.
				childs.add(new TrameRoutageRS485(trame, getAddressList()));
			}
			return true;
		} 
		return false;			
	}

	@Override
	public ArrayList<? extends AbstractTrame> getChilds() {		
		return childs;
	}

	@Override
	public int getRecommendedTimeout() {
		if (encTrame != null) {
			// The inner frame's timeout is used when present, since it governs the real exchange.
			return encTrame.getRecommendedTimeout();
		}
		return super.getRecommendedTimeout();
	}

}
