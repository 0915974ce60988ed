/*
 * Callback that hands the chosen UserEmailListModel.User object to its listener.
 */
package com.syririo.vlConnect.util;

import com.syririo.vlConnect.data.model.response.UserEmailListModel;

public interface SelectForgetPassUserInterface {

    public void onSelectUser( UserEmailListModel.User userObject );
}
