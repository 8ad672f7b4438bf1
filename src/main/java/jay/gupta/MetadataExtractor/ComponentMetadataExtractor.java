/*
 * Builds JSON descriptions of registered components and hands them back through an event.
 * RetrieveAll walks the class names from ComponentRegistry and loads each one with Class.forName.
 * It describes each class annotated with DesignerComponent through describeComponent. That method
 * sorts the class's public methods into properties, blockProperties, methods and events by their
 * annotations. The serialized array then goes to GotData, which dispatches the GotData event.
 */
package jay.gupta.MetadataExtractor;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.util.YailList;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ComponentRegistry;

public class ComponentMetadataExtractor extends AndroidNonvisibleComponent {

  public ComponentMetadataExtractor(ComponentContainer container) {
    super(container.$form());

  }

  /**
   * The class must carry DesignerComponent, or getAnnotation returns null and reading the version
   * throws NullPointerException; RetrieveAll checks this before calling.
   */
  public static JSONObject describeComponent(Class clazz) throws JSONException {
    JSONObject componentDetails = new JSONObject();


    DesignerComponent designerComponent = (DesignerComponent) clazz.getAnnotation(DesignerComponent.class);
    componentDetails.put("version", designerComponent.version());

    componentDetails.put("name", clazz.getSimpleName());
    // convertTo repeats the simple name, so every entry maps a name to itself.
    componentDetails.put("convertTo", clazz.getSimpleName());

    // Prepare JSONArrays for properties, builder blocks, methods, and events
    JSONArray properties = new JSONArray();
    JSONArray builderBlocks = new JSONArray();
    JSONArray methods = new JSONArray();
    JSONArray events = new JSONArray();

    // Retrieve methods and check their annotations
    for (Method method : clazz.getMethods()) {
      for (Annotation annotation : method.getDeclaredAnnotations()) {
        // A new object is made per annotation, so a method with two recognised annotations lands
        // in two arrays; other annotations yield an object that is dropped.
        JSONObject methodDetails = new JSONObject();
        // Check for DesignerProperty annotation
        if (annotation instanceof DesignerProperty) {
          methodDetails.put("name", method.getName());
          methodDetails.put("convertTo", method.getName());
          properties.put(methodDetails);

        } else if (annotation instanceof SimpleProperty) {
          methodDetails.put("name", method.getName());
          methodDetails.put("convertTo", method.getName());
          // A property's getter and setter share its name; the setter takes the value.
          methodDetails.put("get_or_set", method.getParameterTypes().length == 0 ? "get" : "set");
          builderBlocks.put(methodDetails);

        // Check for SimpleFunction annotation
        } else if (annotation instanceof SimpleFunction) {
          methodDetails.put("name", method.getName());
          methodDetails.put("convertTo", method.getName());
          methods.put(methodDetails);
        } else if (annotation instanceof SimpleEvent) {
          methodDetails.put("name", method.getName());
          methodDetails.put("convertTo", method.getName());
          events.put(methodDetails);
        }

      }
    }

    // Add arrays to component details
    componentDetails.put("properties", properties);
    componentDetails.put("blockProperties", builderBlocks);
    componentDetails.put("methods", methods);
    componentDetails.put("events", events);

    return componentDetails;
  }

  public YailList GetAllComponents() {
    // Prints the raw registry list before wrapping it for the blocks.
    System.out.println(ComponentRegistry.getComponentClassNames().toString());
    return YailList.makeList(ComponentRegistry.getComponentClassNames());

  }

  public void GotData(String s) {
    // call the event
    EventDispatcher.dispatchEvent(this, "GotData", s);
  }

  public void RetrieveAll() throws JSONException {


    // Initialize result accumulator
    JSONArray result = new JSONArray();
    // Each name is assumed to be a String in an ArrayList; a class that fails to load is logged
    // and skipped, so the rest still get described.
    for (String className : (ArrayList<String>) ComponentRegistry.getComponentClassNames()) {
      // Load the class dynamically
      try {
        Class<?> componentClass = Class.forName(className);

        // Check if the class is a DesignerComponent
        if (componentClass.isAnnotationPresent(DesignerComponent.class)) {
          // A JSONException from describeComponent is not caught here, so it leaves RetrieveAll
          // and no GotData event is raised.
          result.put(describeComponent(componentClass));
          
        }
      } catch (ClassNotFoundException e) {
        System.err.println("Component class not found: " + className);
        e.printStackTrace();
      }
    }


    System.out.println(result.toString());
    // perform the callback
    GotData(result.toString());
  }

}
