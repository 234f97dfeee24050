// Stand-in for Tiny (not served): compresses an image file to a JPEG file off the main thread.
package com.zxy.tiny;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Usage: Tiny.getInstance().source(path).asFile().withOptions(options).compress(callback). The
 * output goes to a new file under the temporary directory (the app's cache directory on Android).
 */
public class Tiny {
    /** Images are scaled down by powers of two until their longer side is within this size. */
    private static final int MAX_SIDE = 1920;
    private static final Tiny INSTANCE = new Tiny();

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public FileCompressBuilder source(String path) {
        return new FileCompressBuilder(path);
    }

    public static class FileCompressOptions {
        /** JPEG quality, 0 to 100. */
        public int quality = 76;
    }

    public static class FileCompressBuilder {
        private final String path;
        private FileCompressOptions options = new FileCompressOptions();

        FileCompressBuilder(String path) {
            this.path = path;
        }

        public FileCompressBuilder asFile() {
            return this;
        }

        public FileCompressBuilder withOptions(FileCompressOptions options) {
            this.options = options;
            return this;
        }

        public void compress(final FileCallback callback) {
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                final String outfile = compressFile(path, options.quality);
                mainHandler.post(() -> callback.callback(outfile != null, outfile));
            }).start();
        }
    }

    /** Returns the path of the written JPEG, or null when the source is no readable image. */
    static String compressFile(String path, int quality) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / decode.inSampleSize > MAX_SIDE) {
            decode.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, decode);
        if (bitmap == null) {
            return null;
        }
        File dir = new File(System.getProperty("java.io.tmpdir"), "tiny");
        dir.mkdirs();
        File out;
        try {
            out = File.createTempFile("tiny", ".jpg", dir);
        } catch (IOException e) {
            bitmap.recycle();
            return null;
        }
        try (OutputStream stream = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        } finally {
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }
}
