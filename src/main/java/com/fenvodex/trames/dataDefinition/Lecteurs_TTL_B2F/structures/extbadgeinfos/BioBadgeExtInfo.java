/*
 * Holds biometric badge data: a mode, a hex number and two data bytes that are read according to
 * the mode. testOk is true only in MODE_TEST with bit 0 of data1 set.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.extbadgeinfos;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;

import java.util.ArrayList;

public class BioBadgeExtInfo
{
	@TrameField
	public EnumField<EnumBioMode> mode = new EnumField<EnumBioMode>(EnumBioMode.MODE_READ);
	@TrameField
	public HexaStringField number = new HexaStringField(4);
	@TrameField
	public ByteField data1 = new ByteField();
	@TrameField
	public ByteField data2 = new ByteField();

	/**
	 * In read or enrollment mode, bits 0-7 of data1 give numbers 1-8 and bits 0-1 of data2 give
	 * 9-10, in ascending order. For example, data1 0x05 with data2 0x02 yields {1, 3, 10}. Any
	 * other mode gives an empty array.
	 */
	public Integer[] fingerprints()
	{
		ArrayList<Integer> al = new ArrayList<Integer>();
		
		if ( mode.getValue() == EnumBioMode.MODE_READ || mode.getValue() == EnumBioMode.MODE_ENROLLMENT )
		{
			int i;
			
			for ( i = 0; i < 8; i++)
			{
				if (( data1.intValue() & ( 1 << i )) != 0 )
				{
					al.add( i + 1 );
				}
			}
			
			for ( i = 0; i < 2; i++ )
			{
				if (( data2.intValue() & ( 1 << i )) != 0 )
				{
					al.add( i + 8 + 1 );
				}
			}
		}
		
		return al.toArray( new Integer[al.size()]);
	} 
	
	public boolean testOk()
	{
		if ( mode.getValue() == EnumBioMode.MODE_TEST )
		{
			return ( data1.intValue() & 1 ) == 1;
		}
		return false;
	}
}
