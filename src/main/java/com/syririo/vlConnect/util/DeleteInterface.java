/*
 * Single-method callback that hands its implementer an Integer position for a delete.
 */
package com.syririo.vlConnect.util;

public interface DeleteInterface {

    void onDelete(Integer position);
}
