/*
 * Test helpers that drive the app under Robolectric. serve() starts one StubServer over stubs/data
 * on a free port and points http.proxyPort at it, so http requests go there; serverDown() points
 * them at port 9 instead, and online() swaps the shadowed active network. idleUntil pumps the main
 * looper under a 15-second limit, while launch, start, row and nextStarted build activities and
 * rows the way the framework would. The server and the saved network are static, so they outlive a
 * single test in the same JVM.
 */
package com.fennolor.ipllivecricket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import stubserver.StubServer;

/**
 * Runs the app as its host does: the stand-in server with the sample data in stubs/, the main
 * looper, the manifest's launcher activity and the activities that one starts.
 */
final class AppRun {

    /**
     * Created once and reused; stop() clears it so that the next serve() starts a new one.
     */
    private static HttpServer server;
    /**
     * The real active network, captured on the first online() call so that going back online
     * restores the same object.
     */
    private static NetworkInfo network;

    private AppRun() {
    }

    /** Sends every http request to the stand-in server. */
    static void serve() throws IOException {
        if (server == null) {
            // Port 0 lets the system pick a free port, which is read back from the server's
            // address below.
            server = StubServer.start(Paths.get("stubs", "data"), 0);
        }
        // The property is set on every call, which re-aims requests after serverDown has changed
        // it.
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    static void stop() {
        server.stop(0);
        server = null;
    }

    /** Sends every http request to a closed port, so that it fails. */
    static void serverDown() {
        // Evicting afterwards drops pooled connections, which would otherwise still reach the old
        // server and let requests succeed.
        System.setProperty("http.proxyPort", "9");
        ((OkHttpClient) ApiClient.getApiClient().callFactory()).connectionPool().evictAll();
    }

    /** Takes the device off line, or back on line. */
    static void online(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Captured only while null, so calling online(false) first still saves the network that
        // online(true) restores.
        if (network == null) {
            network = manager.getActiveNetworkInfo();
        }
        shadowOf(manager).setActiveNetworkInfo(online ? network : null);
    }

    /** Runs the main looper until done holds. */
    static void idleUntil(BooleanSupplier done) {
        // Deadline of 15000 ms. Each pass idles the looper, checks the condition and then sleeps
        // 10 ms, which gives background threads such as HTTP calls time to post their results.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // The check comes after idling, so work already queued runs before the first check.
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the manifest's launcher activity. */
    static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the activity that the intent names. */
    static Activity start(Intent intent) {
        try {
            // The intent must name an explicit component, because the class is resolved from the
            // component's class name.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() drives create, start, post-create, resume and visible, so the work done in
            // onCreate has run when this returns.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Binds the list's row at position into a new row view, as the list does. */
    static View row(RecyclerView list, int position) {
        // Uses the adapter's own view type for the position, so a multi-type adapter gets the
        // matching layout; the row is not attached to the list.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Waits until an activity is started, and returns its intent. */
    static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the intent, so it is caught on the call that returns it,
        // and the array carries it out of the lambda.
        idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }
}
