/*
 * Single no-argument callback that asks the implementer to update vendor information.
 */
package com.syririo.vlConnect.util;

public interface UpdateVendorInfo {

    public void updateVendor();
}
