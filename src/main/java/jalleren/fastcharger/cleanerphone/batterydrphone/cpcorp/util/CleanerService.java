/*
 * A client binds, takes the service from CleanerServiceBinder and sets a listener. scanCache runs
 * TaskScan, which sums each installed package's cache folder and keeps the packages with something
 * in it. Its onPostExecute stores that list and the total in mApps and mCacheSize. cleanCache
 * hands a copy of mApps to TaskClean, which empties those folders, so a clean acts only on what
 * the last finished scan found. Each flag is set when its job starts and cleared in onPostExecute.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.AppsListItem;

/**
 * Bound service that scans and cleans the external cache folders of the installed apps
 * (Android/data/&lt;package&gt;/cache). Both jobs run off the main thread and report to the
 * listener on the main thread.
 */
public class CleanerService extends Service {

    /**
     * Every callback is made from onPreExecute, onProgressUpdate or onPostExecute, and the Context
     * passed is the service itself.
     */
    public interface OnActionListener {
        void onScanStarted(Context context);

        void onScanProgressUpdated(Context context, int current, int max);

        void onScanCompleted(Context context, List<AppsListItem> apps);

        void onCleanStarted(Context context);

        void onCleanCompleted(Context context, boolean succeeded);
    }

    public class CleanerServiceBinder extends Binder {
        public CleanerService getService() {
            return CleanerService.this;
        }
    }

    private final IBinder mBinder = new CleanerServiceBinder();
    /**
     * Holds one listener: setting another replaces it, and null silences all callbacks.
     */
    private OnActionListener mOnActionListener;
    private boolean mIsScanning = false;
    private boolean mIsCleaning = false;
    /**
     * Stays 0 until a scan finishes; a clean does not change it or mApps.
     */
    private long mCacheSize = 0;
    private List<AppsListItem> mApps = new ArrayList<>();

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public void setOnActionListener(OnActionListener listener) {
        mOnActionListener = listener;
    }

    public boolean isScanning() {
        return mIsScanning;
    }

    public boolean isCleaning() {
        return mIsCleaning;
    }

    /**
     * Total of the app caches found by the last completed scan.
     */
    public long getCacheSize() {
        return mCacheSize;
    }

    public void scanCache() {
        // The flag is set before the task starts, so isScanning is already true when this returns.
        mIsScanning = true;
        new TaskScan().execute();
    }

    /**
     * Deletes the contents of the cache folders found by the last scan.
     */
    public void cleanCache() {
        mIsCleaning = true;
        // The list is copied so that a scan finishing during the clean replaces mApps without
        // changing what this task deletes.
        new TaskClean(new ArrayList<>(mApps)).execute();
    }

    public static boolean canCleanExternalCache(Context context) {
        // Returns true when the caller or this app holds WRITE_EXTERNAL_STORAGE.
        return context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    private static File getExternalCacheDir(String packageName) {
        // Builds the path under the primary external storage; the folder need not exist.
        return new File(Environment.getExternalStorageDirectory(),
                "Android/data/" + packageName + "/cache");
    }

    private static long getSize(File file) {
        // Computes size recursively: a file counts its length and a folder the sum of its
        // children. A missing path is neither a file nor listable, so it gives 0. Example: a.tmp
        // of 100 bytes plus sub/b.tmp of 50 bytes gives 150.
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getSize(child);
            }
        }
        return size;
    }

    /**
     * Deletes everything inside the folder and keeps the folder itself.
     */
    private static boolean deleteContents(File dir) {
        boolean succeeded = true;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File child : files) {
                // Subfolders are emptied first because File.delete fails on a non-empty folder.
                if (child.isDirectory()) {
                    succeeded &= deleteContents(child);
                }
                // &= keeps going after a failure so as much as possible is removed, while the
                // result still turns false if any delete failed.
                succeeded &= child.delete();
            }
        }
        return succeeded;
    }

    private class TaskScan extends AsyncTask<Void, Integer, List<AppsListItem>> {

        @Override
        protected void onPreExecute() {
            if (mOnActionListener != null) {
                mOnActionListener.onScanStarted(CleanerService.this);
            }
        }

        @Override
        protected List<AppsListItem> doInBackground(Void... params) {
            PackageManager pm = getPackageManager();
            // Flag 0 asks for every installed application with no extra metadata.
            List<ApplicationInfo> packages = pm.getInstalledApplications(0);
            List<AppsListItem> apps = new ArrayList<>();
            for (int i = 0; i < packages.size(); i++) {
                ApplicationInfo info = packages.get(i);
                long size = getSize(getExternalCacheDir(info.packageName));
                // Packages whose cache folder is missing or empty are left out of the result.
                if (size > 0) {
                    apps.add(new AppsListItem(info.packageName, info.loadLabel(pm).toString(),
                            null, size, null));
                }
                // Progress is reported after each package, counting from 1, so the last update is
                // (n, n).
                publishProgress(i + 1, packages.size());
            }
            return apps;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            if (mOnActionListener != null) {
                // values[0] is the number of packages done and values[1] is the total.
                mOnActionListener.onScanProgressUpdated(CleanerService.this, values[0], values[1]);
            }
        }

        @Override
        protected void onPostExecute(List<AppsListItem> result) {
            long size = 0;
            for (AppsListItem item : result) {
                size += item.cacheSize;
            }
            // State is updated before the listener call, so a listener reading getCacheSize or
            // isScanning sees the new scan.
            mApps = result;
            mCacheSize = size;
            mIsScanning = false;
            if (mOnActionListener != null) {
                mOnActionListener.onScanCompleted(CleanerService.this, result);
            }
        }
    }

    private class TaskClean extends AsyncTask<Void, Void, Boolean> {
        private final List<AppsListItem> mItems;

        TaskClean(List<AppsListItem> items) {
            mItems = items;
        }

        @Override
        protected void onPreExecute() {
            if (mOnActionListener != null) {
                mOnActionListener.onCleanStarted(CleanerService.this);
            }
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            boolean succeeded = true;
            for (AppsListItem item : mItems) {
                // Every folder is attempted even after one fails, and the result is true only if
                // all deletions succeeded.
                succeeded &= deleteContents(getExternalCacheDir(item.packageName));
            }
            return succeeded;
        }

        @Override
        protected void onPostExecute(Boolean succeeded) {
            // mApps and mCacheSize still describe the scan from before the clean; only a new scan
            // refreshes them.
            mIsCleaning = false;
            if (mOnActionListener != null) {
                mOnActionListener.onCleanCompleted(CleanerService.this, succeeded);
            }
        }
    }
}
