/*
 * Runs a command string as a child process through Runtime.exec, collects its standard output, and
 * reports the text through the GotResult event. Any exception while starting, reading or waiting
 * is reported through ErrorOccurred instead, so a failure never reaches the caller as an
 * exception.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class Shell extends AndroidNonvisibleComponent implements Component {
    public Shell(ComponentContainer container) {
        super(container.$form());
    }

    public void Run(String runCommand) {
        // An empty command is rejected with a YailRuntimeError before any process starts, and that
        // error is not caught below.
        if (runCommand.isEmpty()) {
            throw new YailRuntimeError("Invalid Command", "Shell");
        }

        try {
            Runtime runtime = Runtime.getRuntime();
            Process process = runtime.exec(runCommand);

            BufferedReader bufferedReader =
                    new BufferedReader(new InputStreamReader(process.getInputStream()));
            int read;
            char[] buffer = new char[4096];
            StringBuilder output = new StringBuilder();
            // Reads up to 4096 characters at a time until read returns -1 at end of stream;
            // standard error is never read.
            while ((read = bufferedReader.read(buffer)) > 0) {
                output.append(buffer, 0, read);
            }
            bufferedReader.close();
            // Waits for the command to finish.
            process.waitFor();

            // Fires only after output reaches end of stream and waitFor returns.
            GotResult(output.toString());
            process.destroy();
        } catch (Exception e) {
            ErrorOccurred(e.toString());
            e.printStackTrace();
        }
    }

    public void GotResult(String result) {
        EventDispatcher.dispatchEvent(this, "GotResult", result);
    }

    public void ErrorOccurred(String message) {
        EventDispatcher.dispatchEvent(this, "ErrorOccurred", message);
    }
}
