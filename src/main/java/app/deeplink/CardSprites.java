/*
 * Static lookup tables for card faces, where every symbol contributes two drawables, suffix 1 and
 * suffix 2. drawableNames is aligned index by index with drawableIds and drops the numeric suffix.
 * For example, index 0 (almaz1) and index 1 (almaz2) both map to "R.drawable.almaz". The companion
 * object carries no state.
 */
package app.deeplink;

import com.teltarix.get.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CardSprites {
    /**
     * 36 ids in 18 pairs. The star and chery pairs each appear twice, so there are only 16
     * distinct symbols, and those two symbols occur four times each. Changing the order here
     * requires the same change in drawableNames.
     */
    public static final int[] drawableIds = {
            R.drawable.almaz1,
            R.drawable.almaz2,

            R.drawable.bubna1,
            R.drawable.bubna2,

            R.drawable.chery1,
            R.drawable.chery2,

            R.drawable.clubs1,
            R.drawable.clubs2,

            R.drawable.crown1,
            R.drawable.crown2,

            R.drawable.grap1,
            R.drawable.grap2,

            R.drawable.arbuz1,
            R.drawable.arbuz2,

            R.drawable.heart1,
            R.drawable.heart2,

            R.drawable.klever1,
            R.drawable.klever2,

            R.drawable.klubnika1,
            R.drawable.klubnika2,

            R.drawable.lem1,
            R.drawable.lem2,

            R.drawable.spade1,
            R.drawable.spade2,

            R.drawable.podkova1,
            R.drawable.podkova2,

            R.drawable.kolo1,
            R.drawable.kolo2,

            R.drawable.kubik1,
            R.drawable.kubik2,

            R.drawable.star1,
            R.drawable.star2,

            R.drawable.star1,
            R.drawable.star2,

            R.drawable.chery1,
            R.drawable.chery2
    };
    /**
     * Plain strings, not resolved resources. Two equal names mean the same symbol, so a match
     * check by name treats almaz1 and almaz2 as one pair.
     */
    public static final String[] drawableNames = {
            "R.drawable.almaz",
            "R.drawable.almaz",
            "R.drawable.bubna",
            "R.drawable.bubna",
            "R.drawable.chery",
            "R.drawable.chery",

            "R.drawable.clubs",
            "R.drawable.clubs",
            "R.drawable.crown",
            "R.drawable.crown",
            "R.drawable.grap",
            "R.drawable.grap",

            "R.drawable.arbuz",
            "R.drawable.arbuz",
            "R.drawable.heart",
            "R.drawable.heart",
            "R.drawable.klever",
            "R.drawable.klever",

            "R.drawable.klubnika",
            "R.drawable.klubnika",
            "R.drawable.lem",
            "R.drawable.lem",
            "R.drawable.spade",
            "R.drawable.spade",

            "R.drawable.podkova",
            "R.drawable.podkova",
            "R.drawable.kolo",
            "R.drawable.kolo",
            "R.drawable.kubik",
            "R.drawable.kubik",

            "R.drawable.star",
            "R.drawable.star",
            "R.drawable.star",
            "R.drawable.star",
            "R.drawable.chery",
            "R.drawable.chery"
    };

    /**
     * Empty holder whose constructor takes an unused marker argument. It exposes no members.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
