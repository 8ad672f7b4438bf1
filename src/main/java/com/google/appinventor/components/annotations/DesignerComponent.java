package com.google.appinventor.components.annotations;

import com.google.appinventor.components.common.ComponentCategory;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes a component to the designer.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DesignerComponent {
  /**
   * version has no default, so every use must give it.
   */
  int version();
  String description() default "";
  /**
   * Stays UNINITIALIZED unless a category is given.
   */
  ComponentCategory category() default ComponentCategory.UNINITIALIZED;
  boolean nonVisible() default false;
  String iconName() default "";
  String helpUrl() default "";
}
