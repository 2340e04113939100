/*
 * Raises error code 3 through BeanError, optionally with a table string.
 */
package com.norvovio.smartble.bdd.database;

public class BeanNotFound extends BeanError {

	public BeanNotFound() {
		super(3);
	}	
	
	public BeanNotFound(String aTable) {
		super(3, aTable);
	}	
	
}
