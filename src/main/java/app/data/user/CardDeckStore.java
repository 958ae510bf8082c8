package app.data.user;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.welrodex.peach.datamodel.MexicoProfile;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The two card decks: the cards still to show and the cards already swiped, each kept as JSON in
 * the default shared preferences under its own key. The card stack moves a card from one deck to
 * the other and writes both back. A new deck has one profile per video in the app's assets
 * folder {@link #videoFolder}; a profile's id is the asset path of its video.
 */
public final class CardDeckStore implements ProfileRepository {
    public final Context context;
    public final String cardsKey = "cards";
    public final String swipedCardsKey = "swiped_cards";
    public final String videoFolder = "videos";
    public final List<MexicoProfile> cards;
    public final List<MexicoProfile> swipedCards;

    public CardDeckStore(Context context) {
        this.context = context;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        List<MexicoProfile> storedCards = readDeck(preferences, cardsKey);
        List<MexicoProfile> storedSwipedCards = readDeck(preferences, swipedCardsKey);
        this.swipedCards = storedSwipedCards != null ? storedSwipedCards : new ArrayList<>();
        this.cards = storedCards != null ? storedCards : newDeck();
    }

    /**
     * Drops both decks, here and in storage, so the next store starts a new deck.
     */
    public final void clear() {
        cards.clear();
        swipedCards.clear();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .remove(cardsKey).remove(swipedCardsKey).apply();
    }

    private static List<MexicoProfile> readDeck(SharedPreferences preferences, String key) {
        String json = preferences.getString(key, null);
        if (json == null) {
            return null;
        }
        Type deckType = new TypeToken<ArrayList<MexicoProfile>>() {}.getType();
        try {
            return new Gson().fromJson(json, deckType);
        } catch (JsonParseException e) {
            return null;
        }
    }

    private List<MexicoProfile> newDeck() {
        List<MexicoProfile> deck = new ArrayList<>();
        try {
            String[] videos = context.getAssets().list(videoFolder);
            if (videos != null) {
                for (String video : videos) {
                    deck.add(new MexicoProfile(videoFolder + "/" + video));
                }
            }
        } catch (IOException e) {
            // No readable asset folder gives an empty deck
        }
        return deck;
    }
}
