/*
 * Decides once, at construction, whether data collection starts enabled, and keeps the result in a
 * mutable field next to the supplied store. A value saved in shared preferences wins. Without one,
 * the manifest meta-data entry with the same key is used. If neither exists, or the package lookup
 * fails, the result is true.
 */
package app.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import bb.c_2;

public final class DataCollectionState {
    public final c_2 store;
    public boolean dataCollectionEnabled;

    public DataCollectionState(Context context, String persistenceKey, c_2 store) {
        boolean enabled = true;
        Context storageContext = d0.a_2.e.a(context);
        // Mode 0 is private mode. The file name is a fixed prefix plus persistenceKey, so each key
        // gets its own preferences file.
        SharedPreferences preferences = storageContext.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, 0);
        this.store = store;
        // contains is checked first because getBoolean alone cannot tell a stored true from its
        // default of true.
        if (preferences.contains("firebase_data_collection_default_enabled")) {
            enabled = preferences.getBoolean("firebase_data_collection_default_enabled", true);
        }
        else {
            // Fall back to the manifest meta-data when nothing was stored yet.
            try {
                PackageManager packageManager = storageContext.getPackageManager();
                if (packageManager != null) {
                    // 0x80 is PackageManager.GET_META_DATA; without that flag, metaData is left
                    // null.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), 0x80);
                    if (applicationInfo != null && applicationInfo.metaData != null && applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
                        enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                    }
                }
            }
            catch (PackageManager.NameNotFoundException unused_ex) {
            }
        }
        this.dataCollectionEnabled = enabled;
    }
}
