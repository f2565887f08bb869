/*
 * Gives each provider constant a lowercase string that toString returns instead of the constant
 * name, so FACEBOOK prints as facebook.
 */
package com.my6.android.data.custom;

/**
 * Known authentication providers
 */
public enum AuthProvider {
    STORMPATH("stormpath"), FACEBOOK("facebook"), GOOGLE("google");

    private final String name;

    AuthProvider(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return getName();
    }

    public String getName() {
        return name;
    }
}
