package com.bravelia.kinhdich;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bravelia.kinhdich.api.ApiClient;
import com.bravelia.kinhdich.stubs.BackendServer;

import java.net.URI;
import java.util.Properties;
import java.util.function.BooleanSupplier;

/**
 * Runs the backend stand-in at the app's base URL for a test, and waits for the app's answers.
 */
public final class TestBackend {
    private static BackendServer server;

    private TestBackend() {
    }

    /** Starts the stand-in with its settings file and returns those settings. */
    public static Properties start() throws Exception {
        Properties settings = BackendServer.settings();
        settings.setProperty("port", String.valueOf(URI.create(ApiClient.BASE_URL).getPort()));
        server = new BackendServer(settings);
        server.start();
        return settings;
    }

    public static void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Runs the main looper until done holds, as the app's Rx calls answer on it. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
        }
        fail("the app did not answer in time");
    }
}
