/*
 * Holds three begin/end pairs of TimeField for one day, six @TrameField fields each from the
 * default constructor, with no message type and no base class.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah.structure;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.TimeField;

public class FrameDay
{
	@TrameField 
	public TimeField frame1Begin = new TimeField();
	
	@TrameField
	public TimeField frame1End = new TimeField();
	
	@TrameField
	public TimeField frame2Begin = new TimeField();
	
	@TrameField
	public TimeField frame2End = new TimeField();
	
	@TrameField
	public TimeField frame3Begin = new TimeField();
	
	@TrameField
	public TimeField frame3End = new TimeField();

}
