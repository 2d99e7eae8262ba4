/*
 * Produces a random UUID as 32 hex characters with the hyphens removed.
 */
package app.request;

import java.util.UUID;

public class UniqueId {
    public static String generateId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
