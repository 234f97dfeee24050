// Stand-in for the Flutter embedding (not served): a texture that a renderer draws into.
package io.flutter.embedding.android;

import android.content.Context;
import android.view.TextureView;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

public class FlutterTextureView extends TextureView {
    private FlutterRenderer flutterRenderer;

    public FlutterTextureView(Context context) {
        super(context);
    }

    public FlutterRenderer getAttachedRenderer() {
        return flutterRenderer;
    }
}
