/*
 * Loads named private SharedPreferences on a background thread and hands them back both through a
 * Future and an optional callback. Each loader owns one single-thread executor, so loads queue and
 * run one at a time in submission order; the callback runs on that thread, before the Future
 * completes.
 */
package com.melvotra.android;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class PreferenceLoader {

    private final Executor executor;

    public PreferenceLoader() {
        this.executor = Executors.newSingleThreadExecutor();
    }

    public Future<SharedPreferences> loadPreferencesAsync(Context context, String name, PreferencesCallback preferencesCallback) {
        PreferencesTask preferencesTask = new PreferencesTask(context, name, preferencesCallback);
        // Wrapping the Callable in a FutureTask lets the same object be run by the executor and
        // returned to the caller for get().
        FutureTask<SharedPreferences> future = new FutureTask<SharedPreferences>(preferencesTask);
        this.executor.execute(future);
        return future;
    }

    private static class PreferencesTask implements Callable<SharedPreferences> {

        private final Context context;
        private final String name;
        private final PreferencesCallback callback;

        public PreferencesTask(Context context, String name, PreferencesCallback callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }

        public SharedPreferences loadPreferences() {
            final SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            // A null callback is allowed; the result is then only available through the Future.
            if (callback != null) {
                callback.onPreferencesLoaded(sp);
            }
            return sp;
        }

        @Override
        public SharedPreferences call() throws Exception {
            return loadPreferences();
        }
    }

    public interface PreferencesCallback {

        void onPreferencesLoaded(SharedPreferences prefs);
    }

}
