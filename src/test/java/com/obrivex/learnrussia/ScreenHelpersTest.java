/*
 * Checks that Pag1Activity, Pa2Activity and Pag5Activity each carry the same helper methods and
 * that these give the same answers. The helpers cover toasts, view location, dip conversion,
 * display size, bounded random numbers and checked list positions. Each helper is called on all
 * three screens and compared with values computed straight from the Android APIs or with fixed
 * expected values.
 */
package com.obrivex.learnrussia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.function.IntBinaryOperator;

/**
 * The xhdpi qualifier fixes density at 2, so getDip(16) is expected to give (int)(16 * 2.0) = 32.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class ScreenHelpersTest {

    private Pag1Activity pag1;
    private Pa2Activity pa2;
    private Pag5Activity pag5;

    /**
     * JUnit runs this before every test, so each test gets three freshly created screens.
     */
    @Before
    public void launchScreens() throws Exception {
        pag1 = (Pag1Activity) StartScreen.launch("Pag1Activity");
        pa2 = (Pa2Activity) StartScreen.launch("Pa2Activity");
        pag5 = (Pag5Activity) StartScreen.launch("Pag5Activity");
    }

    @Test
    public void helpersToastAndMeasureTheScreen() {
        // One view from pag1 is measured through all three screens, so the location helpers must
        // depend only on the view passed, not on the screen they are called on.
        View text = pag1.findViewById(R.id.textview5);
        int[] location = new int[2];
        text.getLocationInWindow(location);
        DisplayMetrics metrics = pag1.getResources().getDisplayMetrics();
        pag1.showMessage("pag1");
        pa2.showMessage("pa2");
        pag5.showMessage("pag5");
        assertTrue(ShadowToast.showedToast("pag1") && ShadowToast.showedToast("pa2") && ShadowToast.showedToast("pag5"));
        for (int[] measured : new int[][] {
                {pag1.getLocationX(text), pag1.getLocationY(text), (int) pag1.getDip(16), pag1.getDisplayWidthPixels(), pag1.getDisplayHeightPixels()},
                {pa2.getLocationX(text), pa2.getLocationY(text), (int) pa2.getDip(16), pa2.getDisplayWidthPixels(), pa2.getDisplayHeightPixels()},
                {pag5.getLocationX(text), pag5.getLocationY(text), (int) pag5.getDip(16), pag5.getDisplayWidthPixels(), pag5.getDisplayHeightPixels()}}) {
            // Comparing the arrays as strings makes a failure print all five numbers at once.
            assertEquals(Arrays.toString(new int[] {location[0], location[1], (int) (16 * metrics.density), metrics.widthPixels, metrics.heightPixels}),
                    Arrays.toString(measured));
        }
    }

    @Test
    public void getRandomKeepsBothEndsAndThrowsWhenMaxIsBelowMin() {
        for (IntBinaryOperator getRandom : new IntBinaryOperator[] {pag1::getRandom, pa2::getRandom, pag5::getRandom}) {
            Set<Integer> seen = new HashSet<>();
            // With 500 draws over three values, a correct helper misses one of them with a chance
            // of about 3 × (2/3)^500, which is negligible. A missing end therefore means the range
            // excludes it.
            for (int i = 0; i < 500; i++) {
                seen.add(getRandom.applyAsInt(1, 3));
            }
            assertEquals(new HashSet<>(Arrays.asList(1, 2, 3)), seen);
            assertEquals(7, getRandom.applyAsInt(7, 7));
            // A maximum below the minimum must throw rather than wrap or swap the bounds.
            assertThrows(IllegalArgumentException.class, () -> getRandom.applyAsInt(5, 4));
        }
    }

    @Test
    public void getCheckedItemPositionsLeavesOutPositionsUncheckedAgain() {
        ListView list = new ListView(pag1);
        list.setAdapter(new ArrayAdapter<>(pag1, android.R.layout.simple_list_item_1, Arrays.asList("a", "b", "c", "d")));
        // Multiple choice mode is needed for the list to keep several checked positions at once.
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setItemChecked(0, true);
        list.setItemChecked(1, true);
        list.setItemChecked(3, true);
        // Position 1 is checked and then unchecked. The expected [0.0, 3.0] therefore requires the
        // helpers to return, as Doubles and in ascending order, only positions that are still
        // checked.
        list.setItemChecked(1, false);
        List<Function<ListView, ArrayList<Double>>> helpers = Arrays.asList(
                pag1::getCheckedItemPositionsToArray, pa2::getCheckedItemPositionsToArray, pag5::getCheckedItemPositionsToArray);
        for (Function<ListView, ArrayList<Double>> helper : helpers) {
            assertEquals(Arrays.asList(0.0, 3.0), helper.apply(list));
        }
    }
}
