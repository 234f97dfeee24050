/*
 * Looks up okio classes and members by reflection inside the package given at construction, and
 * caches each Class, Method and Field after its first successful lookup so later calls reuse it.
 * There are two groups: methods of RealBufferedSource and Buffer, and methods of OkBuffer that
 * RequestTracker.readViaReflection uses when RealBufferedSource has no request(long). Lookups are
 * lazy, and a missing class or member surfaces as a checked reflection exception from the getter
 * that needs it. A failed lookup leaves the cache empty, so the next call tries again; the
 * exception is request(long), whose absence is remembered.
 */
package com.melvotra.android.network;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.text.MessageFormat;

public class OkioReflector {
    /**
     * Prefix for every class name built here; "okio" gives okio.RealBufferedSource, okio.Buffer
     * and okio.OkBuffer.
     */
    private final String packageName;
    private volatile Field outerField;
    private Method requestMethod;
    private Method bufferMethod;
    private Method requireMethod;
    private Method readStringMethod;
    private Method cloneMethod;
    private Method sizeMethod;
    private Method readBytesMethod;
    private Method okCloneMethod;
    private Method okSizeMethod;
    private Class<?> bufferedSourceClass;
    private Class<?> bufferClass;
    private Class<?> okBufferClass;
    /**
     * Set when request(long) turns out to be missing, so later calls return null without repeating
     * the lookup; a ClassNotFoundException does not set it.
     */
    private boolean requestUnsupported;

    public OkioReflector(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Returns the this$0 field of RealBufferedSource$1, made accessible; it holds the enclosing
     * RealBufferedSource, which callers read to get from the inner object to its outer source.
     */
    public Field getOuterField() throws ClassNotFoundException, NoSuchFieldException {
        if (this.outerField == null) {
            String fName = MessageFormat.format("{0}.RealBufferedSource$1", new Object[] { this.packageName });
            Class<?> realCls = Class.forName(fName);
            Field field = realCls.getDeclaredField("this$0");
            field.setAccessible(true);
            this.outerField = field;
        }
        return this.outerField;
    }

    /**
     * Returns null, instead of throwing, when RealBufferedSource has no public request(long);
     * readViaReflection treats null as the signal to switch to require(long) and the OkBuffer
     * methods.
     */
    public Method getRequestMethod() throws ClassNotFoundException {
        if (this.requestUnsupported) {
            return null;
        }

        try {
            if (this.requestMethod == null) {
                Class<?> cls = this.loadBufferedSourceClass();
                this.requestMethod = cls.getMethod("request", new Class[] { Long.TYPE });
            }
        } catch (NoSuchMethodException e) {
            this.requestUnsupported = true;
            return null;
        }
        return this.requestMethod;
    }

    /**
     * Public buffer() of RealBufferedSource, which gives the source's internal buffer object.
     */
    public Method getBufferMethod() throws ClassNotFoundException, NoSuchMethodException {
        if (this.bufferMethod == null) {
            Class<?> cls = this.loadBufferedSourceClass();
            this.bufferMethod = cls.getMethod("buffer");
        }

        return this.bufferMethod;
    }

    /**
     * Public require(long); it is only needed on the path where request(long) is missing.
     */
    public Method getRequireMethod() throws ClassNotFoundException, NoSuchMethodException {
        if (this.requireMethod == null) {
            Class<?> cls = this.loadBufferedSourceClass();
            this.requireMethod = cls.getMethod("require", new Class[] { Long.TYPE });
        }

        return this.requireMethod;
    }

    private Class<?> loadBufferedSourceClass() throws ClassNotFoundException {
        if (this.bufferedSourceClass == null) {
            String name = MessageFormat.format("{0}.RealBufferedSource", new Object[] { this.packageName });
            this.bufferedSourceClass = Class.forName(name);
        }

        return this.bufferedSourceClass;
    }

    private Class<?> loadBufferClass() throws ClassNotFoundException {
        if (this.bufferClass == null) {
            String name = MessageFormat.format("{0}.Buffer", new Object[] { this.packageName });
            this.bufferClass = Class.forName(name);
        }

        return this.bufferClass;
    }

    /**
     * Buffer.readString(Charset), found with getMethod, so it must be public on Buffer or a
     * supertype.
     */
    public Method getReadStringMethod() throws ClassNotFoundException, NoSuchMethodException {
        if (this.readStringMethod == null) {
            Class<?> bufferClass = this.loadBufferClass();
            this.readStringMethod = bufferClass.getMethod("readString", new Class[] { Charset.class });
        }

        return this.readStringMethod;
    }

    /**
     * Public clone() on Buffer; callers read from the copy so the original buffer keeps its bytes.
     */
    public Method getCloneMethod() throws ClassNotFoundException, NoSuchMethodException {
        if (this.cloneMethod == null) {
            Class<?> bufferClass = this.loadBufferClass();
            this.cloneMethod = bufferClass.getMethod("clone");
        }

        return this.cloneMethod;
    }

    public Method getSizeMethod() throws ClassNotFoundException, NoSuchMethodException {
        if (this.sizeMethod == null) {
            Class<?> bufferClass = this.loadBufferClass();
            this.sizeMethod = bufferClass.getMethod("size");
        }

        return this.sizeMethod;
    }

    /**
     * Unlike the other getters this uses getDeclaredMethod plus setAccessible, so a non-public
     * readBytes(long) is found too; getDeclaredMethod only searches OkBuffer itself and not its
     * supertypes.
     */
    public Method getReadBytesMethod() throws ClassNotFoundException, NoSuchMethodException {
        if (this.readBytesMethod == null) {
            Class<?> bufferClass = this.loadOkBufferClass();
            this.readBytesMethod = bufferClass.getDeclaredMethod("readBytes", new Class[] { Long.TYPE });
            this.readBytesMethod.setAccessible(true);
        }

        return this.readBytesMethod;
    }

    public Method getOkCloneMethod() throws ClassNotFoundException, NoSuchMethodException {
        if (this.okCloneMethod == null) {
            Class<?> bufferClass = this.loadOkBufferClass();
            this.okCloneMethod = bufferClass.getMethod("clone");
        }

        return this.okCloneMethod;
    }

    public Method getOkSizeMethod() throws ClassNotFoundException, NoSuchMethodException {
        if (this.okSizeMethod == null) {
            Class<?> bufferClass = this.loadOkBufferClass();
            this.okSizeMethod = bufferClass.getMethod("size");
        }

        return this.okSizeMethod;
    }

    /**
     * OkBuffer counterpart of loadBufferClass, cached the same way.
     */
    private Class<?> loadOkBufferClass() throws ClassNotFoundException {
        if (this.okBufferClass == null) {
            String name = MessageFormat.format("{0}.OkBuffer", new Object[] { this.packageName });
            this.okBufferClass = Class.forName(name);
        }

        return this.okBufferClass;
    }
}
