/*
 * Reuses the zone record unchanged.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

/**
 * This class declares no getSize of its own, so DataElementState1Zone.getSize() resolves to
 * DataElementState0Zone's static method and returns 9.
 */
public class DataElementState1Zone extends DataElementState0Zone
{
}
