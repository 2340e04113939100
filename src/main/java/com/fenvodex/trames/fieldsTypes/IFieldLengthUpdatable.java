package com.fenvodex.trames.fieldsTypes;

/**
 * A field whose length is set by its message.
 */
public interface IFieldLengthUpdatable {

	void setLength(int length);
}
