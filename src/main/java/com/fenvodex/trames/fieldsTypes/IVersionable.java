package com.fenvodex.trames.fieldsTypes;

/**
 * A field whose layout depends on the version of its message.
 */
public interface IVersionable {

	void setVersion(int version);

	int getVersion();
}
