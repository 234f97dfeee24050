// Stand-in for the small-video recorder (mabeijianxi, not served): the native (ffmpeg) recorder; see MediaRecorderBase.
package mabeijianxi.camera;

import android.content.Context;

public class MediaRecorderNative extends MediaRecorderBase {
    public MediaRecorderNative(Context context) {
    }
}
