// Stand-in for the Bukkit API: a YAML file, kept by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.Location;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    private Map<String, Object> root = new LinkedHashMap<>();

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            Object data = convert(new Yaml().load(reader), false);
            if (data instanceof Map) config.root = (Map<String, Object>) data;
        } catch (IOException e) {
            // a missing file reads as empty
        }
        return config;
    }

    public YamlConfiguration options() {return this;}

    public void copyDefaults(boolean copy) {}

    /**
     * Writes the default straight into the data when the path is unset, so it is saved even
     * without copyDefaults(true); Bukkit keeps defaults apart and saves them only when
     * copyDefaults is on.
     */
    public void addDefault(String path, Object value) {
        if (get(path) == null) set(path, value);
    }

    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> map = root;
        for (int i = 0; i < keys.length - 1; i++) {
            map = (Map<String, Object>) map.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
        }
        map.put(keys[keys.length - 1], value);
    }

    public Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    /**
     * A numeric string gives 0 here, while Bukkit parses it.
     */
    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public boolean getBoolean(String path) {return Boolean.TRUE.equals(get(path));}

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (Writer writer = Files.newBufferedWriter(file.toPath())) {
            new Yaml(options).dump(convert(root, true), writer);
        }
    }

    private static Object convert(Object value, boolean saving) {
        if (value instanceof Location && saving) return ((Location) value).serialize();
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            if (!saving && "org.bukkit.Location".equals(map.get("=="))) return Location.deserialize(map);
            Map<String, Object> copy = new LinkedHashMap<>();
            map.forEach((key, item) -> copy.put(String.valueOf(key), convert(item, saving)));
            return copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object item : (List<?>) value) copy.add(convert(item, saving));
            return copy;
        }
        return value;
    }
}
