/*
 * Parses CSV text from a file or a string with Apache Commons CSV and returns the records as
 * nested lists. Either Read method clears the cached records and stores a new CSVParser; the query
 * methods then pull all records once through records() and reuse that list. Before parsing,
 * splitRecords turns a custom record separator into line ends and buildFormat sets the delimiter.
 * Until a Read succeeds, queries return an empty list or -1.
 */
package com.google.appinventor.components.runtime;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;

public class CsvParser extends AndroidNonvisibleComponent{
  public CSVParser parser;
  private List<CSVRecord> parsedRecords;

  public CsvParser(ComponentContainer container) {
    super(container.$form());
  }

  /**
   * Each row comes from GetValuesAtRecord, which reuses the cached list, so the input is parsed
   * once however many rows there are.
   */
  public List GetAllRecords() {
    List records = new ArrayList();
    if (parser != null) {
      try {
        List<CSVRecord> r = records();
        for (int i = 0; i < r.size(); i++) {
          records.add(GetValuesAtRecord(i));
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    return records;
  }

  /**
   * An index outside 0 to RecordsSize()-1 makes records.get throw IndexOutOfBoundsException, which
   * is not caught here.
   */
  public List GetValuesAtRecord(int recordNumber) {
    if (parser != null) {
      try {
        List<CSVRecord> records = records();
        CSVRecord record = records.get(recordNumber);

        List values = new ArrayList();
        for (int i = 0; i < record.size(); i++) {
          values.add(record.get(i));
        }
        return values;
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    return new ArrayList();
  }

  public void ReadCSVFromFile(final String filePath, final String recordSeparator, final String delimiter) {
    try {
      // Cleared before parsing so that records() reads the new parser rather than returning the
      // earlier rows.
      parsedRecords = null;
      // With a separator, splitRecords reads the whole file into memory; a missing file raises
      // FileNotFoundException, an IOException caught below.
      parser = CSVParser.parse(splitRecords(new FileReader(filePath), recordSeparator), buildFormat(recordSeparator, delimiter));
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public void ReadCSVFromString(String csvData, final String recordSeparator, final String delimiter) {
    try {
      parsedRecords = null;
      parser = CSVParser.parse(splitRecords(new StringReader(csvData), recordSeparator), buildFormat(recordSeparator, delimiter));
    } catch (IOException e) {
      e.printStackTrace();
    }
  }


  /**
   * -1 means no parser or a failed read, unlike 0 for input that parsed to no records.
   */
  public int RecordsSize() {
    if (parser != null) {
      try {
        List<CSVRecord> r = records();
        return r.size();
      } catch (IOException e) {
        e.printStackTrace();
        return -1;
      }
    }
    return -1;
  }

  /** The parsed records; the parser can be read once only. */
  private List<CSVRecord> records() throws IOException {
    if (parsedRecords == null) {
      parsedRecords = parser.getRecords();
    }
    return parsedRecords;
  }

  /**
   * The text of in with each recordSeparator outside quotes turned into a line end, the only record
   * end that the parser knows (the format's record separator is for printing).
   */
  private static Reader splitRecords(Reader in, String recordSeparator) throws IOException {
    if (recordSeparator.isEmpty()) {
      return in;
    }
    StringBuilder text = new StringBuilder();
    boolean quoted = false;
    for (int c; (c = in.read()) != -1; ) {
      // Each quote flips the state, so a doubled quote inside a quoted field flips twice and
      // leaves it quoted.
      quoted ^= c == '"';
      text.append((char) c);
      int end = text.length() - recordSeparator.length();
      // Only the tail is checked after each character: with separator "||", input a||b matches
      // when the second | arrives and becomes a, line end, b.
      if (!quoted && end >= 0 && text.indexOf(recordSeparator, end) == end) {
        text.replace(end, text.length(), "\n");
      }
    }
    return new StringReader(text.toString());
  }

  public final CSVFormat buildFormat(final String recordSeparator, final String delimiter) {
    CSVFormat csvFormat = CSVFormat.DEFAULT;

    // Only the first character of delimiter is used, so "::" acts as ':'.
    if (recordSeparator.isEmpty() && delimiter.isEmpty()) {
      return CSVFormat.DEFAULT;
    } else if (recordSeparator.isEmpty()) {
      csvFormat = csvFormat.withDelimiter(delimiter.charAt(0));
      return csvFormat;
    } else if (delimiter.isEmpty()) {
      return CSVFormat.DEFAULT.withRecordSeparator(recordSeparator);
    } else {
      csvFormat = CSVFormat.DEFAULT
              .withDelimiter(delimiter.charAt(0))
              .withRecordSeparator(recordSeparator);
      return csvFormat;
    }
  }
}
