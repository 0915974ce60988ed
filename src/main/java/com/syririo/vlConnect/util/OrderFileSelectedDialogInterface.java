/*
 * Single-method callback asking its implementer to open a file dialog for the given input-type
 * string.
 */
package com.syririo.vlConnect.util;

public interface OrderFileSelectedDialogInterface {

    void openFileDialog(String inputType);
}
