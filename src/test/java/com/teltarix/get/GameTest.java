package com.teltarix.get;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import app.deeplink.AttributionHandler;
import app.deeplink.CardModel;
import app.deeplink.CardSprites;
import app.deeplink.core.screens.WebGameFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private WebGameFragment game;
    private ViewGroup grid;

    @Before
    public void openGame() {
        Run.startProcess();
        AttributionHandler.Companion.savePairToPrefs(Run.app(), new Pair<>("FROMGAME", true));
        game = (WebGameFragment) Run.rootFragment(Robolectric.buildActivity(FF.class).setup().get());
        grid = game.getView().findViewById(R.id.cardGrid);
    }

    private int faceDown(int from, String name) {
        int i = from;
        while (game.faceUp[i] || (name != null && !game.cards.get(i).name.equals(name))) {
            i++;
        }
        return i;
    }

    @Test
    public void dealsShuffledFaceDownKeepsPairsUpAndDealsAgainWhenAllAreUp() {
        assertEquals(36, grid.getChildCount());
        List<CardModel> ordered = new ArrayList<>();
        for (int i = 0; i < 36; i++) {
            ordered.add(new CardModel(CardSprites.drawableIds[i], CardSprites.drawableNames[i]));
            assertFalse(game.faceUp[i]);
        }
        List<CardModel> firstDeal = new ArrayList<>(game.cards);
        assertNotEquals(ordered, firstDeal);

        for (int pair = 1; pair <= 18; pair++) {
            int first = faceDown(0, null);
            int second = faceDown(first + 1, game.cards.get(first).name);
            grid.getChildAt(first).performClick();
            grid.getChildAt(second).performClick();
            assertTrue(pair == 18 || game.faceUp[first] && game.faceUp[second]);
        }
        for (boolean up : game.faceUp) {
            assertFalse(up);
        }
        assertNotEquals(firstDeal, game.cards);
    }

    @Test
    public void differentCardsTurnBackAfterThePauseAndTapsInItDoNothing() {
        String name = game.cards.get(0).name;
        int other = 1;
        while (game.cards.get(other).name.equals(name)) {
            other++;
        }
        grid.getChildAt(0).performClick();
        grid.getChildAt(other).performClick();
        assertTrue(game.faceUp[0] && game.faceUp[other]);
        int third = faceDown(1, null);
        grid.getChildAt(third).performClick();
        assertFalse(game.faceUp[third]);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(WebGameFragment.PAUSE_MS));
        assertFalse(game.faceUp[0] || game.faceUp[other]);
    }
}
