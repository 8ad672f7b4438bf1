package com.google.appinventor.components.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a property setter that the designer shows, with its editor and default value.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DesignerProperty {
  /**
   * Both are empty unless given; runtime retention lets reflection read them.
   */
  String editorType() default "";
  String defaultValue() default "";
}
