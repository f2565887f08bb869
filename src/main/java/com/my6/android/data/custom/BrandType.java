/*
 * Maps each brand constant to a display name and a two-letter code, and looks up the name for a
 * code.
 */
package com.my6.android.data.custom;

public enum BrandType {
    MOTEL_SIX("Motel 6", "MS"), STUDIO_SIX("Studio 6", "SS"),
    ESTUDIO_SIX("Estudio 6", "ES"), HOTEL_SIX("Hotel 6", "HS");

    private final String name;
    private final String id;

    BrandType(String name, String id) {
        this.name = name;
        this.id = id;
    }

    /**
     * Matching ignores case, so "ss" returns "Studio 6". An unknown or null code returns null.
     */
    public static String nameForCode(String code) {
        for (BrandType item : values()) {
            if (item.getId().equalsIgnoreCase(code)) {
                return item.getName();
            }
        }

        return null;
    }

    public static String nameForCodeWithoutMark(String code) {
        for (BrandType item : values()) {
            if (item.getId().equalsIgnoreCase(code)) {
                // Removes every U+00AE character from the matched name. The names listed above
                // contain none, so here the result equals that of nameForCode.
                return item.getName().replace("\u00ae", "");
            }
        }

        return null;
    }

    @Override
    public String toString() {
        return getName();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
