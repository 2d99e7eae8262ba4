/*
 * Backend stand-in, camera part: the server clock that the watermark camera stamps its photos
 * with (it keeps the device clock when the two are within 30 seconds).
 */
package stubs.server;

public final class CameraRoutes implements Backend.Part {
    @Override
    public void register(Backend b) {
        b.route("GET", "/hephaestus/webApi/hephaestus/system/getDateTime", r -> System.currentTimeMillis());
    }
}
