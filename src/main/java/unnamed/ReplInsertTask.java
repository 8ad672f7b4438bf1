/*
 * Runnable that inserts text with its attributes at the REPL document's output mark and moves the
 * mark past the new text. If the caret sat at the mark beforehand, the caret follows the output.
 */
package unnamed;

import javax.swing.JTextPane;
import javax.swing.text.AttributeSet;

import kawa.ReplDocument;

public class ReplInsertTask implements Runnable {
    public final ReplDocument document;

    public final AttributeSet attributes;
    public final String text;

    public ReplInsertTask(ReplDocument replDocument, String text, AttributeSet attributeSet) {
        this.document = replDocument;
        this.text = text;
        this.attributes = attributeSet;
    }

    @Override // java.lang.Runnable
    public void run() {
        boolean caretAtEnd;
        JTextPane textPane;
        caretAtEnd = false;
        textPane = this.document.a_6;
        if (textPane != null) {
            // The caret moves only if it was exactly at the mark before the insert, so a caret
            // placed elsewhere keeps its position.
            if (textPane.getCaretPosition() == this.document.outputMark) {
                caretAtEnd = true;
            }
        }
        this.document.insertString(this.document.outputMark, this.text, this.attributes);
        // Adding the text length keeps the mark right after this output; for example, mark 10 plus
        // 5 characters gives 15.
        this.document.outputMark += this.text.length();
        if (caretAtEnd) {
            this.document.a_6.setCaretPosition(this.document.outputMark);
        }
    }
}
