// Stand-in for Luban 1.1.x (top.zibin:Luban), not served by the registry: a small working
// replacement written from the app's callers.
package top.zibin.luban;

public interface CompressionPredicate {

    /** Whether the image at path is compressed; when false its original file is handed back. */
    boolean apply(String path);
}
