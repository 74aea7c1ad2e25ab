package adplatform;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Points the ad server stand-in at a configuration that a test writes. */
public final class ServedConfig {

    private ServedConfig() {
    }

    public static void serve(String json) throws IOException {
        File file = File.createTempFile("ad-server", ".json");
        // The file goes when the JVM exits, not at reset, so each serve leaves one until then.
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // reset only clears this property.
        System.setProperty("adserver.config", file.getPath());
    }

    public static void reset() {
        System.clearProperty("adserver.config");
    }

    /** A source in the configuration's form. */
    public static String source(String sourceId, int positionType, double ecpm, boolean fills) {
        // positionId is the source id plus "-1", e.g. netB gives netB-1; the tests give failing
        // sources fills false.
        return "{'sourceId': '" + sourceId + "', 'positionId': '" + sourceId + "-1', 'positionType': " + positionType
                + ", 'ecpm': " + ecpm + ", 'priority': 1, 'weight': 1, 'fills': " + fills + "}";
    }
}
