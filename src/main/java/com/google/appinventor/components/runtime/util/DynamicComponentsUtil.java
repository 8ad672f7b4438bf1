/*
 * Builds components by reflection, stores them in a static map keyed by caller-chosen ids, and
 * calls their methods by name. createDynamicComponent fills the map; changeId, deleteComponent,
 * getIdByComponent and getComponentById read or change it. invoke converts text arguments to the
 * primitive parameter types of the method it finds.
 */
package com.google.appinventor.components.runtime.util;

import android.view.View;
import android.view.ViewGroup;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.ComponentRegistry;

/**
 creates components at runtime and keeps track of them by id
 */
public class DynamicComponentsUtil {
    /**
     * Maps id strings to AndroidViewComponent instances; putting an id that already exists
     * replaces the earlier component.
     */
    public static final HashMap components = new HashMap();


    /**
     * Resolves a class name three ways: a component instance gives its own class, so a new one of
     * the same type is built; a dotted string is used as is; any other value is prefixed, so
     * "Button" becomes com.google.appinventor.components.runtime.Button. The class needs a public
     * constructor taking a ComponentContainer.
     */
    public static void createDynamicComponent(String id, Object componentName, AndroidViewComponent container) {
        String name;
        if(componentName instanceof AndroidViewComponent) {
            name = ((AndroidViewComponent) componentName).getClass().getName();
        } else if(componentName instanceof String && ((String) componentName).contains(".")) {
            name = String.valueOf(componentName);
        } else {
            name = "com.google.appinventor.components.runtime." + componentName;
        }
        Constructor cons = null;
        AndroidViewComponent component = null;
        try {
            cons = Class.forName(name).getConstructor(new Class[]{ComponentContainer.class});
            // The container must also be a ComponentContainer, or this cast throws a
            // ClassCastException that the catch below does not cover.
            component = (AndroidViewComponent) cons.newInstance((ComponentContainer) container);
            components.put(id, component);
        } catch (NoSuchMethodException | ClassNotFoundException | InvocationTargetException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
    get the id of a component by a component object
    @return the id, or null if the component is not registered
     */
    public static String getIdByComponent(Component component) {
        // Compares by identity, so only the same instance matches.
        for (Map.Entry<String, AndroidViewComponent> entry : ((Map<String, AndroidViewComponent>) components).entrySet()) {
            if (entry.getValue() == component) {
                return entry.getKey();
            }
        }
        return null;
    }

    public static void changeId(String oldId, String newId) {
        // If oldId is absent, newId is stored with a null value.
        components.put(newId, components.remove(oldId));
    }

    /**
     * Finds getView by reflection and detaches the returned view from its parent. The id is
     * removed from the map only when a view was obtained, so a component without one stays
     * registered.
     */
    public static void deleteComponent(String id) {
        Component component = (Component) components.get(id);
        if(component != null)  {
            Method getView = null;
            try {
                getView = component.getClass().getMethod("getView");
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            View view = null;
            if(getView != null) {
                try {
                    view = (View) getView.invoke(component);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
            if(view != null) {
                ViewGroup parent = (ViewGroup) view.getParent();
                parent.removeView(view);
                components.remove(id);
            }

        }
    }

    public static YailList getAllIds() {
        return YailList.makeList(components.keySet().toArray());
    }

    public static Component getComponentById(String id) {
        return (Component) components.get(id);
    }
    /**
     * Returns "" for a null component. It returns null when no method matches, the method returns
     * nothing, or any argument conversion or call fails.
     */
    public static Object invoke(Component component, String call, YailList args) {
        if(component == null) {
            return "";
        }
        Method[] methods = component.getClass().getMethods();
        try {

            Object[] arguments = args.toArray();
            // The method is looked up by name together with the number of supplied arguments.
            Method m = ComponentRegistry.findMethod(methods, call, arguments.length);
            Class[] parameters = new Class[0];
            if(m != null) {
                parameters = m.getParameterTypes();
            }
            ArrayList result = new ArrayList();
            for(int i = 0; i < parameters.length; i++) {
                Class par = parameters[i];
                Object arg = null;
                // Each argument is converted by its text according to the parameter type, so "3"
                // passed to an int parameter becomes 3 and "true" to a boolean becomes true. Other
                // parameter types receive the argument object unchanged.
                switch (par.getName()) {
                    case "boolean":
                        arg = Boolean.parseBoolean(arguments[i].toString());
                        break;
                    case "double":
                        arg = Double.parseDouble(arguments[i].toString());
                        break;
                    case "int":
                        arg = Integer.parseInt(arguments[i].toString());
                        break;
                    case "float":
                        arg = Float.parseFloat(arguments[i].toString());
                        break;
                    case "java.lang.String":
                        arg = arguments[i].toString();
                        break;
                    default:
                        arg = arguments[i];
                }
                result.add(arg);
            }
            Object response = null;
            if(m != null) {
                response = m.invoke(component, result.toArray());
            }
            if(response != null) {
                return response;
            }
        } catch (InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
        } catch (Throwable throwable) {
            return null;
        }
        return null;
    }
}
