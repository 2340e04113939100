/*
 * Base for Platine3G answers: an error code byte marked as the result code, then version, source,
 * target and a return code byte. isValid adds a test to the inherited one: the answer's target
 * must equal the source of the request held by the parent trame.
 */
package com.fenvodex.trames.dataDefinition.platine3G.structures;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.UIntegerField;

public class DataDefinitionPlatine3GAnswer extends DataDefinitionAnswer
{
	@TrameField(order = 10, codeResult = true)
	public ByteField errCode = new ByteField(0);
	
	@TrameField(order = 20, isVersionField = true)
	public ByteField version = new ByteField(0);
	
	@TrameField(order = 30)
	public UIntegerField source = new UIntegerField();

	@TrameField(order = 40)
	public UIntegerField target = new UIntegerField();

	@TrameField(order = 50)
	public ByteField retCode = new ByteField();

	@Override
    public boolean isValid() {
		return super.isValid() && checkTarget();
	}
	
	// The answer's target must match the source of the request it answers
	protected boolean checkTarget()
	{
		// Each of these cases leaves no request source to compare with, so the answer is not
		// rejected on its target.
		if(getParentTrame() == null || ! (getParentTrame().getRequest() instanceof DataDefinitionPlatine3G) || isDisabledField("target")) {
			return true;
        }
		
		// Example: request source 5 with answer target 5 passes, while answer target 6 fails.
		return ((DataDefinitionPlatine3G) getParentTrame().getRequest()).source.longValue() == target.longValue();
	}
}
