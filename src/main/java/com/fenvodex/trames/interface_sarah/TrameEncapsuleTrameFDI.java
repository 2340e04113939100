/*
 * Carries another frame inside this request's trameRequest field, after forcing that frame onto
 * the FDI protocol, and passes the reply back into it. setEncTrame admits the inner frame. build
 * copies the inner frame's bytes into the request, or spreads them over this wrapper and extra
 * part wrappers kept in childs when they exceed MAX_LENGTH_TRAME. The reply reaches the inner
 * frame through setAnswerValuesFromTrame, or, for split frames, through buildAnswer once the last
 * part's answer changes. getLastError, both clear methods and the recommended timeout also consult
 * the inner frame.
 */
package com.fenvodex.trames.interface_sarah;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.ByteBufferLogger;
import com.fenvodex.trames.NotEncapsulatable;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.TrameBuildable;
import com.fenvodex.trames.TrameRoutable;
import com.fenvodex.trames.commun.TrameUndefined;
import com.fenvodex.trames.consts.Protocols;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataEncapsuleTrameFDI;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataEncapsuleTrameFDIAnswer;
import com.fenvodex.trames.errors.TrameNotification;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * These are the default codes; a positive applicationId makes getMessageType and
 * getMessageTypeAnswer compute the codes from it instead.
 */
@TrameAnnotation(
        requestType = 0x1BA0,
        answerType = 0x1BA1)
public class TrameEncapsuleTrameFDI<T extends AbstractTrame> extends AbstractTrameModuleIP<DataEncapsuleTrameFDI, DataEncapsuleTrameFDIAnswer> implements NotEncapsulatable, TrameRoutable<T>, TrameBuildable
{

    /**
     * Null when no frame was given or setEncTrame rejected it; build then returns false unless
     * autoBuild is off.
     */
    private T encTrame;
    /**
     * Largest slice of inner-frame bytes that one wrapper carries when splitting.
     */
    public final int MAX_LENGTH_TRAME = 187;
    /**
     * With autoBuild false, build does nothing and reports success; with noSplit true, an
     * oversized inner frame stays in a single request.
     */
    private boolean autoBuild = true, noSplit = false;
    /**
     * build fills this with the second and later split parts, then one wrapper per child of a
     * buildable inner frame. build only appends to it, clean() empties it, and getChilds returns
     * this same list.
     */
    private ArrayList<TrameEncapsuleTrameFDI> childs = new ArrayList<>();
    
    public TrameEncapsuleTrameFDI(T trame)
    {
        super(new DataEncapsuleTrameFDI(), new DataEncapsuleTrameFDIAnswer());
        setEncTrame(trame);
    }
    
    public TrameEncapsuleTrameFDI()
    {
        this(null);
    }

    @Override
    public T getEncTrame()
    {
        return encTrame;
    }

    public boolean isNoSplit()
    {
        return noSplit;
    }

    public void setNoSplit(boolean noSplit)
    {
        this.noSplit = noSplit;
    }

    public boolean isAutoBuild()
    {
        return autoBuild;
    }

    public void setAutoBuild(boolean autoBuild)
    {
        this.autoBuild = autoBuild;
    }
    
    @Override
    public TrameNotification getLastError()
    {
        // The wrapper's own error wins; the inner frame's error is reported only when the wrapper
        // has none.
        TrameNotification retour = super.getLastError();
        if(retour == null)
        {
            if(encTrame != null)
                retour = encTrame.getLastError();
        }
        return retour;
    }
    
    @Override
    public boolean setAnswerValuesFromTrame(byte[] trame) throws Exception
    {
        // The inner frame parses only after the outer answer parsed, and it is fed the trameAnswer
        // bytes; a failure at either level returns false.
        boolean fReturn = super.setAnswerValuesFromTrame(trame);
        if(!fReturn)
            return fReturn;
        
        if(encTrame != null)
        {
            byte[] trameEnc = getAnswer().trameAnswer.asBytes();
            Logger.getLogger("application").log(Level.FINEST, ByteBufferLogger.toString(trameEnc));
            if(!encTrame.setAnswerValuesFromTrame(trameEnc))
                return false;
        }
            
        return fReturn;
    }
    
