/*
 * Keeps one folder named ACache under the app's cache directory and stores each key's value there
 * as a whole file, which is read back whole. Objects are Java-serialized into bytes and then
 * passed to the byte methods, so the synchronized put and getAsBinary are the only methods that
 * open files. The Parcelable helpers only convert to and from bytes and never touch the disk.
 */
package com.dravator.xinhuasdk;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Small key-value cache on disk, in the app's cache folder: bytes or serializable objects, one
 * file per key. Parcelables are stored as their parcel bytes (marshall / unmarshall).
 */
public class ACache {

    /**
     * Created on the first call to get and kept for the life of the process. Only the cache folder
     * is held, not the context.
     */
    private static ACache instance;

    private final File mCacheDir;

    private ACache(File cacheDir) {
        mCacheDir = cacheDir;
        if (!mCacheDir.exists()) {
            mCacheDir.mkdirs();
        }
    }

    public static synchronized ACache get(Context context) {
        if (instance == null) {
            instance = new ACache(new File(context.getApplicationContext().getCacheDir(), "ACache"));
        }
        return instance;
    }

    private File file(String key) {
        // The file name is the decimal text of key.hashCode() and may be negative, for example
        // "-1234".
        return new File(mCacheDir, String.valueOf(key.hashCode()));
    }

    public synchronized void put(String key, byte[] value) {
        // Opening the stream empties any earlier file first, so a failed write leaves an empty or
        // partial file instead of the old value. Errors are printed, not thrown.
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized byte[] getAsBinary(String key) {
        File file = file(key);
        // A missing file means the key was never stored; like a read error, it returns null.
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Overload resolution sends byte[] values to the byte put, so only other Serializable objects
     * are serialized here.
     */
    public void put(String key, Serializable value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            put(key, bytes.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Object getAsObject(String key) {
        byte[] data = getAsBinary(key);
        if (data == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            // Returns the object as its stored class and the caller casts it. If the class has
            // changed incompatibly since it was stored, reading fails here and the method returns
            // null.
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The parcel bytes of a Parcelable, to be stored with put.
     */
    public byte[] marshall(Parcelable parcelable) {
        if (parcelable == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        parcelable.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    /**
     * A parcel of stored bytes, positioned at its start, for the CREATOR of the stored class.
     */
    public Parcel unmarshall(byte[] bytes) {
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the position at the end of the data, so it is rewound here. The caller
        // owns the returned parcel and should recycle it after reading.
        parcel.setDataPosition(0);
        return parcel;
    }
}
