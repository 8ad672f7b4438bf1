package com.google.appinventor.components.runtime;

// VideoLayoutRaw is declared as a nested class in VideoLayout.java.
