// Stand-in for the Luban image compression library (top.zibin.luban, not served): only the members this app calls.
package top.zibin.luban;

import java.io.File;

/**
 * Compression callbacks, all on the main thread.
 */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
