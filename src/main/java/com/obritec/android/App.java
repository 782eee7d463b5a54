/*
 * Sets up the Hilt application, with a startup-state holder, settings reader and another object
 * injected into fields. It supplies Coil's app-wide image loader and, at creation, initializes
 * Firebase, records whether that failed, subscribes to two messaging topics and passes the
 * settings snapshot to a further setup call.
 */
package com.obritec.android;

import coil.ImageLoader;
import coil.ImageLoaderFactory;

import android.graphics.drawable.Drawable;

import dagger.hilt.android.HiltAndroidApp;

import app.di2.HiltAppBase;

import javax.inject.Inject;

import app.model.NtxConfig;

import app.deviceinfo.u_2;

import setting.Notix0;
import app.usecase.setting.SettingsSnapshotReader;
import setting.StartupState;

import com.google.firebase.messaging.FirebaseMessaging;

@HiltAndroidApp
public final class App extends HiltAppBase implements ImageLoaderFactory {
    @Inject public StartupState startupState;
    @Inject public SettingsSnapshotReader settingsReader;
    @Inject public Notix0 dorvobex;

    @Override
    public final ImageLoader newImageLoader() {
        ImageLoader.Builder builder = new ImageLoader.Builder(this);
        Drawable errorDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(getApplicationContext(), R.drawable.ic_broken_image);
        // mutate() gives the loader its own drawable state, so changes to it don't reach other
        // users of the resource.
        builder.error(errorDrawable.mutate());
        // A 100 ms crossfade; false turns off preferring exact intrinsic size.
        coil.transition.CrossfadeTransition.Factory transitionFactory = new coil.transition.CrossfadeTransition.Factory(100, false);
        builder.transitionFactory(transitionFactory);
        ImageLoader imageLoader = builder.build();
        return imageLoader;
    }

    @Override
    public void onCreate() {
        // Hilt injects the fields here, so it must run before startupState or settingsReader are
        // read.
        super.onCreate();

        u_2.a(this);

        try {
            com.google.firebase.FirebaseApp.initializeApp(this);
            startupState.setFailed(false);
        } catch (Exception ignored) {
            startupState.setFailed(true);
        }

        // This runs even if Firebase initialization failed, and any exception here is swallowed so
        // app creation still completes.
        try {
            FirebaseMessaging.getInstance().subscribeToTopic("1.0.8");
            FirebaseMessaging.getInstance().subscribeToTopic("com.obritec.android");

            final NtxConfig ntxConfig = settingsReader.getSnapshot();

            final z2.h_2 options = new z2.h_2(0);
            options.b = ntxConfig.zone;
            options.a = false;

            z2.a_2.a.b.a(
                    this,
                    ntxConfig.id,
                    ntxConfig.token,
                    options,
                    null
            );
        } catch (Exception ignored) { }
    }
}
