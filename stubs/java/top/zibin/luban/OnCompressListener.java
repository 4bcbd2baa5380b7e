/*
 * Stand-in for Luban's (top.zibin.luban, not served by any registry) listener: called on the main
 * thread when a compression starts, with the result file, or with the error.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
