/*
 * Stand-in for the ad platform's server, which is outside this project: it answers from a JSON file named by the
 * system property adserver.config (default stubs/ad-server.json) instead of over the network.
 */
package adplatform;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public final class AdServer {
    private final JSONObject config;

    private AdServer(JSONObject config) {
        this.config = config;
    }

    /** The platform's configuration as the file holds it now. */
    public static AdServer get() {
        String path = System.getProperty("adserver.config", "stubs/ad-server.json");
        try {
            return new AdServer(new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("ad server configuration " + path, e);
        }
    }

    /** The sources of the ad position, in the order the server lists them; none for an unknown position. */
    public List<AdSource> sourcesOf(String adPosId) {
        List<AdSource> sources = new ArrayList<>();
        JSONArray list = position(adPosId).optJSONArray("sources");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject source = list.optJSONObject(i);
            sources.add(new AdSource(source.optString("sourceId"), source.optString("positionId"),
                    source.optInt("positionType"), source.optDouble("ecpm"), source.optInt("priority"),
                    source.optLong("weight"), source.optBoolean("fills")));
        }
        return sources;
    }

    public boolean isBidding(String adPosId) {
        return position(adPosId).optBoolean("bidding");
    }

    public boolean isCacheEnabled() {
        return config.optBoolean("cacheEnabled");
    }

    /** Whether workers of the source may take an ad that another position left in the global cache. */
    public boolean allowsFallback(String sourceId) {
        JSONArray sources = config.optJSONArray("fallbackSources");
        for (int i = 0; sources != null && i < sources.length(); i++) {
            if (sources.optString(i).equals(sourceId)) {
                return true;
            }
        }
        return false;
    }

    private JSONObject position(String adPosId) {
        JSONObject positions = config.optJSONObject("positions");
        JSONObject position = positions == null ? null : positions.optJSONObject(adPosId);
        return position == null ? new JSONObject() : position;
    }
}
