/*
 * Starts the stub promo server as a separate JVM once for the class, then drives the launcher
 * under Robolectric against it. Each test builds a fresh SplashActivity and waits until the app
 * list gets an adapter, which marks that the server's answer has been handled. The server process
 * is shared state: the offline test kills it and starts it again in finally, so tests that run
 * after it still find it. The checks cover the listed rows, the cached preference, the static ad
 * lists, and the intents from the buttons and rows.
 */
package com.belvavik.snowphotoeditor;

import static com.belvavik.snowphotoeditor.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvavik.snowphotoeditor.activity.MainActivity;
import com.belvavik.snowphotoeditor.activity.SplashActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

/**
 * The app's start as a person runs it (the README's start command): the promo server of
 * stubs/promo-server on this machine, then the launcher. Leaves target/splash.png.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * One process for the whole class. startServer replaces it when the offline test restarts the
     * server.
     */
    private static Process server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs the server's single source file with the JVM that runs the tests, passing 8765 as
        // its argument. Errors are merged into standard output, so the line read below is the
        // first output of either kind.
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/promo-server/PromoServer.java", "8765").redirectErrorStream(true).start();
        // The server prints its address once it listens.
        assertTrue(new java.io.BufferedReader(new java.io.InputStreamReader(server.getInputStream()))
                .readLine().contains("8765"));
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    private SplashActivity startSplash() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        RecyclerView list = splash.findViewById(R.id.splash_apps);
        // The adapter is set once the server's answer is handled. Without the server it stays
        // null, as the offline test checks.
        waitFor(() -> list.getAdapter() != null);
        return splash;
    }

    @Test
    public void splashListsTheCataloguesAppsAndCachesThem() throws Exception {
        SplashActivity splash = startSplash();
        RecyclerView list = splash.findViewById(R.id.splash_apps);
        // The catalogue's own entry for this app is left out.
        assertEquals(3, list.getAdapter().getItemCount());
        // The icons come from the server too, off the main thread.
        waitFor(() -> ((ImageView) list.getChildAt(2).findViewById(R.id.app_icon)).getDrawable() != null);
        // The capture is saved under the name splash. A non-empty file shows the capture actually
        // wrote pixels.
        File screen = TestSupport.screenshot(splash, "splash");
        assertTrue(screen.length() > 0);
        TextView first = list.getChildAt(0).findViewById(R.id.app_name);
        assertEquals("Winter Frames", first.getText().toString());
        // The catalogue is also kept in the default shared preferences under the key service, as
        // one string. This app's own package is left out of that string, just as it is left out of
        // the list.
        String cached = PreferenceManager.getDefaultSharedPreferences(splash).getString("service", null);
        assertTrue(cached.contains("com.example.icetext"));
        assertTrue(!cached.contains("com.belvavik.snowphotoeditor"));
        // The ad lists come from the same response: two small ads and one medium ad, whose image
        // URLs point at the server's /icon path.
        assertEquals(2, SplashActivity.smallAdList.size());
        assertEquals("Get it", SplashActivity.smallAdList.get(0).buttonText);
        assertTrue(SplashActivity.smallAdList.get(0).iconUrl.endsWith("/icon/1e88e5.png"));
        assertEquals(1, SplashActivity.mediumAdList.size());
        assertEquals("Snow Collage", SplashActivity.mediumAdList.get(0).title);
        assertEquals("com.example.snowcollage", SplashActivity.mediumAdList.get(0).packageName);
        assertTrue(SplashActivity.mediumAdList.get(0).bannerUrl.endsWith("/icon/43a047.png"));
    }

    @Test
    public void tappingAnAppOpensItsListing() throws Exception {
        SplashActivity splash = startSplash();
        RecyclerView list = splash.findViewById(R.id.splash_apps);
        // Row 1 is the second catalogue entry. Clicking it starts a VIEW intent on that app's
        // store listing.
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.snowcollage", intent.getDataString());
    }

    @Test
    public void startOpensHomeAndShareSendsTheLink() throws Exception {
        SplashActivity splash = startSplash();
        splash.findViewById(R.id.splash_share).performClick();
        Intent share = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends with this app's own listing link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.belvavik.snowphotoeditor"));
        splash.findViewById(R.id.splash_start).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Start opens MainActivity and finishes the splash, so going back does not return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutTheServerTheSplashStillStarts() throws Exception {
        server.destroy();
        // waitFor blocks until the process has exited, so nothing listens on the port when the
        // activity sends its request.
        server.waitFor();
        try {
            ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
            // The sleep gives the failing request time to come back from Volley's threads before
            // the checks run.
            Thread.sleep(500);
            TestSupport.waitFor(() -> true);
            SplashActivity splash = controller.get();
            // With no adapter, no rows were ever listed. The start button must still open the next
            // screen.
            assertEquals(null, ((RecyclerView) splash.findViewById(R.id.splash_apps)).getAdapter());
            splash.findViewById(R.id.splash_start).performClick();
            assertNotNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            // Restarting in finally keeps the server up for later tests even when an assertion
            // fails. startServer assigns the static field anew.
            startServer();
        }
    }
}