    public final void setEncTrame(T encTrame)
    {
        // Reset first so that a rejected frame does not leave the previous one wrapped.
        this.encTrame = null;
        if(encTrame == null)
            return;
        
        if(encTrame.getProtocol() != Protocols.FDI)
            encTrame.setProtocol(Protocols.FDI);
        // Rechecked because setProtocol may not have taken effect. Such frames, and
        // NotEncapsulatable ones, are only logged, though setProtocol has already been applied to
        // them.
        if(encTrame.getProtocol() != Protocols.FDI)
        {
            Logger.getLogger("trames").log(Level.FINE, "Impossible d''encapsuler cette trame car elle n'utilise pas le protocol FDI");
        }
        else if(encTrame instanceof NotEncapsulatable)
            Logger.getLogger("trames").log(Level.FINE, "Impossible d''encapsuler ce type de classe : {0}", encTrame.getClass().getSimpleName());
        else
        {
            // An accepted frame stops checking its CRC. A message type whose high byte is 0x17,
            // such as 0x1705 masked to 0x1700, sets applicationId to 23, which getMessageType
            // turns into 0x17A0.
            this.encTrame = encTrame;
            this.encTrame.setCrcChecked(false);
            if((this.encTrame.getMessageType() & 0xFF00) == 0x1700)
                this.getRequest().applicationId.setValue(23);
        }

    }
    
    @Override
    public boolean build()
    {
        try
        {
            if(!isAutoBuild())
                return true;
            if(encTrame != null)
            {
                // The inner frame is set to FDI again and built before its bytes are read; a
                // failed inner build fails this one.
                encTrame.setProtocol(Protocols.FDI);
                if(encTrame instanceof TrameBuildable && !((TrameBuildable)encTrame).build())
                    return false;
                // Example: 400 bytes give splitCount ceil(400 / 187) = 3 slices of 187, 187 and 26
                // bytes. Slice 1 fills this wrapper, and slices 2 and 3 go to new wrappers in
                // childs. The size test uses getLength, while the slicing uses getBytes.
                if(encTrame.getLength() > MAX_LENGTH_TRAME && !isNoSplit())
                {
                    // Each slice becomes the content of a TrameUndefined with the inner frame's
                    // protocol and message type, and that frame's bytes become the part's
                    // trameRequest.
                    TrameUndefined splitTrame = new TrameUndefined();
                    splitTrame.setProtocol(encTrame.getProtocol());
                    splitTrame.setMessageType(encTrame.getMessageType());
                    
                    byte[] data = encTrame.getBytes();
                    int splitCount = (int)Math.ceil(data.length / (double)MAX_LENGTH_TRAME);
                    
                    int offset = 0, length = 0;
                    byte part = 0;
                    TrameEncapsuleTrameFDI encTrameSplit = this;
                    while(offset < data.length)
                    {
                        part++;
                        if(offset != 0)
                        {
                            // Part wrappers hold the same inner frame instance, which is how
                            // buildAnswer picks them out of childs.
                            encTrameSplit = new TrameEncapsuleTrameFDI(encTrame);
                            childs.add(encTrameSplit);
                        }
                        
                        length = (offset + MAX_LENGTH_TRAME > data.length ? (data.length - offset) : MAX_LENGTH_TRAME);
                        byte[] subData = new byte[(int)length];
                        System.arraycopy(data,
                                (int)offset,
                                subData,
                                0,
                                (int)length);
                        // Each part also gets the total part count and this wrapper's recipient.
                        splitTrame.getRequest().setArrayContent(subData);
                        ((DataEncapsuleTrameFDI)encTrameSplit.getRequest()).trameRequest.fromBytes(splitTrame.getBytes());
                        ((DataEncapsuleTrameFDI)encTrameSplit.getRequest()).splitCount.setValue(((Integer)splitCount).byteValue());
                        ((DataEncapsuleTrameFDI)encTrameSplit.getRequest()).recipient.setValue(this.getRequest().recipient.getValue());
                        offset += length;
                        // The answer is rebuilt once the last part has received its answer
                        if(part == splitCount)
                        {
                            ((DataEncapsuleTrameFDIAnswer)encTrameSplit.getAnswer()).trameAnswer.addChangeListener(new FieldTrameChangeListener(){
                                @Override
                                public void change(IFieldTrameType source, Object oldValue, Object newValue)
                                {
                                    // Calls buildAnswer on this wrapper, not on the last part.
                                    buildAnswer();
                                }
                            });
                        }
                    }
                }
                else
                    this.getRequest().trameRequest.fromBytes(encTrame.getBytes());
                
                if(encTrame instanceof TrameBuildable)
                {
                    // Each child of the inner frame is wrapped and built through this same method,
                    // so large children are split too. The first failure returns false, and
                    // wrappers already added stay in childs.
                    for(AbstractTrame trame : ((TrameBuildable)encTrame).getChilds())
                    {
                        trame.setCrcChecked(false);
                        TrameEncapsuleTrameFDI encTrameChild = new TrameEncapsuleTrameFDI(trame);
                        if(!encTrameChild.build())
                            return false;
                        childs.add(encTrameChild);
                    }
                }
                    
                
                return true;
            }
        }
        catch(Exception e)
        {
            Logger.getLogger("trames").log(Level.SEVERE, null, e);
        }
        return false;
    }

