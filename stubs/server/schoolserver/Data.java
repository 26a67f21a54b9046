// The server stand-in's data: collections of JSON objects, seeded from seed.json beside this file,
// plus the tokens handed out at login.
package schoolserver;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class Data {
    private static final String SEED = "stubs/server/schoolserver/seed.json";

    private JsonObject root;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    public Data() throws IOException {
        reset();
    }

    /** Back to the seed: forgets every change and every token. */
    public synchronized void reset() throws IOException {
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (dir != null && !new File(dir, SEED).isFile()) {
            dir = dir.getParentFile();
        }
        if (dir == null) {
            throw new IOException("no " + SEED + " above " + System.getProperty("user.dir"));
        }
        root = JsonParser.parseString(new String(Files.readAllBytes(new File(dir, SEED).toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        tokens.clear();
    }

    public JsonArray list(String name) {
        return root.getAsJsonArray(name);
    }

    public JsonObject config() {
        return root.getAsJsonObject("config");
    }

    /** The objects of a collection whose key equals value. */
    public List<JsonObject> all(String name, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : list(name)) {
            if (str(element.getAsJsonObject(), key).equals(value)) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }

    public JsonObject find(String name, String key, String value) {
        List<JsonObject> found = all(name, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    public static String str(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** One more than the largest numeric id of a collection. */
    public long nextId(String name) {
        long max = 0;
        for (JsonElement element : list(name)) {
            max = Math.max(max, element.getAsJsonObject().get("id").getAsLong());
        }
        return max + 1;
    }

    public String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(user, "id"));
        return token;
    }

    /** The user a token was issued to, or null. */
    public JsonObject userOf(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : find("users", "id", id);
    }
}
