package com.syririo.vlConnect.data.model.response;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.syririo.vlConnect.util.TimeUtils;

import java.lang.reflect.Type;
import java.util.Date;

public class DateDeserializer implements JsonDeserializer<Date> {
    private static final String DATE_FORMATS = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    @Override
    public Date deserialize(JsonElement json, Type typeOfT,
                            JsonDeserializationContext context) throws JsonParseException {
        // Any failure yields null rather than a JsonParseException.
        try {
            String utcTimeString = json.getAsString();
            // Cuts off fractional seconds, e.g. "…T10:15:30.250Z" becomes "…T10:15:30". Otherwise
            // it cuts a "-hh:mm" offset at the first '-' after 'T'. A string with 'T' but no later
            // '-' is cut at the 'Z' zone letter instead, if there is one.
            if (utcTimeString.contains("."))
                utcTimeString = utcTimeString.substring(0, utcTimeString.indexOf("."));
            else if (utcTimeString.contains("T")) {
                int cut = utcTimeString.indexOf("-", utcTimeString.indexOf("T"));
                if (cut < 0)
                    cut = utcTimeString.indexOf("Z", utcTimeString.indexOf("T"));
                if (cut >= 0)
                    utcTimeString = utcTimeString.substring(0, cut);//remove any extra zone posted
            }
            return TimeUtils.getLocalTime(utcTimeString);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
