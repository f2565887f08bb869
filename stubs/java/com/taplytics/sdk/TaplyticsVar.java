// Stand-in for Taplytics' dynamic variable: with no experiment server it holds its default value.
package com.taplytics.sdk;

public class TaplyticsVar<T> {
    private final String name;
    private final T value;

    public TaplyticsVar(String name, T defaultValue) {
        this.name = name;
        this.value = defaultValue;
    }

    public T get() {
        return value;
    }
}
