/*
 * Formats a route variant's alert for display through the nested Formatter; neither class can be
 * instantiated.
 */
package variants;

import java.text.DateFormat;
import java.util.Date;

import model.AlertInfo;

/**
 * Texts of the alert of a route variant.
 */
public final class RouteVariantAlert {

    private RouteVariantAlert() {
    }

    public static final class Formatter {

        private Formatter() {
        }

        /** The alert text, and on a second line when it was updated, if that is known. */
        public static String format(AlertInfo alert) {
            if (alert.getUpdatedAt() == null) {
                return alert.getAlertDescription();
            }
            // Uses the default locale's short date and short time styles; when updatedAt is
            // absent, the description is returned alone.
            String updated = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(new Date(alert.getUpdatedAt().toEpochMilli()));
            return alert.getAlertDescription() + "\n" + updated;
        }
    }
}
