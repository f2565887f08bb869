/*
 * Keeps the signed-in user's profile and a map of confirmation numbers as Gson JSON in
 * SharedPreferences. There is no in-memory copy, so every read parses the stored JSON again.
 * Signing out stores the EMPTY profile and then clears all preferences except the API endpoint.
 * clearSession also pushes null into location, region and search relays.
 */
package com.my6.android.data;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.location.Location;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.Gson;
import com.my6.android.common.StringUtils;
import com.my6.android.data.api.entities.My6Profile;
import com.my6.android.data.search.Search;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class SessionManager {
	private final SharedPreferences preferences;

	private final Gson gson;

	@Inject
	public SessionManager(SharedPreferences preferences, Gson gson) {
		this.preferences = preferences;
		this.gson = gson;
	}

	public String getEmail() {
		// getUser is called twice here, so the stored JSON is parsed twice.
		return getUser() == null ? null : getUser().profile().contactInfo().email();
	}

	public My6Profile getUser() {
		String session = preferences.getString("user", null);
		// A missing or empty "user" string yields My6Profile.EMPTY rather than null.
		return isEmpty(session) ? My6Profile.EMPTY : gson.fromJson(session, My6Profile.class);
	}

	private boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	@SuppressWarnings("ConstantConditions")
	public void setUser(My6Profile user) {
		Timber.d("## setUser in SessionManager");
		// Locking on the class object serializes setUser calls across all instances, but not other
		// writes to the same preferences.
		synchronized (SessionManager.class) {
			if (user != null) {
				preferences.edit().putString("user", gson.toJson(user)).apply();
			} else {
				// A null user is stored as serialized EMPTY, so hasUser reports no user
				// afterwards.
				preferences.edit().putString("user", gson.toJson(My6Profile.EMPTY)).apply();
			}
		}
	}

	public Map<String, String> getCancellationNumbers() {
		String numbers = preferences.getString("cancellation_numbers", null);
		// Returns null, not an empty map, when nothing has been stored.
		if (numbers != null && !StringUtils.isEmpty(numbers)) {
			return gson.fromJson(numbers, new com.google.gson.reflect.TypeToken<Map<String, String>>() {
			}.getType());
		}
		return null;
	}

	@SuppressLint("ApplySharedPref")
	public void addCancellationNumber(String confirmationNumber, String location) {
		// Read, modify and write happen as separate steps, and an existing confirmation number has
		// its location replaced.
		Map<String, String> numbers = getCancellationNumbers();
		if (numbers == null) {
			numbers = new HashMap<>();
		}
		numbers.put(confirmationNumber, location);
		// commit writes synchronously, while removeCancellationNumber uses apply, which updates
		// memory at once and writes to disk in the background.
		preferences.edit().putString("cancellation_numbers", gson.toJson(numbers, new
				com.google.gson.reflect.TypeToken<Map<String, String>>() {}.getType())).commit();
	}

	public void removeCancellationNumber(String confirmationNumber) {
		Map<String, String> numbers = getCancellationNumbers();
		// A missing or empty map returns without writing anything.
		if (numbers == null || numbers.isEmpty()) {
			// Do nothing.
			return;
		}
		numbers.remove(confirmationNumber);
		preferences.edit().putString("cancellation_numbers", gson.toJson(numbers, new
				com.google.gson.reflect.TypeToken<Map<String, String>>() {}.getType())).apply();
	}

	public boolean hasUser() {
		My6Profile user = getUser();
		// Relies on My6Profile equality: a stored EMPTY profile parses back to a value equal to
		// EMPTY.
		return user != null && !user.equals(My6Profile.EMPTY);
	}

	public void clearSession(com.jakewharton.rxrelay.BehaviorRelay<Location> currentLocation,
	                         com.jakewharton.rxrelay.BehaviorRelay<LatLngBounds> currentRegion,
	                         com.jakewharton.rxrelay.BehaviorRelay<Search> currentSearch) {

		setUser(My6Profile.EMPTY);
		// The endpoint is read before clearing so it can be written back; if it was absent, null
		// is put back, which leaves the key absent.
		String apiEndpoint =
				preferences.getString("api_endpoint", null);
		// Removes every key but the API endpoint, including the user and cancellation numbers. The
		// two edits apply in order, so only the endpoint remains.
		preferences.edit().clear().putString("api_endpoint", apiEndpoint).apply();

		// Sends null to each relay so observers drop the previous location, map region and search.
		currentLocation.call((Location) null);
		currentRegion.call((LatLngBounds) null);
		currentSearch.call((Search) null);
	}

	public void clearAll() {
		// Same preference reset as clearSession, without touching any relays.
		setUser(My6Profile.EMPTY);
		String apiEndpoint =
				preferences.getString("api_endpoint", null);
		preferences.edit().clear().putString("api_endpoint", apiEndpoint).apply();
	}
}
