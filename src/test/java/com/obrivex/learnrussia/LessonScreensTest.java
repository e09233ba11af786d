/*
 * Launches three lesson screens from their launcher entries and checks that each shows its
 * expected heading in a scroll view with no scroll bars and no overscroll, and that no toast has
 * appeared yet. It then reads each screen's private ad load callback by reflection and hands it a
 * fake loaded ad whose methods only record what was called. The expected list [callback, show]
 * means the screen sets a non-null full-screen content callback before showing the ad. The reverse
 * order, a null callback or a missing show gives a different list.
 */
package com.obrivex.learnrussia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LessonScreensTest {

    private static final List<String> CALLBACK_THEN_SHOW = Arrays.asList("callback", "show");

    private static void assertLesson(Activity screen, int textId, int scrollId, String heading) {
        String text = ((TextView) screen.findViewById(textId)).getText().toString();
        assertTrue(text, text.contains(heading));
        ScrollView scroll = screen.findViewById(scrollId);
        // Fails if either scroll bar is enabled, so both directions must be turned off.
        assertFalse(scroll.isVerticalScrollBarEnabled() || scroll.isHorizontalScrollBarEnabled());
        assertEquals(ScrollView.OVER_SCROLL_NEVER, scroll.getOverScrollMode());
        // ShadowToast counts every toast shown during the current test, so this also catches one
        // raised while the screen was being created.
        assertEquals("no error toast while the ads are still loading", 0, ShadowToast.shownToastCount());
    }

    /**
     * getDeclaredField looks only at fields declared on the screen's own class, not inherited
     * ones. A misspelled or inherited name therefore throws NoSuchFieldException, and
     * setAccessible is what lets the test read private fields.
     */
    private static Object field(Activity screen, String name) throws Exception {
        Field field = screen.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(screen);
    }

    /** Hands the screen's load callback a loaded interstitial and returns what the ad was asked to do. */
    private static List<String> loadInterstitial(Activity screen, String callbackField) throws Exception {
        // The list is compared right after onAdLoaded returns, so only calls the screen makes
        // during that call are counted.
        List<String> calls = new ArrayList<>();
        ((InterstitialAdLoadCallback) field(screen, callbackField)).onAdLoaded(new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                calls.add("show");
            }

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                // A null callback is recorded as "null", so a screen that clears the callback
                // fails the order check instead of passing it.
                calls.add(callback == null ? "null" : "callback");
            }
        });
        return calls;
    }

    @Test
    public void pag1ShowsLettersToQuestionWordsAndSetsBothAdCallbacks() throws Exception {
        Activity screen = StartScreen.launch("Pag1Activity");
        assertLesson(screen, R.id.textview5, R.id.vscroll3, "✓ أولا: الحروف");
        // Both an early and a later heading must be present, so a cut-short text fails.
        assertTrue(((TextView) screen.findViewById(R.id.textview5)).getText().toString().contains("✓ سادسا: أدوات الإستفهام"));
        assertEquals(CALLBACK_THEN_SHOW, loadInterstitial(screen, "_interstitial_ad_load_callback"));
        // The rewarded ad is faked inline because its show takes a reward listener, unlike the
        // interstitial's, so loadInterstitial cannot serve here.
        List<String> calls = new ArrayList<>();
        ((RewardedAdLoadCallback) field(screen, "_rewarded_ad_load_callback")).onAdLoaded(new RewardedAd() {
            @Override
            public void show(Activity activity, OnUserEarnedRewardListener listener) {
                calls.add("show");
            }

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                calls.add(callback == null ? "null" : "callback");
            }
        });
        assertEquals(CALLBACK_THEN_SHOW, calls);
    }

    @Test
    public void pa2ShowsDaysAndSetsItsAdCallback() throws Exception {
        Activity screen = StartScreen.launch("Pa2Activity");
        assertLesson(screen, R.id.textview2, R.id.vscroll1, "✓أولا: الأيام");
        // This screen keeps its callback in a field whose name differs from the other two
        // screens'.
        assertEquals(CALLBACK_THEN_SHOW, loadInterstitial(screen, "interstitialAdLoadCallback"));
    }

    @Test
    public void pag5ShowsCommunicationAndSetsItsAdCallback() throws Exception {
        Activity screen = StartScreen.launch("Pag5Activity");
        assertLesson(screen, R.id.textview11, R.id.vscroll7, "✓ أولا: الإتصال");
        assertEquals(CALLBACK_THEN_SHOW, loadInterstitial(screen, "_interstitial_ad_load_callback"));
    }
}
