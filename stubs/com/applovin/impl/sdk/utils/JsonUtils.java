// Stand-in for the AppLovin SDK's JSON helpers: a value, or the default when it is missing.
package com.applovin.impl.sdk.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {
  public static int getInt(JSONObject json, String key, int defaultValue) {
    return json != null ? json.optInt(key, defaultValue) : defaultValue;
  }

  public static String getString(JSONObject json, String key, String defaultValue) {
    return json != null && json.has(key) ? json.optString(key) : defaultValue;
  }

  public static Boolean getBoolean(JSONObject json, String key, Boolean defaultValue) {
    return json != null && json.has(key) ? Boolean.valueOf(json.optBoolean(key)) : defaultValue;
  }

  public static JSONArray getJSONArray(JSONObject json, String key, JSONArray defaultValue) {
    JSONArray value = json != null ? json.optJSONArray(key) : null;
    return value != null ? value : defaultValue;
  }

  public static JSONObject getJSONObject(JSONObject json, String key, JSONObject defaultValue) {
    JSONObject value = json != null ? json.optJSONObject(key) : null;
    return value != null ? value : defaultValue;
  }

  public static JSONObject getJSONObject(JSONArray array, int index, JSONObject defaultValue) {
    JSONObject value = array != null ? array.optJSONObject(index) : null;
    return value != null ? value : defaultValue;
  }
}
