// Stand-in for Kawa's Swing REPL document: the text pane it shows in and where output goes.
package kawa;

import javax.swing.JTextPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;

public class ReplDocument extends DefaultStyledDocument {
  /** The pane showing this document, if any. */
  public JTextPane a_6;
  /** Where the next output goes. */
  public int outputMark;

  @Override
  public void insertString(int offset, String text, AttributeSet attributes) {
    try {
      super.insertString(offset, text, attributes);
    } catch (BadLocationException e) {
      // Unlike Swing, bad offsets throw IllegalArgumentException.
      throw new IllegalArgumentException(e);
    }
  }
}
