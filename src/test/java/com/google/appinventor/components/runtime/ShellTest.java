package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.FormTest.RecordingScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {
  public static class ShellScreen extends RecordingScreen {
    Shell shell;

    @Override
    protected void $define() {
      // The shell is created in $define so its events reach this recording screen.
      shell = new Shell(this);
    }
  }

  @Test
  public void runsACommandAndReportsItsOutputOrError() {
    ShellScreen screen = Robolectric.buildActivity(ShellScreen.class).setup().get();
    screen.shell.Run("echo hello");
    screen.shell.Run("no-such-command-here");
    // Events arrive in call order. Output keeps the trailing newline from echo.
    assertEquals("shell.GotResult[hello\n]", screen.events.get(0));
    // An unknown command is reported through ErrorOccurred, not thrown out of Run.
    assertTrue(screen.events.get(1), screen.events.get(1).startsWith("shell.ErrorOccurred[java.io.IOException"));
  }
}
