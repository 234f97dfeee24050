// Stand-in for the old Flutter embedding (not served): holds the engine bridge of a FlutterView.
package io.flutter.view;

import io.flutter.embedding.engine.FlutterJNI;

public class FlutterNativeView {
    private final FlutterJNI mFlutterJNI = new FlutterJNI();

    private FlutterJNI getFlutterJNI() {
        return mFlutterJNI;
    }
}
