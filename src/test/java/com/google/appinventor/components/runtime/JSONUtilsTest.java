package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JSONUtilsTest {
  private final JSONUtils json = new JSONUtils(Robolectric.buildActivity(Form.class).setup().get());

  @Test
  public void convertsListsAndDictionariesBothWays() throws Exception {
    // A LinkedHashMap keeps insertion order, so "name" is serialised before "scores". The integer
    // 1 stays 1 and does not become 1.0.
    Map<String, Object> dict = new LinkedHashMap<>();
    dict.put("name", "ann");
    dict.put("scores", Arrays.asList(1, 2.5, true));
    String text = json.DataToJson(Arrays.asList(dict, "x"));
    assertEquals("[{\"name\":\"ann\",\"scores\":[1,2.5,true]},\"x\"]", text);
    // The round trip rebuilds a list equal to the original.
    assertEquals(Arrays.asList(dict, "x"), json.JsonToData(text));
    assertEquals("\"a\\\"b\"", json.DataToJson("a\"b"));
    // Malformed text throws JSONException; it does not return a partial value.
    assertThrows(JSONException.class, () -> json.JsonToData("{oops"));
  }
}
