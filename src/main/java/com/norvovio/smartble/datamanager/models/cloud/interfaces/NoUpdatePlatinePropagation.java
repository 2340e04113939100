/*
 * Empty marker interface with no methods; CSite implements it.
 */
package com.norvovio.smartble.datamanager.models.cloud.interfaces;

public interface NoUpdatePlatinePropagation {
}
