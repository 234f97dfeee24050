// Stand-in for the Flutter embedding (not served): a surface that a renderer draws into.
package io.flutter.embedding.android;

import android.content.Context;
import android.view.SurfaceView;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

public class FlutterSurfaceView extends SurfaceView {
    private FlutterRenderer flutterRenderer;

    public FlutterSurfaceView(Context context) {
        super(context);
    }
}
