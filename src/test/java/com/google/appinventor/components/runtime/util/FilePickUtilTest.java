package com.google.appinventor.components.runtime.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.google.appinventor.components.runtime.Form;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilePickUtilTest {
  /** A picker's provider that knows one file's path and opens it. */
  public static class Files extends ContentProvider {
    static ParcelFileDescriptor opened;

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
      return opened = ParcelFileDescriptor.open(new File(getContext().getFilesDir(), "cat.png"),
          ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
      MatrixCursor cursor = new MatrixCursor(columns);
      cursor.addRow(new Object[] {"/sdcard/Pictures/cat.png"});
      return cursor;
    }

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public String getType(Uri uri) {
      return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override
    public int delete(Uri uri, String where, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String where, String[] args) {
      return 0;
    }
  }

  @Test
  public void pickedFileReachesTheListenerWithItsPath() {
    Form form = Robolectric.buildActivity(Form.class).setup().get();
    Robolectric.setupContentProvider(Files.class, "files");
    List<String> picked = new ArrayList<>();
    FilePickUtil picker = new FilePickUtil(form, (path, uri) -> picked.add(path + " " + uri));
    Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    form.startActivityForResult(pick, picker.getCode());
    Uri cat = Uri.parse("content://files/7");
    shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(cat));
    assertEquals("[/sdcard/Pictures/cat.png content://files/7]", picked.toString());
  }

  @Test
  public void fileSizeIsReadAndTheFileClosed() throws Exception {
    Form form = Robolectric.buildActivity(Form.class).setup().get();
    Robolectric.setupContentProvider(Files.class, "files");
    java.nio.file.Files.write(new File(form.getFilesDir(), "cat.png").toPath(), new byte[5]);
    assertEquals(5, ASDUtil.getFileSize(Uri.parse("content://files/7"), form));
    assertFalse(Files.opened.getFileDescriptor().valid());
  }
}
