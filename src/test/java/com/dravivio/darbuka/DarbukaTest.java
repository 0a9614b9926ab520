/*
 * Robolectric tests of the Darbuka activity that check its window setup, that each pad plays and
 * then releases its own sample, and that its interstitial ad is shown once. JUnit creates a new
 * test instance for each test, so each test gets its own freshly set-up activity.
 */
package com.dravivio.darbuka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import com.google.ads.Ad;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class DarbukaTest {
    /**
     * PADS[i] is paired with SAMPLES[i] by index, so the two arrays must keep the same order and
     * length.
     */
    private static final int[] PADS = {R.id.TextView01, R.id.TextView02, R.id.TextView03,
            R.id.TextView04, R.id.TextView05, R.id.TextView06, R.id.TextView07, R.id.textView2,
            R.id.textView3, R.id.textView1};
    private static final int[] SAMPLES = {R.raw.a1, R.raw.a2, R.raw.a3, R.raw.a4, R.raw.a5,
            R.raw.a6, R.raw.a7, R.raw.a8, R.raw.a9, R.raw.a10};

    private final Darbuka darbuka = Robolectric.setupActivity(Darbuka.class);

    @Test
    public void opensFullScreenWithoutTitleAndTenPads() {
        Window window = darbuka.getWindow();
        assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(10, ((ViewGroup) darbuka.findViewById(PADS[0]).getParent()).getChildCount());
    }

    @Test
    public void eachPadPlaysItsOwnSampleAndReleasesItWhenDone() {
        darbuka.findViewById(PADS[0]).performClick(); // no player made: no crash
        // Each source reports a 200 ms duration, so playback can complete once the looper
        // advances.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(200, 0));
        List<MediaPlayer> players = new ArrayList<>();
        for (int i = 0; i < PADS.length; i++) {
            darbuka.findViewById(PADS[i]).performClick();
            // Each click replaces ses, so every player is kept here to check all ten afterwards,
            // not only the last.
            players.add(darbuka.ses);
            assertEquals(SAMPLES[i], shadowOf(darbuka.ses).getSourceResId());
            assertEquals(State.STARTED, shadowOf(darbuka.ses).getState());
        }
        // Advancing 300 ms, past the 200 ms duration, completes every playback.
        shadowOf(darbuka.getMainLooper()).idleFor(Duration.ofMillis(300));
        for (MediaPlayer player : players) {
            assertEquals(State.END, shadowOf(player).getState());
        }
    }

    @Test
    public void showsOnlyItsOwnInterstitialOnceReceived() {
        // Setting up the activity already ran the posted load, so receiving the ad logged one show
        // under the Ads tag.
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
        // An ad other than the activity's own must not trigger a second show.
        darbuka.onReceiveAd(new Ad() {});
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
    }
}
