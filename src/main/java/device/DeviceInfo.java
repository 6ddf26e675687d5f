/*
 * Supplies the server base URL, which a system property can override at launch.
 */
package device;

public final class DeviceInfo {
    /**
     * The server's address: the system property app.baseUrl, else this machine's port 8080.
     */
    public static String getBaseUrl() {
        return System.getProperty("app.baseUrl", "http://localhost:8080/");
    }
}
