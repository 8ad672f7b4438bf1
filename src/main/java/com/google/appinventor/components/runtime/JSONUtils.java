/*
 * Exposes JsonUtil's conversions as two blocks. DataToJson turns a value into JSON text, and
 * JsonToData parses JSON text back into a value; both let JSONException reach the caller.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.JsonUtil;

import org.json.JSONException;

public class JSONUtils extends AndroidNonvisibleComponent implements Component {

    public JSONUtils(ComponentContainer container) {
        super(container.$form());
    }

    public String DataToJson(final Object data) throws JSONException {
        return JsonUtil.getJsonRepresentation(data);
    }

    public Object JsonToData(final String jsonString) throws JSONException {
        return JsonUtil.getObjectFromJson(jsonString, true);
    }
}
