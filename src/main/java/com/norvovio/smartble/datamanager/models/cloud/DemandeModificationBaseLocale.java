/*
 * Message holding a single indice value.
 */
package com.norvovio.smartble.datamanager.models.cloud;

public class DemandeModificationBaseLocale {

    public static final String TAG = "DemandeModificationBaseLocale";
    
    public long indice;
    
    public DemandeModificationBaseLocale(long indice) { this.indice = indice; }
    /**
     * The no-argument form uses -1 as the indice.
     */
    public DemandeModificationBaseLocale() {this(-1L);}

    @Override
    public String toString() {return "DemandeModificationBaseLocale{" + "indice=" + indice + '}';}
}
