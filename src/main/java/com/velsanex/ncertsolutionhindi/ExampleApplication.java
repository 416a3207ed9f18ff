/*
 * Application class that, on creation, enables AppCompat vector drawables from resources, installs
 * a StrictMode VM policy with no checks or penalties, and stores itself in the static instance
 * field through the companion's setter.
 */
package com.velsanex.ncertsolutionhindi;

import android.os.StrictMode;

import androidx.appcompat.app.AppCompatDelegate;

import androidx.multidex.MultiDexApplication;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExampleApplication extends MultiDexApplication {
    /**
     * Null until onCreate runs, so any code that reads it earlier gets null.
     */
    public static ExampleApplication instance;
    public static final Companion companion = new Companion(null);

    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Replace the VM policy with an empty one
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        companion.setInstance(this);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void setInstance(ExampleApplication exampleApplication) {
            ExampleApplication.instance = exampleApplication;
        }
    }
}
