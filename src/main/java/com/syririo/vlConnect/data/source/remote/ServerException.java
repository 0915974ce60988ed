/*
 * Turns a server error body into an IOException subclass that carries a message, a numeric code
 * and a billing flag. getError parses the JSON and never throws, keeping whatever it read before a
 * failure and using defaults for the rest.
 */
package com.syririo.vlConnect.data.source.remote;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServerException extends IOException {
    private int errorCode = -1;
    private String errorMessage;
    boolean errorDueToBilling =false;

    public int  getErrorCode()
    {
        return errorCode;
    }

    public String getErrorMessage()
    {
        return errorMessage;
    }

    public Boolean getIsErrorDueToBilling()
    {
        return this.errorDueToBilling;
    }

    /**
     * Later keys win: Message overrides message, and errors overrides both. For example, a body
     * with code 402 and an errors object holding a message and errorDueToBilling set to false
     * yields code 402, that message and a billing flag of true.
     */
    public static ServerException getError(String errorString) {

        String message = "Error";
        int code = -1;
        boolean errorDueToBilling = false;

        if(errorString!=null)
        {
            try
            {
                JSONObject jsonObject = new JSONObject(errorString);
                if(jsonObject.has("code"))
                    code = jsonObject.getInt("code");
                if(jsonObject.has("message"))
                    message = jsonObject.getString("message");
                if(jsonObject.has("Message"))
                    message = jsonObject.getString("Message");
                if(jsonObject.has("errors"))
                {
                    // A JSONObject supplies its own message. Any other value is cast to JSONArray
                    // and only its first element's message is used, so an empty array or some
                    // other type throws into the catch below.
                    Object errorObj = jsonObject.get("errors");
                    if (errorObj instanceof JSONObject)
                    {
                        // If the errors object has no message key, getString throws, the earlier
                        // message is kept and the billing flag stays false.
                        message = ((JSONObject) errorObj).getString("message");
                        // The flag is set whenever the key is present, whatever its value.
                        if(((JSONObject) errorObj).has("errorDueToBilling"))
                            errorDueToBilling = true;
                    }
                    else
                        message = ((JSONArray) errorObj).getJSONObject(0).getString("message");
                }

            }
            catch (Exception e)
            {
                if(e instanceof JSONException)
                {

                }
                // The exception is printed and not rethrown, so a malformed body still produces a
                // ServerException with message Error and code -1 unless parsing had already read
                // values before it failed.
                e.printStackTrace();
            }
        }
        return (new ServerException(message, code,errorDueToBilling));
    }

    public ServerException(String message, int code, boolean errorDueToBilling)
    {
        super(message);
        this.errorCode = code;
        this.errorMessage=message;
        this.errorDueToBilling = errorDueToBilling;
    }

}
