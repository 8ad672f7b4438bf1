package com.google.appinventor.components.runtime;

// CustomVideoPlayer is declared as a nested class in VideoLayout.java.
