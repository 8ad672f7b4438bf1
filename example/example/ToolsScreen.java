package example;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Cryptography;
import com.google.appinventor.components.runtime.CsvParser;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.JSONUtils;
import com.google.appinventor.components.runtime.KeyguardManager;
import com.google.appinventor.components.runtime.ModelViewer;
import com.google.appinventor.components.runtime.Notification;
import com.google.appinventor.components.runtime.ParsingTools;
import com.google.appinventor.components.runtime.Shell;
import com.google.appinventor.components.runtime.ShortcutBadge;
import com.google.appinventor.components.runtime.SoundManager;
import com.google.appinventor.components.runtime.util.YailList;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

/**
 * A screen of local tools (-Dscreen=example.ToolsScreen): it hashes, parses CSV, JSON and
 * arithmetic, runs a shell command, reads the ringer and lock state, schedules a notification,
 * sets the badge and shows a 3D model.
 */
public class ToolsScreen extends Form {
  Cryptography crypto;
  CsvParser csv;
  JSONUtils json;
  ParsingTools parsing;
  Shell shell;
  SoundManager sound;
  KeyguardManager keyguard;
  Notification notification;
  ShortcutBadge badge;
  ModelViewer viewer;
  String sha256;
  Object csvRecords;
  String jsonText;
  double sum;
  int ringerMode;
  boolean keyguardLocked;
  boolean badgeSupported;
  String shellOutput;

  @Override
  protected void $define() {
    crypto = new Cryptography(this);
    csv = new CsvParser(this);
    json = new JSONUtils(this);
    parsing = new ParsingTools(this);
    shell = new Shell(this);
    sound = new SoundManager(this);
    keyguard = new KeyguardManager(this);
    notification = new Notification(this);
    badge = new ShortcutBadge(this);
    viewer = new ModelViewer(this);
    // Hash of the literal "hello".
    sha256 = crypto.GetSHA256("hello");
    csv.ReadCSVFromString("fruit,count\napple,3\npear,5", "", "");
    // The records are read only after the CSV has been parsed.
    csvRecords = csv.GetAllRecords();
    try {
      // A JSON failure is kept as text in jsonText instead of stopping the setup.
      jsonText = json.DataToJson(csvRecords);
    } catch (org.json.JSONException e) {
      jsonText = e.toString();
    }
    sum = parsing.Calculate("3+5");
    ringerMode = sound.RingerMode();
    keyguardLocked = keyguard.IsKeyguardLocked();
    badgeSupported = badge.IsBadgeCounterSupported();
    // An alarm set one minute after setup; for example 10:00 at setup gives 10:01.
    Calendar inAMinute = Calendar.getInstance();
    inAMinute.add(Calendar.MINUTE, 1);
    // The alarm is scheduled under id 1.
    notification.ScheduleAlarm(1, "Reminder", "Fruit counted", inAMinute);
    shell.Run("echo hello from the shell");
    // Mode 0 is Context.MODE_PRIVATE: the file in the app's files directory is replaced on each
    // run.
    try (FileOutputStream out = openFileOutput("triangle.obj", 0)) {
      // Three vertices and one face; OBJ face indices count from 1, so 1 2 3 names all three.
      out.write("v 0 0 0\nv 1 0 0\nv 0 1 0\nf 1 2 3\n".getBytes());
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
    viewer.Load("triangle.obj", YailList.makeList(new Object[] {"-16776961"}));
    // Adds the model loaded on the line above.
    viewer.AddToWorld(viewer.LoadedModel());
    viewer.TurnY(0.5f);
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName,
      Object[] args) {
    // The shell's output arrives only as this event, not as the return of Run.
    if (component == shell && eventName.equals("GotResult")) {
      // Trimmed so that the newline echo adds does not reach the title.
      shellOutput = String.valueOf(args[0]).trim();
      setTitle(shellOutput);
      return true;
    }
    return false;
  }
}
