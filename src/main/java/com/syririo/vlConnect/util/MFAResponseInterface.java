/*
 * Callback that gives its implementer an MFA verification result: the requested type, a save flag,
 * the request map, login data and a ServerException.
 */
package com.syririo.vlConnect.util;

import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.source.remote.ServerException;

import java.util.Map;

public interface MFAResponseInterface {

    void mfaUserVerified(String requestedForType, Boolean saveLoginData, Map<String,String> request, LoginResponse data, ServerException errorMsg);
}
