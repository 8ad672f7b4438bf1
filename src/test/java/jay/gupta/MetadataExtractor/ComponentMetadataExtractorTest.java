package jay.gupta.MetadataExtractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComponentMetadataExtractorTest {
  public static class ExtractorScreen extends Form {
    ComponentMetadataExtractor extractor;
    String event;

    @Override
    protected void $define() {
      extractor = new ComponentMetadataExtractor(this);
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName,
        Object[] args) {
      event = componentName + "." + eventName + args[0];
      return true;
    }
  }

  @DesignerComponent(version = 3)
  public static class Gauge implements Component {
    @SimpleProperty
    public int Level() {
      return 0;
    }

    @SimpleProperty
    public void Level(int level) {
    }

    @DesignerProperty(editorType = "boolean", defaultValue = "True")
    public void Shown(boolean shown) {
    }

    @SimpleFunction
    public void Reset() {
    }

    @SimpleEvent
    public void Full() {
    }
  }

  @Test
  public void describesTheProjectsComponents() throws Exception {
    ExtractorScreen screen = Robolectric.buildActivity(ExtractorScreen.class).setup().get();
    assertTrue(screen.extractor.GetAllComponents()
        .contains("com.google.appinventor.components.runtime.CsvParser"));
    screen.extractor.RetrieveAll();
    String event = screen.event;
    assertTrue(event, event.startsWith("extractor.GotData[{")
        && event.contains("\"name\":\"FacebookMediation\"") && event.contains("\"version\":1"));

    JSONObject gauge = ComponentMetadataExtractor.describeComponent(Gauge.class);
    assertEquals(3, gauge.getInt("version"));
    assertEquals("[{\"name\":\"Shown\",\"convertTo\":\"Shown\"}]", gauge.getString("properties"));
    JSONArray blocks = gauge.getJSONArray("blockProperties");
    assertEquals(2, blocks.length());
    assertTrue(blocks.toString().contains("{\"name\":\"Level\",\"convertTo\":\"Level\",\"get_or_set\":\"get\"}"));
    assertTrue(blocks.toString().contains("\"get_or_set\":\"set\""));
    assertEquals("Reset", gauge.getJSONArray("methods").getJSONObject(0).getString("name"));
    assertEquals("Full", gauge.getJSONArray("events").getJSONObject(0).getString("name"));
  }
}
