/*
 * Builds the recent-searches store the way the search component does and feeds it seven
 * selections: a city, five motels, then the same city again. It checks that five entries remain,
 * newest first, with the city only once and at the front, and every entry dated today.
 */
package com.my6.android.data.search;

import static org.junit.Assert.assertEquals;

import com.my6.android.data.FromApp;
import com.my6.android.data.api.places.entities.PlacePrediction;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

/** The recent searches of the search screen, as the app's search component builds their store. */
@RunWith(RobolectricTestRunner.class)
public class SearchRepositoryTest {

    @Test
    public void keepsTheFiveNewestPlacesOnceEach() {
        // The factory takes the component's shared-preferences and Gson providers, and get()
        // builds the repository.
        SearchRepository history = SearchHistoryFactory.create(
                FromApp.provider("sharedPreferences"), FromApp.provider("gsonProvider")).get();
        // A city from Places, then five motels, as the search screen makes them; then the city again.
        Search austin = Search.builder().setPlacePrediction(place("Austin, TX, USA")).build();
        history.setSelection(austin);
        // Ids 1004 to 1008 give five distinct motels.
        for (int id = 1004; id <= 1008; id++) {
            history.setSelection(Search.builder().setProperty(true).setPropertyId(id).setBrandId("MS")
                    .setPlacePrediction(place("Motel " + id)).setLatitude(32.0).setLongitude(-97.0).build());
        }
        // Six distinct places have now been chosen, so one must go: the expected list has the city
        // at the front once and has lost 1004, the oldest motel.
        history.setSelection(austin);

        List<String> recent = new ArrayList<>();
        for (Search search : history.getState().recentSearches) {
            recent.add(search.placePrediction().getDescription());
            // Each stored search carries the date it was chosen.
            assertEquals(LocalDate.now(), search.getDate());
        }
        assertEquals(List.of("Austin, TX, USA", "Motel 1008", "Motel 1007", "Motel 1006", "Motel 1005"), recent);
    }

    private static PlacePrediction place(String name) {
        // The place id is derived from the name, so each place gets its own id and the repeated
        // city keeps the same one.
        return PlacePrediction.builder().setDescription(name).setPlaceId("place-" + name).build();
    }
}
