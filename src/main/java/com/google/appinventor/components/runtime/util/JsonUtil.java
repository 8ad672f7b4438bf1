package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Converts between blocks' values (lists, dictionaries, text, numbers, booleans) and JSON text.
 */
public final class JsonUtil {
  private JsonUtil() {
  }

  /** The JSON text of value: a list or array becomes an array, a map an object. */
  public static String getJsonRepresentation(Object value) throws JSONException {
    // wrap turns collections and arrays into JSONArray, maps into JSONObject, and gives null for
    // what it cannot convert.
    Object json = JSONObject.wrap(value);
    if (json == null) {
      throw new JSONException("Cannot convert to JSON: " + value);
    }
    // A wrapped string is still bare text, so it is quoted: abc becomes "abc".
    return json instanceof String ? JSONObject.quote((String) json) : json.toString();
  }

  /**
   * The value of json: an array becomes a YailList; an object a dictionary (a Map) when
   * allowDictionaries, else a list of [key, value] pairs.
   */
  public static Object getObjectFromJson(String json, boolean allowDictionaries)
      throws JSONException {
    // Only the first value is read, so "1 2" gives 1; an empty string throws JSONException.
    return convert(new JSONTokener(json).nextValue(), allowDictionaries);
  }

  private static Object convert(Object value, boolean allowDictionaries) throws JSONException {
    if (value instanceof JSONArray) {
      JSONArray array = (JSONArray) value;
      List<Object> items = new ArrayList<>();
      for (int i = 0; i < array.length(); i++) {
        // Nested values convert with the same allowDictionaries.
        items.add(convert(array.get(i), allowDictionaries));
      }
      return YailList.makeList(items);
    }
    if (value instanceof JSONObject) {
      JSONObject object = (JSONObject) value;
      Map<String, Object> map = new LinkedHashMap<>();
      List<Object> pairs = new ArrayList<>();
      // Keys keep the JSONObject's iteration order; both forms are built whatever the flag.
      for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
        String key = keys.next();
        Object item = convert(object.get(key), allowDictionaries);
        map.put(key, item);
        pairs.add(YailList.makeList(new Object[] {key, item}));
      }
      return allowDictionaries ? map : YailList.makeList(pairs);
    }
    // JSON null becomes Java null; strings, numbers and booleans pass through as org.json parsed
    // them.
    return value == JSONObject.NULL ? null : value;
  }
}
