package com.norvovio.smartble.vsw.reader;

/**
 * Changement demandé au thread du sélecteur : type 1 inscrit le canal, type 2 change ses
 * opérations d'intérêt.
 */
class ChangeRequest {

    public final int type;
    /**
     * This is an interest-operations bit mask. The type decides whether it goes with a
     * registration or a change.
     */
    public final int ops;

    public ChangeRequest(int type, int ops) {
        this.type = type;
        this.ops = ops;
    }
}
