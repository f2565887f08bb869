package com.my6.android.data.search;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import org.threeten.bp.LocalDate;

import java.util.LinkedList;

import javax.inject.Inject;

/**
 * The search history: the places picked on the search screen, newest first, kept as Gson JSON in
 * SharedPreferences so the list survives restarts. Also known as SearchHistory.
 */
public class SearchRepository {

  static final String KEY = "search_history";

  /** How many recent searches are kept. */
  static final int MAX_RECENT_SEARCHES = 5;

  private final SharedPreferences preferences;
  private final Gson gson;

  @Inject
  public SearchRepository(SharedPreferences preferences, Gson gson) {
    this.preferences = preferences;
    this.gson = gson;
  }

  /**
   * Reads the stored history; with nothing stored the list is empty.
   */
  public State getState() {
    String json = preferences.getString(KEY, null);
    State state = json == null ? null : gson.fromJson(json, State.class);
    if (state == null) {
      state = new State();
    }
    return state;
  }

  /**
   * Puts the picked search, dated today, at the head of the history. An earlier entry for the same
   * place is dropped, and the oldest entries beyond {@link #MAX_RECENT_SEARCHES} fall off.
   */
  public void setSelection(Search search) {
    State state = getState();
    state.recentSearches.remove(search);
    state.recentSearches.addFirst(search.toBuilder().setDate(LocalDate.now()).build());
    while (state.recentSearches.size() > MAX_RECENT_SEARCHES) {
      state.recentSearches.removeLast();
    }
    preferences.edit().putString(KEY, gson.toJson(state)).apply();
  }

  public static class State {
    public LinkedList<Search> recentSearches = new LinkedList<>();
  }
}
