/*
 * Holds the clientVersion number used within this package.
 */
package unnamed;

final class PlayServicesConstants {
    static final int clientVersion = 12451000;
}
