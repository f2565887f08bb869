/*
 * Lists the two backend environments, each with English and Spanish API base URLs and a header
 * value, and recovers an environment from a stored base URL.
 */
package com.my6.android.data.api;

public enum ApiEnvironment {

    PRODUCTION("Production",
            "https://svc.hotelapi.example/",
            "https://es.svc.hotelapi.example/",
            "www.hotelsite.example"),
    STAGING("Staging",
            "https://book-stg.hotelapi.example/",
            "https://es.svc.stg.hotelapi.example/",
            "stg.hotelsite.example");

    public final String name;

    public final String englishUrl;

    /** API URL for Spanish content. */
    public final String spanishUrl;

    public final String headerValue;

    ApiEnvironment(String name, String englishUrl, String spanishUrl, String headerValue) {
        this.name = name;
        this.englishUrl = englishUrl;
        this.spanishUrl = spanishUrl;
        this.headerValue = headerValue;
    }

    /**
     * Matches either language's base URL exactly; any other string, including one that differs
     * only by a missing trailing slash, resolves to STAGING. A null url throws
     * NullPointerException from the string switch.
     */
    public static ApiEnvironment fromUrl(String url) {
        ApiEnvironment environment;
        switch (url) {
            case "https://svc.hotelapi.example/":
            case "https://es.svc.hotelapi.example/":
                environment = PRODUCTION;
                break;
            case "https://book-stg.hotelapi.example/":
            case "https://es.svc.stg.hotelapi.example/":
                environment = STAGING;
                break;
            default:
                environment = STAGING;
                break;
        }
        return environment;
    }

    @Override
    public String toString() {
        // String conversion yields the display name, e.g. "Staging", rather than the constant
        // name.
        return name;
    }
}
