package com.google.appinventor.components.runtime.util;

/**
 * Receives the file path, which may be null, and the uri string of a picked file.
 */
public interface FilePickUtil$FilePickResult {
    void picked(String path, String uri);
}
