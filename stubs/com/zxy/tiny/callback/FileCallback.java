// Stand-in for Tiny (not served): receives the path of a compressed file.
package com.zxy.tiny.callback;

public interface FileCallback {
    /** Called on the main thread; outfile is null when the source could not be compressed. */
    void callback(boolean isSuccess, String outfile);
}
