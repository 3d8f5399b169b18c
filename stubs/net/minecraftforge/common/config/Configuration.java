// Stand-in for Forge 1.7.10's net.minecraftforge.common.config.Configuration (plain replacement written for this project's build; not Forge's code).
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * A real .cfg file in Forge's format:
 * <pre>
 * # Configuration file
 *
 * client {
 *     # comment
 *     B:chatBubbles=true
 * }
 * </pre>
 * The constructor loads the file (creating it empty when missing). get(...) creates missing properties with
 * their default and marks the configuration changed; save() writes every category and clears the flag.
 */
public class Configuration {
    private static final String NEW_LINE = System.getProperty("line.separator");

    private final File file;
    private final Map<String, Map<String, Property>> categories = new TreeMap<String, Map<String, Property>>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
        try {
            load();
        } catch (RuntimeException e) {
            // Forge adds a timestamp before ".errored", so older backups are kept; here the name
            // is fixed, so any earlier backup is deleted first. Forge also catches any Throwable,
            // not only RuntimeException, and logs through FML rather than System.err.
            File errored = new File(file.getAbsolutePath() + ".errored");
            System.err.println("[Forge] Configuration file " + file + " is corrupt (" + e + "); renamed to " + errored);
            errored.delete();
            file.renameTo(errored);
            load();
        }
    }

    public void load() {
        categories.clear();
        changed = false;
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try {
            if (!file.exists() && !file.createNewFile()) {
                return;
            }
            if (!file.canRead()) {
                return;
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            try {
                parse(reader);
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            throw new RuntimeException("Cannot read configuration " + file, e);
        }
    }

    private void parse(BufferedReader reader) throws IOException {
        List<String> stack = new ArrayList<String>();
        boolean inList = false;
        String line;
        int lineNum = 0;
        while ((line = reader.readLine()) != null) {
            lineNum++;
            if (lineNum == 1 && line.startsWith("\uFEFF")) {
                line = line.substring(1);
            }
            String s = line.trim();
            if (inList) {
                if (s.equals(">")) {
                    inList = false;
                }
                continue;
            }
            if (s.isEmpty() || s.startsWith("#")) {
                continue;
            }
            if (s.length() > 2 && s.charAt(1) == ':' && Character.isLetter(s.charAt(0))) {
                if (stack.isEmpty()) {
                    throw new RuntimeException("Config file corrupt: property outside a category at line " + lineNum);
                }
                char type = s.charAt(0);
                String rest = s.substring(2);
                int eq = indexOfUnquoted(rest, '=');
                if (eq < 0 && rest.endsWith("<")) {
                    inList = true; // list properties are not used by this build: skipped
                    continue;
                }
                if (eq < 0) {
                    throw new RuntimeException("Config file corrupt: missing '=' at line " + lineNum + " of " + file);
                }
                String name = unquote(rest.substring(0, eq).trim());
                String value = rest.substring(eq + 1);
                category(join(stack)).put(name, new Property(name, value, type));
            } else if (s.endsWith("{")) {
                String name = unquote(s.substring(0, s.length() - 1).trim());
                stack.add(name);
                category(join(stack));
            } else if (s.equals("}")) {
                if (stack.isEmpty()) {
                    throw new RuntimeException("Config file corrupt: unmatched '}' at line " + lineNum + " of " + file);
                }
                stack.remove(stack.size() - 1);
            } else {
                throw new RuntimeException("Config file corrupt: cannot read line " + lineNum + " of " + file + ": " + s);
            }
        }
    }

    private static int indexOfUnquoted(String s, char c) {
        boolean quoted = false;
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch == '"') {
                quoted = !quoted;
            } else if (ch == c && !quoted) {
                return i;
            }
        }
        return -1;
    }

    private static String join(List<String> stack) {
        StringBuilder sb = new StringBuilder();
        for (String p : stack) {
            if (sb.length() > 0) {
                sb.append('.');
            }
            sb.append(p);
        }
        return sb.toString();
    }

    private static String unquote(String s) {
        if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) {
            return s.substring(1, s.length() - 1);
        }
        return s;
    }

    private static String quoteIfNeeded(String s) {
        return s.matches("[A-Za-z0-9._\\-]+") ? s : "\"" + s + "\"";
    }

    private Map<String, Property> category(String name) {
        String key = name.toLowerCase(Locale.ENGLISH);
        Map<String, Property> cat = categories.get(key);
        if (cat == null) {
            cat = new TreeMap<String, Property>();
            categories.put(key, cat);
        }
        return cat;
    }

    private Property get(String category, String key, String defaultValue, char type) {
        Map<String, Property> cat = category(category);
        Property prop = cat.get(key);
        if (prop == null) {
            prop = new Property(key, defaultValue, type);
            prop.changed = true;
            cat.put(key, prop);
        } else if (prop.type != type) {
            prop.type = type;
            prop.changed = true;
        }
        return prop;
    }

    public Property get(String category, String key, boolean defaultValue) {
        return get(category, key, Boolean.toString(defaultValue), 'B');
    }

    public Property get(String category, String key, int defaultValue) {
        return get(category, key, Integer.toString(defaultValue), 'I');
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        Property prop = get(category, name, defaultValue);
        prop.comment = comment + " [default: " + defaultValue + "]";
        return prop.booleanValue(defaultValue);
    }

    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        Property prop = get(category, name, defaultValue);
        prop.comment = comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]";
        int v = prop.intValue(defaultValue);
        return v < minValue ? minValue : (v > maxValue ? maxValue : v);
    }

    public boolean hasChanged() {
        if (changed) {
            return true;
        }
        for (Map<String, Property> cat : categories.values()) {
            for (Property p : cat.values()) {
                if (p.changed) {
                    return true;
                }
            }
        }
        return false;
    }

    public void save() {
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try {
            Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
            try {
                out.write("# Configuration file" + NEW_LINE + NEW_LINE);
                for (Map.Entry<String, Map<String, Property>> e : categories.entrySet()) {
                    writeCategory(out, e.getKey(), e.getValue());
                }
            } finally {
                out.close();
            }
        } catch (IOException e) {
            throw new RuntimeException("Cannot write configuration " + file, e);
        }
        changed = false;
        for (Map<String, Property> cat : categories.values()) {
            for (Property p : cat.values()) {
                p.changed = false;
            }
        }
    }

    private static void writeCategory(Writer out, String name, Map<String, Property> props) throws IOException {
        out.write(quoteIfNeeded(name) + " {" + NEW_LINE);
        boolean first = true;
        for (Property p : props.values()) {
            if (!first) {
                out.write(NEW_LINE);
            }
            first = false;
            if (p.comment != null && !p.comment.isEmpty()) {
                for (String c : p.comment.split("\r?\n")) {
                    out.write("    # " + c + NEW_LINE);
                }
            }
            out.write("    " + p.type + ":" + quoteIfNeeded(p.name) + "=" + p.value + NEW_LINE);
        }
        out.write("}" + NEW_LINE + NEW_LINE + NEW_LINE);
    }
}