    @Override
    public void clean()
    {
        // Only the wrapper list is emptied; encTrame and the request fields are untouched.
        childs.clear();
    }
    
    @Override
    public void clearAnwer()
    {
        super.clearAnwer();
        if(encTrame != null)
            encTrame.clearAnwer();
    }
    
    @Override
    public void clearLastAnwer()
    {
        super.clearLastAnwer();
        if(encTrame != null)
            encTrame.clearLastAnwer();
    }

    @Override
    public ArrayList<? extends AbstractTrame> getChilds()
    {
        return childs;
    }
    
    @Override
    public int getRecommendedTimeout()
    {
        if(encTrame != null)
            return encTrame.getRecommendedTimeout();
        else
            return super.getRecommendedTimeout();
    }
    
    @Override
    public short getMessageType()
    {
        // With applicationId 23, (23 << 8) + 0xA0 = 0x17A0 and the answer is 0x17A1; zero falls
        // back to the inherited code.
        if(getRequest().applicationId.getValue() > 0)
            return (short)((getRequest().applicationId.getValue() << 8) + 0xa0);
        else
            return super.getMessageType();
    }
    
    @Override
    public short getMessageTypeAnswer()
    {
        if(getRequest().applicationId.getValue() > 0)
            return (short)((getRequest().applicationId.getValue() << 8) + 0xa1);
        else
            return super.getMessageTypeAnswer();
    }
    
    /**
     * Strips the inner frame's header and footer lengths from this wrapper's answer, then from
     * each part wrapper's answer in childs order. It concatenates what remains and sets it as the
     * inner answer's data. Sub-frame wrappers hold other frames and fail the identity test.
     */
    private void buildAnswer()
    {
        if(encTrame != null)
        {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            baos.write(getAnswer().trameAnswer.asBytes(), encTrame.getHeaderLength(), getAnswer().trameAnswer.asBytes().length - encTrame.getHeaderLength() - encTrame.getFooterLength());
            for(TrameEncapsuleTrameFDI trame : childs)
            {
                if(trame.getEncTrame() == encTrame)
                {
                    ArrayByteField data = ((DataEncapsuleTrameFDIAnswer)trame.getAnswer()).trameAnswer;
                    baos.write(data.asBytes(), encTrame.getHeaderLength(), data.asBytes().length - encTrame.getHeaderLength() - encTrame.getFooterLength());
                }
            }
            encTrame.getAnswer().setData(baos.toByteArray());
        }
    }
}
