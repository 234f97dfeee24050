package com.melvotra.android.video;

import android.view.View;
import android.view.ViewGroup;

import com.melvotra.android.util.AppLog;

import io.flutter.embedding.android.FlutterSurfaceView;
import io.flutter.embedding.android.FlutterTextureView;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.view.FlutterView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public class FlutterViewFinder {

    public static WeakReference<FlutterView> flutterView;
    public static WeakReference<FlutterSurfaceView> flutterSurfaceView;
    public static WeakReference<FlutterTextureView> flutterTextureView;

    public static void findFlutterViews(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);

            if (child instanceof ViewGroup) {
                findFlutterViews((ViewGroup) child); // recursive
            } else {
                if (child != null) {
                    if (child instanceof FlutterView) {
                        AppLog.debug("Found FlutterView: " + child.getClass().getSimpleName());
                        flutterView = new WeakReference<FlutterView>((FlutterView) child);
                    }

                    if (child instanceof FlutterSurfaceView) {
                        AppLog.debug("Found FlutterSurfaceView: " + child.getClass().getSimpleName());
                        flutterSurfaceView = new WeakReference<FlutterSurfaceView>((FlutterSurfaceView) child);
                    }

                    if (child instanceof FlutterTextureView) {
                        AppLog.debug("Found FlutterTextureView: " + child.getClass().getSimpleName());
                        flutterTextureView = new WeakReference<FlutterTextureView>((FlutterTextureView) child);
                    }
                }
            }
        }
    }

    /**
     * 通过反射获取对象的字段值
     */
    public static Object getFieldValue(String fieldValue, Object targetObjec) {
        Object object = null;
        try {
            Field field = findField(fieldValue, targetObjec.getClass());
            field.setAccessible(true);
            object = field.get(targetObjec);
        } catch (Exception e) {
            AppLog.error("error getFieldValue in flutter:", e);
        }
        return object;
    }

    /**
     * 获取类的的字段对象
     */
    public static Field findField(String name, Class<?> clazz) {
        while (clazz != Object.class) {
            final Field[] fields = clazz.getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                final Field src = fields[i];
                if (name.equals(src.getName())) {
                    return src;
                }
                if (name.equals("flutterRenderer") && src.getType().getName().equalsIgnoreCase(FlutterRenderer.class.getName())) {
                    return src;
                }
            }
            clazz = clazz.getSuperclass();
        }
        return null;
    }

    private static boolean classExists(String classname) {
        try {
            Class.forName(classname);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * 判断是不是flutter项目
     */
    public static boolean isFlutterAvailable() {
        // 兼容多个版本的flutter
        return classExists("io.flutter.app.FlutterApplication") ||
                classExists("io.flutter.embedding.android.FlutterView") ||
                classExists("io.flutter.embedding.engine.FlutterJNI");
    }

    public static void clearViews() {
        flutterSurfaceView = null;
        flutterView = null;
    }
}
