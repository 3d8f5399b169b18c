package com.PelreRia.shop;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Todas as lojas: um JSON por loja em config/crow/shop/shops/. Sem nenhum
 * arquivo la, grava a loja padrao (assets/crow/shop/default.json do jar).
 * O id da loja e o "id" do JSON, ou o nome do arquivo sem .json.
 */
public final class ShopRegistry {

    private static final ShopRegistry INSTANCE = new ShopRegistry();
    private static final Gson GSON = new Gson();

    private File configDir;
    private final Map<String, ShopDefinition> shops = new LinkedHashMap<String, ShopDefinition>();
    private final Map<String, File> files = new LinkedHashMap<String, File>();

    private ShopRegistry() {}

    public static ShopRegistry getInstance() { return INSTANCE; }

    public void load(File configDir) {
        this.configDir = configDir;
        // Cleared first so a reload drops shops whose files are gone.
        shops.clear();
        files.clear();
        File dir = shopsDir();
        // The default is copied only into a folder with no JSON file at all.
        if (listJson(dir).length == 0) writeDefault(new File(dir, "default.json"));
        File[] list = listJson(dir);
        // Sorted by file name so the load order, and the fallback in getShop, stay the same
        // between loads.
        Arrays.sort(list);
        for (File f : list) {
            try (Reader r = new InputStreamReader(new FileInputStream(f), "UTF-8")) {
                ShopDefinition def = GSON.fromJson(r, ShopDefinition.class);
                // Gson returns null for an empty file, and such a file is skipped.
                if (def == null) continue;
                // Cuts the 5 characters of ".json": "vip.json" gives id "vip".
                if (def.id == null || def.id.isEmpty()) def.id = f.getName().substring(0, f.getName().length() - 5);
                // A later file with the same id replaces the earlier one in both maps.
                shops.put(def.id, def);
                files.put(def.id, f);
            } catch (Exception e) {
                // A bad file is logged and skipped; the other files still load.
                System.err.println("[Crow] Falha ao carregar loja " + f.getName() + ": " + e.getMessage());
            }
        }
    }

    /** Le de novo o mesmo diretorio do ultimo load. */
    public void reload() {
        if (configDir != null) load(configDir);
    }

    public boolean isLoaded() { return !shops.isEmpty(); }

    /** A loja "default", ou a primeira carregada. */
    public ShopDefinition getShop() {
        ShopDefinition def = shops.get("default");
        // Returns null only when no shop loaded.
        return def != null || shops.isEmpty() ? def : shops.values().iterator().next();
    }

    public ShopDefinition getShop(String id) { return shops.get(id); }

    public Collection<ShopDefinition> getShops() { return shops.values(); }

    /** Uma linha por loja: id, titulo, moeda, numero de itens. */
    public List<String[]> getSummaries() {
        List<String[]> rows = new ArrayList<String[]>();
        for (ShopDefinition def : shops.values()) {
            int items = 0;
            for (ShopTab tab : def.getTabs()) items += tab.getItems().size();
            String cur = def.getCurrency() == null ? "Ryous" : def.getCurrency().displayName;
            rows.add(new String[] { def.getId(), def.getTitle(), cur, String.valueOf(items) });
        }
        return rows;
    }

    /** O arquivo da loja (o lido no load, ou &lt;id&gt;.json para uma loja nova). */
    public File fileOf(String id) {
        File f = files.get(id);
        return f != null ? f : new File(shopsDir(), id + ".json");
    }

    private File shopsDir() { return new File(configDir, "crow/shop/shops"); }

    private static File[] listJson(File dir) {
        File[] list = dir.listFiles((d, name) -> name.endsWith(".json"));
        // listFiles returns null when the folder does not exist.
        return list != null ? list : new File[0];
    }

    private static void writeDefault(File file) {
        // Creates the folders on the first run.
        file.getParentFile().mkdirs();
        try (InputStream in = ShopRegistry.class.getResourceAsStream("/assets/crow/shop/default.json");
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        } catch (Exception e) {
            // Any failure is logged, never thrown, so load goes on with whatever is in the folder.
            System.err.println("[Crow] Falha ao criar a loja padrao: " + e.getMessage());
        }
    }
}
