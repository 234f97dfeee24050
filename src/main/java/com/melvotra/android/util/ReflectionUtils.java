/*
 * Wraps Java reflection for reading and writing fields, calling methods and loading classes by
 * name, and reaches into Android's ActivityThread for the current Application and foreground
 * Activity. Some lookups check only members declared on one class, while others walk the
 * superclass chain until a match or the end of the chain. Most helpers swallow failures and return
 * null, false or a given default, but invokeMethodWithArgCount, invokeMethodWithTypes,
 * readFieldValue and findMethodInHierarchy pass reflection exceptions to the caller. All methods
 * are static and no state is kept.
 */
package com.melvotra.android.util;

import android.app.Activity;
import android.app.Application;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;

public class ReflectionUtils {
    /**
     * Reads the first field declared directly on clazz that matches any of names, from object (null
     * for a static field). Returns null if no name matches or the read throws. The cast to T is
     * unchecked.
     */
    public static <T> T getFieldValue(Class<?> clazz, Object object, String... names) {
        // Only fields declared on clazz itself are searched, so an inherited field yields null
        // here.
        Field field = findDeclaredField(clazz, names);
        if (field == null) return null;
        T t = null;
        try {
            t = (T) field.get(object);
        } catch (Exception e) {
        }
        return t;
    }

    /**
     * Reads from the first class in clsNames that loads; object is passed through, so an instance
     * field can be read too, and null comes back when no class loads.
     */
    public static <T> T getStaticFieldValue(String[] clsNames, Object object, String... names) {
        Class<?> clazz = loadFirstClass(clsNames);
        if (clazz != null) {
            return getFieldValue(clazz, object, names);
        }
        return null;
    }

    static Field findDeclaredField(Class<?> clazz, String... fieldNames) {

        if (fieldNames == null) return null;
        Field field = null;
        try {
            // Names are tried in order and the loop stops at the first one clazz declares, so an
            // earlier name wins over a later one.
            for (int i = 0; i < fieldNames.length && field == null; i++) {
                try {
                    field = clazz.getDeclaredField(fieldNames[i]);
                } catch (NoSuchFieldException e) {
                }
            }
            if (field != null) {
                // A failure here, or a null clazz, reaches the outer catch and gives null.
                field.setAccessible(true);
            }
        } catch (Exception e) {
            return null;
        }
        return field;
    }

    /**
     * Names that fail to load are skipped, so order sets priority; a null array or no loadable
     * name gives null.
     */
    public static Class<?> loadFirstClass(String[] names) {
        if (names == null) return null;
        Class<?> clazz = null;
        for (int i = 0; i < names.length && clazz == null; i++) {
            try {
                clazz = Class.forName(names[i]);
            } catch (Exception e) {
            }
        }
        return clazz;
    }

