/*
 * Single no-argument callback that tells the implementer to reload its data.
 */
package com.syririo.vlConnect.util;

public interface Referesher {
    public void refereshData();
}
