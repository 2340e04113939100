/*
 * Holds one distinct int id per bindable variable name, numbered from 0 for _all up to 8, for use
 * as keys in data binding.
 */
package com.norvovio.smartble;

/**
 * 
 * Classe genérateur pour le binding de données.
 * 
 */
public class BR {
  public static final int _all = 0;

  public static final int dialog = 1;

  public static final int periphBLE = 2;

  public static final int fragment = 3;

  public static final int view = 4;

  public static final int activity = 5;

  public static final int ajoutResidentVisibility = 6;

  public static final int residentsDeLaPlatineVisibility = 7;

  public static final int resident = 8;
}
