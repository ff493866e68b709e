// Stand-in for Android's com.android.internal.util.Predicate, which older Android versions held and
// API 35 no longer does. Fresco 0.9.0 (a served library) uses it; nothing in the app calls it.
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
