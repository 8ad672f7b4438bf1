package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParsingToolsTest {
  private final ParsingTools tools =
      new ParsingTools(Robolectric.buildActivity(Form.class).setup().get());

  @Test
  public void calculatesMatchesAndParses() {
    // Operator precedence applies: 2+3*4 is 14, not 20.
    assertEquals(14.0, tools.Calculate("2+3*4"), 0);
    // ^ is exponentiation here: 2^3 is 8.
    assertEquals(8.0, tools.Calculate("2^3"), 0);
    assertTrue(tools.MatchesRegex("[a-z]+\\d", "abc1"));
    // The whole text must match; a match on the leading "abc" alone is not enough.
    assertFalse(tools.MatchesRegex("[a-z]+", "abc1"));
    assertEquals("42", tools.ParseText("<b>42</b>", "<b>", "</b>"));
    // A missing end or start delimiter yields an empty string.
    assertEquals("", tools.ParseText("<b>42", "<b>", "</b>"));
    assertEquals("", tools.ParseText("price 42</b>", "<b>", "</b>"));
  }
}
