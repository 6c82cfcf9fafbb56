// Stand-in for the game.
package net.minecraft.locale;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;

public class Language {
    private static Map<String, String> table;

    @SuppressWarnings("unchecked")
    public static synchronized String getOrDefault(String key) {
        if (table == null) {
            table = new HashMap<>();
            try {
                for (URL assets : Collections.list(Language.class.getClassLoader().getResources("assets")))
                    try (var namespaces = Files.list(Path.of(assets.toURI()))) {
                        // Only en_us files are read; the game loads the selected language over
                        // English.
                        for (Path lang : namespaces.map(ns -> ns.resolve("lang/en_us.json")).filter(Files::exists).toList())
                            try (Reader in = Files.newBufferedReader(lang)) { table.putAll(new Gson().fromJson(in, Map.class)); }
                    }
            } catch (IOException | java.net.URISyntaxException e) { throw new IllegalStateException(e); }
        }
        return table.getOrDefault(key, key);
    }
}
