/*
 * Generic callback that delivers a response of type T with a ServerException; receivers check
 * both, and it may throw parse or JSON errors.
 */
package com.syririo.vlConnect.util;

import com.syririo.vlConnect.data.source.remote.ServerException;

import java.text.ParseException;

import org.json.JSONException;

public interface ServerResponse<T> {
    void sendData(T response, ServerException exception) throws ParseException, JSONException;
}
