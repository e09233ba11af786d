package com.obrivex.learnrussia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LessonScreensTest {

    private static void assertLesson(Activity screen, int textId, int scrollId, String heading, String toast) {
        String text = ((TextView) screen.findViewById(textId)).getText().toString();
        assertTrue(text, text.contains(heading));
        ScrollView scroll = screen.findViewById(scrollId);
        assertFalse(scroll.isVerticalScrollBarEnabled() || scroll.isHorizontalScrollBarEnabled());
        assertEquals(ScrollView.OVER_SCROLL_NEVER, scroll.getOverScrollMode());
        assertTrue(ShadowToast.showedToast(toast));
    }

    @Test
    public void pag1ShowsLettersToQuestionWordsAndBothAdToasts() throws Exception {
        Activity screen = StartScreen.launch("Pag1Activity");
        assertLesson(screen, R.id.textview5, R.id.vscroll3, "✓ أولا: الحروف",
                "Error: InterstitialAd aa hasn't been loaded yet!");
        assertTrue(((TextView) screen.findViewById(R.id.textview5)).getText().toString().contains("✓ سادسا: أدوات الإستفهام"));
        assertTrue(ShadowToast.showedToast("Error: RewardedAd jjj hasn't been loaded yet!"));
    }

    @Test
    public void pa2ShowsDaysAndItsAdToast() throws Exception {
        assertLesson(StartScreen.launch("Pa2Activity"), R.id.textview2, R.id.vscroll1, "✓أولا: الأيام",
                "Error: InterstitialAd aaaa hasn't been loaded yet!");
    }

    @Test
    public void pag5ShowsCommunicationAndItsAdToast() throws Exception {
        assertLesson(StartScreen.launch("Pag5Activity"), R.id.textview11, R.id.vscroll7, "✓ أولا: الإتصال",
                "Error: InterstitialAd kl hasn't been loaded yet!");
    }
}
