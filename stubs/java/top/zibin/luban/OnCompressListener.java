// Stand-in for Luban 1.1.x (top.zibin:Luban), not served by the registry: a small working
// replacement written from the app's callers. Called on the main thread, once per
// image: onStart, then onSuccess or onError.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    /** The compressed file, or the original when the image was not compressed. */
    void onSuccess(File file);

    void onError(Throwable e);
}
