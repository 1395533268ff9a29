/*
 * Runs under Robolectric so that WebView, the main Looper and broadcasts behave as on a device,
 * and checks the Android-facing parts of the package: JavascriptExecutor's script prefix and
 * reset, BlankPageLoader's cache clearing and its wait for the UI thread, SleepScheduler's context
 * lookup, and the receiver waking a waiting thread only for the sleep action. Shadows record what
 * each WebView was asked to load, and idling the main Looper runs posted work at a point the test
 * picks.
 */
package com.wf.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.wf.api.WFBroadcastReceiver;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class AndroidPartsTest {

    @Test
    public void javascriptExecutorLoadsTheScriptOnTheUiThreadThenResetsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        JavascriptExecutor executor = new JavascriptExecutor(webView);
        // A script already starting with the javascript: prefix is stored unchanged, while go()
        // below has the prefix added.
        executor.setScript("javascript:x()");
        assertEquals("javascript:x()", executor.getScript());
        executor.setScript("go()");
        // post sends the script to the WebView; afterwards the executor holds only the bare
        // prefix, ready for the next script.
        executor.post();
        assertEquals("javascript:go()", shadowOf(webView).getLastLoadedUrl());
        assertEquals("javascript:", executor.getScript());
    }

    @Test
    public void blankPageLoaderClearsTheCacheAndShowsABlankPageBeforeTheHtml() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        ((ContentLoader) new BlankPageLoader(webView)).loadContent("<p>hi</p>");
        ShadowWebView shadow = shadowOf(webView);
        assertTrue(shadow.wasClearCacheCalled());
        assertTrue(shadow.didClearCacheIncludeDiskFiles());
        // The blank page is the last URL loaded, and the HTML follows as data with the text/html
        // type and utf-8 encoding.
        assertEquals("about:blank", shadow.getLastLoadedUrl());
        assertEquals("<p>hi</p>", shadow.getLastLoadData().data);
        assertEquals("text/html", shadow.getLastLoadData().mimeType);
        assertEquals("utf-8", shadow.getLastLoadData().encoding);
    }

    @Test
    public void blankPageLoaderOffTheMainThreadWaitsForTheUiThread() throws Exception {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        // The loader runs on a worker thread; after join nothing has been loaded yet, because the
        // load waits on the main Looper.
        Thread worker = new Thread(() -> new BlankPageLoader(webView).loadContent("<p>late</p>"));
        worker.start();
        worker.join();
        assertNull(shadowOf(webView).getLastLoadData());
        // Idling the main Looper runs the posted load, so the HTML now shows as the last loaded
        // data.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("<p>late</p>", shadowOf(webView).getLastLoadData().data);
    }

    @Test
    public void sleepFindsTheAppContextThenStopsAtTheHiddenAlarmServiceName() {
        // With the service name hidden, no AlarmManager is found; without a context it would be a SchedulerException.
        assertThrows(NullPointerException.class, () -> SleepScheduler.sleep(10));
    }

    @Test
    public void onlyTheSleepBroadcastWakesTheSleeperThroughTheReceiver() throws Exception {
        Object lock = new Object();
        // Reaches the private static pendingWaits map by reflection, so a lock can be registered
        // under id 42 without a real sleep call.
        Field field = SleepScheduler.class.getDeclaredField("pendingWaits");
        field.setAccessible(true);
        Map pendingWaits = (Map) field.get(null);
        pendingWaits.put(42, lock);
        Thread sleeper = new Thread(() -> {
            synchronized (lock) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        });
        sleeper.start();
        // Spins until the sleeper is inside lock.wait, so no broadcast can arrive before someone
        // is waiting.
        while (sleeper.getState() != Thread.State.WAITING) {
            Thread.sleep(1);
        }
        Application app = RuntimeEnvironment.getApplication();
        // Same id with a different action: after the Looper delivers it the sleeper is still alive
        // 200 ms later, so the receiver ignored it.
        app.sendBroadcast(new Intent(app, WFBroadcastReceiver.class).setAction("other").putExtra("", 42));
        shadowOf(Looper.getMainLooper()).idle();
        sleeper.join(200);
        assertTrue(sleeper.isAlive());

        // With the sleep action the receiver wakes the waiter on the lock stored for id 42, and
        // the sleeper must end within 5 seconds.
        app.sendBroadcast(new Intent(app, WFBroadcastReceiver.class).setAction("SlynessClock_SLEEP").putExtra("", 42));
        shadowOf(Looper.getMainLooper()).idle();
        sleeper.join(5000);
        // The entry is removed before the assert, so the static map keeps nothing from this test
        // even when the assert fails.
        pendingWaits.remove(42);
        assertFalse(sleeper.isAlive());
    }
}
