package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GetInstallerPackageNameMode;
import org.robolectric.annotation.GetInstallerPackageNameMode.Mode;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each test builds a fresh Form, so packages installed through the shadow stay within one test.
 */
@RunWith(RobolectricTestRunner.class)
public class PackageManagerTest {
  private final Form form = Robolectric.buildActivity(Form.class).setup().get();
  private final PackageManager packages = new PackageManager(form);
  private final android.content.pm.PackageManager system = form.getPackageManager();

  /**
   * The assertions expect version name "2.1", version code 21 and only the INTERNET permission.
   * Only packages with systemApp set get FLAG_SYSTEM, which IsSystemApp and InstalledApps are
   * expected to follow.
   */
  private PackageInfo install(String name, boolean systemApp) {
    PackageInfo info = new PackageInfo();
    info.packageName = name;
    info.versionName = "2.1";
    info.setLongVersionCode(21);
    info.requestedPermissions = new String[] {"android.permission.INTERNET"};
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = name;
    info.applicationInfo.flags = systemApp ? ApplicationInfo.FLAG_SYSTEM : 0;
    shadowOf(system).installPackage(info);
    return info;
  }

  @Test
  public void queriesPackages() {
    install("org.example.notes", false);
    install("org.example.settings", true);
    assertTrue(packages.IsAppInstalled("org.example.notes"));
    assertFalse(packages.IsAppInstalled("org.example.absent"));
    assertTrue(packages.IsSystemApp("org.example.settings"));
    assertEquals(21, packages.AppVersionCode("org.example.notes"));
    assertEquals("2.1", packages.AppVersionName("org.example.notes"));
    // A package that is not installed yields "Not Found" instead of an exception.
    assertEquals("Not Found", packages.AppVersionName("org.example.absent"));
    assertEquals(Arrays.asList("android.permission.INTERNET"),
        packages.AppPermissionsList("org.example.notes"));
    // InstalledApps(false) must leave out FLAG_SYSTEM packages, and InstalledApps(true) must
    // include them.
    assertTrue(packages.InstalledApps(false).contains("org.example.notes"));
    assertFalse(packages.InstalledApps(false).contains("org.example.settings"));
    assertTrue(packages.InstalledApps(true).contains("org.example.settings"));
  }

  @Test
  public void appKeyHashReadsTheSigningCertificate() {
    PackageInfo info = install("org.example.signed", false);
    // The package is installed again once it carries a signature, so the signing info is
    // registered with the shadow.
    info.signingInfo = new SigningInfo();
    shadowOf(info.signingInfo).setSignatures(new Signature[] {new Signature("0102")});
    shadowOf(system).installPackage(info);
    // Only checks that some hash comes back, not its value.
    assertNotEquals("", packages.AppKeyHash("org.example.signed"));
  }

  @Test
  @GetInstallerPackageNameMode(Mode.REALISTIC)
  public void readsTheInstallSource() {
    shadowOf(system).setInstallSourceInfo(form.getPackageName(), "com.android.vending", "com.android.vending");
    assertEquals("com.android.vending", packages.InstallerPackageName(form.getPackageName()));
    assertTrue(packages.IsInstalledViaGooglePlayStore());
    assertFalse(packages.IsInstalledViaAmazonStore());
    int sdk = Build.VERSION.SDK_INT;
    // Pinned at 29, one below API 30 where getInstallSourceInfo appeared.
    ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
    try {
      assertEquals("", packages.InstallerPackageName("org.example.absent"));
    } finally {
      // SDK_INT is a static field, so it is restored even when the assertion fails.
      ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }
  }

  @Test
  public void startsLaunchInstallAndUninstallIntents() throws Exception {
    install("org.example.notes", false);
    ComponentName main = new ComponentName("org.example.notes", "org.example.notes.Main");
    // The MAIN/LAUNCHER filter gives the package a launchable activity, and the last assertion
    // expects LaunchApp to start exactly that component.
    IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
    filter.addCategory(Intent.CATEGORY_LAUNCHER);
    shadowOf(system).addActivityIfNotPresent(main);
    shadowOf(system).addIntentFilterForActivity(main, filter);
    packages.LaunchApp("org.example.notes");
    packages.UninstallApp("org.example.notes");
    File apk = new File(form.getFilesDir(), "app.apk");
    // InstallApp is handed the path of a real file in app storage.
    assertTrue(apk.createNewFile());
    packages.InstallApp(apk.getPath());
    // The shadow hands back the started activities newest first.
    Intent installIntent = shadowOf(form).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, installIntent.getAction());
    assertEquals("application/vnd.android.package-archive", installIntent.getType());
    assertEquals(Intent.ACTION_DELETE, shadowOf(form).getNextStartedActivity().getAction());
    assertEquals(main, shadowOf(form).getNextStartedActivity().getComponent());
  }
}
