/*
 * Holds one site's description as @TrameField values: an integrity byte, a 16-bit timezone and
 * several fixed-length strings, closed by an rfu byte. Every string uses the PHP_FRAMEWORK_MVC
 * option and only the lengths differ, from 2 for country to 40 for timezonename.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;
import com.fenvodex.trames.fieldsTypes.StringField.StringOption;

public class DataReconstructIntegrityNameSite extends AbstractDataPassan {

	@TrameField
	public ByteField integrity = new ByteField();

	@TrameField
	public StringField name = new StringField(32, StringOption.PHP_FRAMEWORK_MVC);

	@TrameField
	public ShortField timezone = new ShortField();

	/**
	 * Length 18, the only string in this record that is neither 32 nor a short code.
	 */
	@TrameField
	public StringField serialnum = new StringField(18, StringOption.PHP_FRAMEWORK_MVC);

	@TrameField
	public StringField address = new StringField(32, StringOption.PHP_FRAMEWORK_MVC);

	@TrameField
	public StringField zipcode = new StringField(10, StringOption.PHP_FRAMEWORK_MVC);

	@TrameField
	public StringField city = new StringField(32, StringOption.PHP_FRAMEWORK_MVC);
	
	@TrameField
	public StringField country = new StringField(2, StringOption.PHP_FRAMEWORK_MVC);
	
	@TrameField
	public StringField timezonename = new StringField(40, StringOption.PHP_FRAMEWORK_MVC);

	/**
	 * Starts at 255, with all eight bits set, unlike the integrity byte, which uses the
	 * no-argument default.
	 */
	@TrameField
	public ByteField rfu = new ByteField(255);

}
