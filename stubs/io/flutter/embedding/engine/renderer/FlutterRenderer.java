// Stand-in for the Flutter engine (not served): no engine runs here, so there is no frame to read.
package io.flutter.embedding.engine.renderer;

import android.graphics.Bitmap;

public class FlutterRenderer {
    public Bitmap getBitmap() {
        return null;
    }
}