    /**
     * getMethod finds only public methods, inherited ones included, with exactly these parameter
     * types; a miss gives null instead of an exception.
     */
    static Method findMethod(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        try {
            return clazz.getMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }


    /**
     * Calls the static ActivityThread.currentApplication through reflection; any failure is
     * printed and null returned.
     */
    public static Application getCurrentApplication() {
        Application application = null;
        try {
            Class atClass = Class.forName("android.app.ActivityThread");
            Method method = atClass.getMethod("currentApplication");
            if (method != null) {
                application = (Application) method.invoke(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return application;
    }

    ReflectionUtils() {
    }

    /**
     * Maps a boxed Integer, Float, Double or Boolean class to its primitive, so methods declared
     * with int, float, double or boolean parameters can match; e.g. argument 5 gives Integer, then
     * int. Other classes, Long included, come back unchanged.
     */
    private static Class<?> toPrimitiveType(Class<?> primitiveType) {
        if (primitiveType.isAssignableFrom(Integer.class)) {
            primitiveType = Integer.TYPE;
        } else if (primitiveType.isAssignableFrom(Float.class)) {
            primitiveType = Float.TYPE;
        } else if (primitiveType.isAssignableFrom(Double.class)) {
            primitiveType = Double.TYPE;
        } else if (primitiveType.isAssignableFrom(Boolean.class)) {
            primitiveType = Boolean.TYPE;
        }
        return primitiveType;
    }

    public static <T> T readFieldValue(Object obj, String fieldName) throws IllegalAccessException {
        T value = null;
        // Searches the runtime class and then each superclass; a null obj throws
        // NullPointerException and a failed read throws IllegalAccessException to the caller.
        Field field = findFieldInHierarchy(obj.getClass(), fieldName);
        if (field != null) {
            field.setAccessible(true);
            value = (T) field.get(obj);
        }
        return value;
    }

    public static <T> T readFieldValueOrDefault(Object obj, String fieldName, T defaultValue) {
        if (obj == null) {
            return defaultValue;
        }
        // result starts at the default, so any lookup or read failure below leaves defaultValue as
        // the answer.
        T result = defaultValue;
        // Both branches search only obj's runtime class, not its superclasses, and log rather than
        // throw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // Look the field up by calling Class.getDeclaredField through reflection
                Method getDeclaredField = Class.class.getDeclaredMethod("getDeclaredField", new Class[]{String.class});
                Field field = (Field) getDeclaredField.invoke(obj.getClass(), new Object[]{fieldName});
                field.setAccessible(true);
                result = (T) field.get(obj);
            } catch (Exception e) {
                AppLog.debug("error is hard " + e);
            }
        } else {
            try {
                Field declaredField = obj.getClass().getDeclaredField(fieldName);
                declaredField.setAccessible(true);
                result = (T) declaredField.get(obj);
            } catch (Exception e2) {
                AppLog.debug("error nor is hard " + e2);
            }
        }
        return result;
    }

    public static boolean writeFieldValue(Object obj, String fieldName, Object fieldValue) {
        Field field = null;
        try {
            field = obj.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(obj, fieldValue);
        } catch (Exception e) {
        }
        Class<?> intermediateClass = obj.getClass().getSuperclass();
        // The runtime class was tried first; each miss here moves one superclass up, and the loop
        // ends once a field is found or the chain runs out, which the return reports.
        while (field == null && intermediateClass != null) {
            try {
                field = intermediateClass.getDeclaredField(fieldName);
                field.setAccessible(true);
                field.set(obj, fieldValue);
            } catch (Exception e2) {
                intermediateClass = intermediateClass.getSuperclass();
            }
        }
        return field != null;
    }

    public static <T> T invokeMethod(Object obj, String methodName, Object... methodArgs) {
        // The signature comes from each argument's runtime class, so a method declared with a
        // supertype or primitive parameter, e.g. Object or int, is not matched and null is
        // returned.
        Class<?>[] parameterClasses = new Class[methodArgs.length];
        for (int j = 0; j < methodArgs.length; j++) {
            parameterClasses[j] = methodArgs[j].getClass();
        }
        T retVal = null;
        Method method = findMethod(obj.getClass(), methodName, parameterClasses);
        if (method != null) {
            try {
                retVal = (T) method.invoke(obj, methodArgs);
            } catch (Exception e) {
            }
        }
        return retVal;
    }

    public static Object invokeMethodWithArgCount(Object obj, String methodName, int paramsLength, Object... methodArgs) throws IllegalAccessException, IllegalArgumentException, InvocationTargetException, NoSuchMethodException {
        // Only the first paramsLength arguments shape the signature, so paramsLength must not
        // exceed methodArgs.length; nulls are typed as Object, e.g. (null, 3) gives (Object, int).
        Class<?>[] parameterClasses = new Class[paramsLength];
        for (int j = 0; j < paramsLength; j++) {
            parameterClasses[j] = methodArgs[j] == null ? Object.class : toPrimitiveType(methodArgs[j].getClass());
        }
        return invokeDeclaredMethod(obj.getClass(), obj, methodName, parameterClasses, methodArgs);
    }

    /**
     * Takes the exact parameter types from the caller, for cases the arguments cannot show, such
     * as a null passed for a String parameter.
     */
    public static Object invokeMethodWithTypes(Object obj, String methodName, Class<?>[] parameterTypes, Object... methodArgs) throws IllegalAccessException, IllegalArgumentException, InvocationTargetException, NoSuchMethodException {
        return invokeDeclaredMethod(obj.getClass(), obj, methodName, parameterTypes, methodArgs);
    }

    /**
     * Looks for a declared method of any access on clazz, then on each superclass; only
     * NoSuchMethodException triggers the climb, other exceptions propagate at once, and the miss
     * is rethrown when no superclass is left.
     */
    private static Object invokeDeclaredMethod(Class<?> clazz, Object obj, String methodName, Class<?>[] parameterClasses, Object... methodArgs) throws IllegalAccessException, IllegalArgumentException, InvocationTargetException, NoSuchMethodException {
        Method method = null;
        try {
            method = clazz.getDeclaredMethod(methodName, parameterClasses);
            method.setAccessible(true);
            return method.invoke(obj, methodArgs);
        } catch (NoSuchMethodException e) {
            Class<?> superClass = clazz.getSuperclass();
            if (superClass != null) {
                return invokeDeclaredMethod(superClass, obj, methodName, parameterClasses, methodArgs);
            }
            throw e;
        }
    }

    private static Field findFieldInHierarchy(Class<?> clazz, String fieldName) {
        try {
            return clazz.getDeclaredField(fieldName);
        } catch (NoSuchFieldException e) {
            Class<?> superClass = clazz.getSuperclass();
            if (superClass != null) {
                return findFieldInHierarchy(superClass, fieldName);
            }
            return null;
        }
    }

    public static boolean isInstanceOfAny(Object obj, String... classNames) {
        if (classNames == null || classNames.length == 0) {
            return false;
        }
        boolean isInstance = false;
        for (String str : classNames) {
            // Stops at the first class name obj is an instance of; names that fail to load are
            // skipped.
            if (isInstance) {
                break;
            }
            try {
                isInstance = Class.forName(str).isInstance(obj);
            } catch (Exception e) {
            }
        }
        return isInstance;
    }

    /**
     * Checks methods declared on clazz by name, access from pkg and parameter types, then recurses
     * upward; running off the chain ends with the "No class" exception.
     */
    public static Method findMethodInHierarchy(Package pkg, Class<?> clazz, String methodName, Class<?>[] parameterTypes, boolean exactParameterMatch) throws NoSuchMethodException {
        if (clazz == null) {
            throw new NoSuchMethodException("No class");
        } else if (methodName == null) {
            throw new NoSuchMethodException("No method name");
        } else {
            Method method = null;
            Method[] methods = clazz.getDeclaredMethods();
            for (int i = 0; i < methods.length && method == null; i++) {
                if (methods[i].getName().equals(methodName) && isMemberAccessible(pkg, methods[i]) && parameterTypesMatch(methods[i].getParameterTypes(), parameterTypes, exactParameterMatch)) {
                    method = methods[i];
                }
            }
            if (method != null) {
                return method;
            }
            // The superclass is checked against clazz's own package, so a package-private
            // superclass method counts only when it shares the package of the class below it.
            return findMethodInHierarchy(clazz.getPackage(), clazz.getSuperclass(), methodName, parameterTypes, exactParameterMatch);
        }
    }

    /**
     * As findMethodInHierarchy passes them, parameterTypes1 holds the method's declared types and
     * parameterTypes2 the wanted ones; in loose mode each declared type must accept the wanted
     * one, e.g. declared Object accepts String but declared String rejects Object.
     */
    public static boolean parameterTypesMatch(Class<?>[] parameterTypes1, Class<?>[] parameterTypes2, boolean exactMatch) {
        if (parameterTypes1 == null && parameterTypes2 == null) {
            return true;
        }
        if (parameterTypes1 == null && parameterTypes2 != null) {
            return false;
        }
        if (parameterTypes1 != null && parameterTypes2 == null) {
            return false;
        }
        if (parameterTypes1.length != parameterTypes2.length) {
            return false;
        }
        if (parameterTypes1.length == 0) {
            return true;
        }
        // The loop counts leading positions that match, and the result is true only when every
        // position matched.
        int paramNdx = 0;
        if (exactMatch) {
            while (paramNdx < parameterTypes1.length && parameterTypes1[paramNdx].equals(parameterTypes2[paramNdx])) {
                paramNdx++;
            }
        } else {
            while (paramNdx < parameterTypes1.length && parameterTypes1[paramNdx].isAssignableFrom(parameterTypes2[paramNdx])) {
                paramNdx++;
            }
        }
        if (paramNdx == parameterTypes1.length) {
            return true;
        }
        return false;
    }

    /**
     * Public and protected members always count as accessible, package-private ones only when pkg
     * equals the declaring class's package, private ones never.
     */
    public static boolean isMemberAccessible(Package pkg, Member member) {
        if (member == null) {
            return false;
        }
        int modifiers = member.getModifiers();
        if (Modifier.isPublic(modifiers)) {
            return true;
        }
        if (Modifier.isProtected(modifiers)) {
            return true;
        }
        if (!Modifier.isPrivate(modifiers) && pkg.equals(member.getDeclaringClass().getPackage())) {
            return true;
        }
        return false;
    }

    /**
     * An onCreate frame of any Activity subclass is preferred, with onResume as fallback; null if
     * neither is on the current stack.
     */
    public static StackTraceElement findActivityCallerElement() {
        StackTraceElement result = findStackElement(Activity.class, "onCreate", 0);
        if (result == null) {
            result = findStackElement(Activity.class, "onResume", 0);
        }
        return result;
    }

    /**
     * Scans the current thread's stack from the top for a frame whose class is callingClass or a
     * subclass and whose method name matches ignoring case, then returns the frame additionalIndex
     * places further down; e.g. a match at index 5 with additionalIndex 1 gives index 6, the
     * caller.
     */
    public static StackTraceElement findStackElement(Class<?> callingClass, String methodName, int additionalIndex) {
        StackTraceElement element = null;
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        if (elements == null) {
            return null;
        }
        int i = 0;
        while (true) {
            if (i >= elements.length) {
                break;
            }
            StackTraceElement el = elements[i];
            Class clazz = null;
            try {
                clazz = Class.forName(el.getClassName());
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                // One unloadable class name ends the whole scan with null.
                return null;
            }
            if (clazz != null && callingClass.isAssignableFrom(clazz) && el.getMethodName().equalsIgnoreCase(methodName)) {
                int ndx = i + additionalIndex;
                // An offset past the bottom of the stack skips this match and the scan goes on.
                if (ndx < elements.length) {
                    element = elements[ndx];
                    break;
                }
            }
            i++;
        }
        return element;
    }

    /**
     * Reads ActivityThread's private map of activity records and returns the activity of the first
     * record not marked paused; map order decides among several, and any failure is logged and
     * gives null.
     */
    public static Activity getCurrentActivity() {
        Object activity = null;
        try {
            Class forName = Class.forName("android.app.ActivityThread");
            Object activityThread = forName.getMethod("currentActivityThread").invoke(null);
            Field mActivitiesField = forName.getDeclaredField("mActivities");
            mActivitiesField.setAccessible(true);
            Collection activities = ((Map) mActivitiesField.get(activityThread)).values();
            for (Object activityRecord : activities) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    activity = (Activity) activityField.get(activityRecord);
                    break;
                }
            }
        } catch (Exception e) {
            AppLog.error("获取Activity发生异常：", e);
        }
        return (Activity) activity;
    }
}
