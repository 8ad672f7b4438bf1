/*
 * Wraps the Android package manager to query, launch, install and uninstall apps by package name,
 * using the context saved at construction for every call. Lookups catch their failures and return
 * a fallback instead: "", an empty list, 0, "Not Found" or false. IsSystemApp serves both as a
 * query and as the filter in InstalledApps and the guard in UninstallApp. The three store checks
 * pass a store package name to isInstalledVia, which compares it with the installer recorded for
 * this app itself.
 */
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;

import androidx.core.content.FileProvider;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PackageManager extends AndroidNonvisibleComponent {
    /**
     * Set once in the constructor; every package lookup and activity start goes through it.
     */
    public Context context = null;
    /**
     * Installer package names that isInstalledVia compares against this app's recorded installer.
     */
    public static String GOOGLE_PLAY = "com.android.vending";
    public static String AMAZON = "com.amazon.venezia";
    public static String HUAWEI = "com.huawei.appmarket";

    public PackageManager(ComponentContainer container) {
        super(container.$form());
        context = container.$context();
    }

    public String AppKeyHash(String PackageName) {
        try {
            // The flag must match the field read below: before API 28 (P) signatures come from
            // packageInfo.signatures, from 28 on from signingInfo.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(PackageName, Build.VERSION.SDK_INT < Build.VERSION_CODES.P ?
                    android.content.pm.PackageManager.GET_SIGNATURES : android.content.pm.PackageManager.GET_SIGNING_CERTIFICATES);

            Signature[] sigs;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                sigs = packageInfo.signatures;
            } else {
                sigs = packageInfo.signingInfo.getApkContentsSigners();
            }

            // Only the first signer is hashed; an empty signer array gives "".
            if (sigs.length > 0) {
                Signature sig = sigs[0];
                // "SHA" is the standard algorithm name for SHA-1, so the digest is 20 bytes, which
                // Base64 turns into 28 characters; Base64.DEFAULT also appends a newline.
                MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                messageDigest.update(sig.toByteArray());
                return new String(Base64.encode(messageDigest.digest(), Base64.DEFAULT));
            }

            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public List AppPermissionsList(String PackageName) {
        try {
            PackageInfo packageInfo;
            // If the app requests no permissions, requestedPermissions is null, Arrays.asList
            // throws NullPointerException, and the catch returns an empty list.
            packageInfo = context.getPackageManager().getPackageInfo(PackageName, android.content.pm.PackageManager.GET_PERMISSIONS);
            //noinspection ConstantConditions
            return Arrays.asList(packageInfo.requestedPermissions);
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList();
        }
    }

    public int AppVersionCode(String PackageName) {
        try {
            // From API 28 the long version code is cast to int, which keeps only its low 32 bits:
            // 0x100000005 becomes 5.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                return context.getPackageManager().getPackageInfo(PackageName, 0).versionCode;
            } else {
                return (int) context.getPackageManager().getPackageInfo(PackageName, 0).getLongVersionCode();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public String AppVersionName(String PackageName) {
        try {
            return context.getPackageManager().getPackageInfo(PackageName, 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike the other lookups, a failure here returns "Not Found" rather than "".
            return "Not Found";
        }
    }

    public void InstallApp(String Path) {
        java.io.File file = new java.io.File(Path);
        // A missing file returns silently without starting any activity.
        if (!file.exists()) {
            return;
        }
        try {
            Intent promptInstall = new Intent(Intent.ACTION_VIEW);

            promptInstall.setDataAndType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                    FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file) :
                    Uri.fromFile(file), "application/vnd.android.package-archive");

            // The read grant lets the installer open the content URI; setFlags replaces any flags
            // already on the intent.
            promptInstall.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(promptInstall);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List InstalledApps(boolean IncludingSystemApps) {
        android.content.pm.PackageManager packageManager = context.getPackageManager();
        List<String> myAppLIst = new ArrayList<>();
        List<ApplicationInfo> packages = packageManager.getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            // Each package costs a second lookup in IsSystemApp; a lookup that fails returns
            // false, so that package is kept in the list.
            if (!IncludingSystemApps && IsSystemApp(packageInfo.packageName)) {
                continue;
            }
            myAppLIst.add(packageInfo.packageName);
        }
        return myAppLIst;
    }

    public String InstallerPackageName (String PackageName) {
        try {
            android.content.pm.PackageManager packageManager = context.getPackageManager();
            // From API 30 (R) the install source is read from InstallSourceInfo; a null result
            // falls through to the older call below.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                InstallSourceInfo installSourceInfo = packageManager.getInstallSourceInfo(PackageName);
                if (installSourceInfo != null) {
                    return installSourceInfo.getInstallingPackageName();
                }
            }
            // Can return null when no installer is recorded; isInstalledVia compares from the
            // store side, so null just gives false.
            return packageManager.getInstallerPackageName(PackageName);
        } catch (android.content.pm.PackageManager.NameNotFoundException | IllegalArgumentException e) {
            // Before API 30 getInstallerPackageName throws IllegalArgumentException instead.
            e.printStackTrace();
            return "";
        }

    }

    public boolean IsAppInstalled(String PackageName) {
        try {
            // An unknown package throws NameNotFoundException, which the catch turns into false.
            context.getPackageManager().getApplicationInfo(PackageName, 0);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean IsInstalledViaAmazonStore() {
        return isInstalledVia(AMAZON);
    }

    public boolean IsInstalledViaGooglePlayStore() {
        return isInstalledVia(GOOGLE_PLAY);
    }

    public boolean IsInstalledViaHuaweiStore() {
        return isInstalledVia(HUAWEI);
    }

    public boolean IsSystemApp(String PackageName) {
        try {
            android.content.pm.PackageManager packageManager = context.getPackageManager();
            ApplicationInfo packageInfo = packageManager.getApplicationInfo(PackageName, android.content.pm.PackageManager.GET_META_DATA);
            int flags = packageInfo.flags;
            // Tests only the FLAG_SYSTEM bit; an unknown package also reports false.
            return (flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void LaunchApp(String packageName) {
        try {
            // Nothing happens if the package is absent or has no launch intent, for example an app
            // without a launcher activity.
            if (IsAppInstalled(packageName)) {
                Intent launchIntent;
                launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                if (launchIntent != null) {
                    context.startActivity(launchIntent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void UninstallApp(String PackageName) {
        // System apps are skipped; a package that cannot be found gets false here and still
        // reaches the delete intent.
        if (IsSystemApp(PackageName)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_DELETE);
            // ACTION_DELETE with a "package:" URI asks the system to show its uninstall
            // confirmation for that package.
            intent.setData(Uri.parse("package:" + PackageName));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isInstalledVia(String store) {
        // Checks the installer of the running app, not of another package.
        return store.equals(InstallerPackageName(context.getPackageName()));
    }
}
