package app.deeplink.core.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.teltarix.get.R;

import app.deeplink.CardModel;
import app.deeplink.CardSprites;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// A memory game: the cards of CardSprites lie face down on a 6x6 grid; two turned cards of one name
// stay up, two that differ turn back after a pause; when all are up, the cards are dealt again.
public final class WebGameFragment extends Fragment {
    public static final long PAUSE_MS = 800L;

    public final List<CardModel> cards = new ArrayList<>();
    public final boolean[] faceUp = new boolean[CardSprites.drawableIds.length];
    private GridLayout grid;
    private int turned = -1;
    private boolean pausing;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game, container, false);
        grid = view.findViewById(R.id.cardGrid);
        for (int i = 0; i < faceUp.length; i++) {
            final int index = i;
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                    GridLayout.spec(i / grid.getColumnCount(), 1f), GridLayout.spec(i % grid.getColumnCount(), 1f));
            params.width = 0;
            params.height = 0;
            params.setMargins(4, 4, 4, 4);
            ImageView card = new ImageView(inflater.getContext());
            card.setOnClickListener(v -> turn(index));
            grid.addView(card, params);
        }
        deal();
        return view;
    }

    private void deal() {
        cards.clear();
        for (int i = 0; i < faceUp.length; i++) {
            cards.add(new CardModel(CardSprites.drawableIds[i], CardSprites.drawableNames[i]));
        }
        Collections.shuffle(cards);
        turned = -1;
        for (int i = 0; i < faceUp.length; i++) {
            show(i, false);
        }
    }

    private void turn(int index) {
        if (pausing || faceUp[index]) {
            return;
        }
        show(index, true);
        if (turned < 0) {
            turned = index;
            return;
        }
        final int first = turned;
        turned = -1;
        if (!cards.get(first).name.equals(cards.get(index).name)) {
            pausing = true;
            grid.postDelayed(() -> {
                show(first, false);
                show(index, false);
                pausing = false;
            }, PAUSE_MS);
        } else if (allUp()) {
            deal();
        }
    }

    private boolean allUp() {
        for (boolean up : faceUp) {
            if (!up) {
                return false;
            }
        }
        return true;
    }

    private void show(int index, boolean up) {
        faceUp[index] = up;
        ((ImageView) grid.getChildAt(index)).setImageResource(up ? cards.get(index).resId : R.drawable.card_back);
    }
}
