/*
 * Single-method listener its implementer uses to react to a back press, taking no arguments.
 */
package com.syririo.vlConnect.util;

public interface ForgetPassBackPressedListener {
    void onForgetPassBackPressed();
}
