/*
 * Two getters give an alert's text and its update time, and callers must handle null from either.
 */
package model;

import java.time.Instant;

/**
 * An alert text of a route variant and when it was last updated; either may be null.
 */
public interface AlertInfo {

    String getAlertDescription();

    Instant getUpdatedAt();
}
