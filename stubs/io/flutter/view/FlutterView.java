// Stand-in for the old Flutter embedding (not served): a view with its native view.
package io.flutter.view;

import android.content.Context;
import android.view.SurfaceView;

public class FlutterView extends SurfaceView {
    private final FlutterNativeView mNativeView = new FlutterNativeView();

    public FlutterView(Context context) {
        super(context);
    }

    public FlutterNativeView getFlutterNativeView() {
        return mNativeView;
    }
}
