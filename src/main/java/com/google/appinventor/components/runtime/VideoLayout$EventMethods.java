package com.google.appinventor.components.runtime;

// EventMethods is declared as a nested class in VideoLayout.java.
