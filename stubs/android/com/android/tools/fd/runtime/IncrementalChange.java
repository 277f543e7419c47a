/*
 * Stand-in for the Instant Run runtime's hook interface, which no registry serves.
 * The app's classes only read a `$change` field that nothing ever sets, so they run their own bodies.
 * Both spellings of the dispatch method are called by the first-commit sources.
 */
package com.android.tools.fd.runtime;

public interface IncrementalChange {
    Object _access$dispatch(String signature, Object... args);

    Object access$dispatch(String signature, Object... args);
}
