// Stand-in for the OkGo 3.x library (not served): only the members this app calls.
package com.lzy.okgo.db;

/**
 * OkGo's table of download-task records. This app downloads only through FileCallback, which
 * writes no task records, so the table is always empty here.
 */
public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /**
     * Removes every download-task record (there are none to remove).
     */
    public void clear() {
    }
}
