/*
 * Stand-in for the Instant Run runtime's exception, which no registry serves.
 */
package com.android.tools.fd.runtime;

public class InstantReloadException extends Exception {
    public InstantReloadException(String message) {
        super(message);
    }
}
