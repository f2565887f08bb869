/*
 * An abstract class with no members, so it cannot be instantiated itself.
 */
package com.my6.android.common;

public abstract class KeyEventHandlers {
}
