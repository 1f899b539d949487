/*
 * Robolectric tests run the Tongue activity through its lifecycle and check what it does by
 * reading the stub ads' log lines and the shadowed MediaPlayer state. Each test starts from an
 * activity that is already set up, with its bundled sound registered first. Each test ends by
 * interrupting and joining the activity's adThread so no thread outlives it.
 */
package com.brisarel.network.koinoniadecree;

import static org.junit.Assert.*;

import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class TongueTest {
    ActivityController<Tongue> controller;
    Tongue tongue;

    @Before
    public void start() {
        // This runs before setup() because ShadowMediaPlayer only plays data sources it holds
        // media info for.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.brisarel.network.koinoniadecree/"
                + R.raw.tongues_of_fire), new ShadowMediaPlayer.MediaInfo());
        controller = Robolectric.buildActivity(Tongue.class).setup();
        tongue = controller.get();
    }

    @After
    public void stopAdThread() throws Exception {
        tongue.adThread.interrupt();
        tongue.adThread.join();
    }

    /**
     * Returns only the messages logged under tag, oldest first, so they can be compared with the
     * stub ads' output.
     */
    static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).toList();
    }

    @Test
    public void open() {
        assertEquals("[loaded, resumed]", log("AdView").toString());
    }

    @Test
    public void music() {
        assertTrue(tongue.song.isPlaying());
        tongue.onBackPressed();
        assertTrue(tongue.isFinishing());
        assertFalse(tongue.song.isPlaying());
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, Shadows.shadowOf(tongue.song).getState());
    }

    @Test
    public void interstitial() {
        ShadowLooper.idleMainLooper();
        int shown = log("InterstitialAd").size();
        assertTrue(shown > 0);
        tongue.display();
        // No new log line is expected, because the stub's show() cleared loaded before this call.
        assertEquals(shown, log("InterstitialAd").size());
    }

    @Test
    public void schedule() throws Exception {
        stopAdThread();
        ShadowLooper.idleMainLooper();
        assertEquals(2, log("InterstitialAd").size());
    }

    @Test
    public void banner() {
        controller.pause().resume();
        assertEquals("[loaded, resumed, paused, resumed]", log("AdView").toString());
    }
}
