package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CsvParserTest {
  private final Form form = Robolectric.buildActivity(Form.class).setup().get();
  private final CsvParser csv = new CsvParser(form);

  @Test
  public void readsRecordsFromAStringMoreThanOnce() {
    // Empty separator and delimiter mean newline between records and comma between fields. The
    // quoted "4,5" stays one field, and the trailing newline adds no empty fourth record.
    csv.ReadCSVFromString("name,age\nann,31\nbob,\"4,5\"\n", "", "");
    assertEquals(3, csv.RecordsSize());
    // Records are counted from zero, and the header is record 0.
    assertEquals(Arrays.asList("bob", "4,5"), csv.GetValuesAtRecord(2));
    assertEquals(Arrays.asList(Arrays.asList("name", "age"), Arrays.asList("ann", "31"),
        Arrays.asList("bob", "4,5")), csv.GetAllRecords());
    // GetAllRecords does not consume the records.
    assertEquals(3, csv.RecordsSize());
  }

  @Test
  public void splitsRecordsOnTheGivenSeparator() {
    // The record separator inside quotes does not split.
    csv.ReadCSVFromString("x,y|1,\"2|3\"|4,5", "|", "");
    assertEquals(Arrays.asList(Arrays.asList("x", "y"), Arrays.asList("1", "2|3"), Arrays.asList("4", "5")),
        csv.GetAllRecords());
    // Separators may be longer than one character.
    csv.ReadCSVFromString("x,y\r\n1,2", "\r\n", "");
    assertEquals(Arrays.asList(Arrays.asList("x", "y"), Arrays.asList("1", "2")), csv.GetAllRecords());
    // The third argument is the field delimiter, and "##" inside quotes is kept.
    csv.ReadCSVFromString("a;b##c;d##e;\"f##g\"", "##", ";");
    assertEquals(Arrays.asList(Arrays.asList("a", "b"), Arrays.asList("c", "d"), Arrays.asList("e", "f##g")),
        csv.GetAllRecords());
  }

  @Test
  public void readsAFileWithADelimiter() throws Exception {
    File file = new File(form.getFilesDir(), "data.csv");
    Files.write(file.toPath(), "a;b;c\n1;2;3\n".getBytes());
    // The path is absolute, under the screen's files directory.
    csv.ReadCSVFromFile(file.getPath(), "", ";");
    assertEquals(Arrays.asList(Arrays.asList("a", "b", "c"), Arrays.asList("1", "2", "3")),
        csv.GetAllRecords());
  }
}
