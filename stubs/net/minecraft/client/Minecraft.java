// Stand-in for Minecraft 1.7.10's net.minecraft.client.Minecraft (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.client;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResource;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.IResourcePack;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.ResourceLocation;

public class Minecraft {
    private static Minecraft theMinecraft;

    /** defaultResourcePacks (read by reflection). */
    private final List<IResourcePack> field_110449_ao = new ArrayList<IResourcePack>();

    /** thePlayer */
    public EntityClientPlayerMP field_71439_g;
    /** theWorld */
    public WorldClient field_71441_e;
    /** displayWidth */
    public int field_71443_c = 854;
    /** displayHeight */
    public int field_71440_d = 480;
    /** renderEngine */
    public TextureManager field_71446_o;
    /** entityRenderer */
    public EntityRenderer field_71460_t;
    /** currentScreen */
    public GuiScreen field_71462_r;
    /** fontRendererObj */
    public FontRenderer field_71466_p;
    /** gameSettings */
    public GameSettings field_71474_y;

    private final IResourceManager resourceManager = new ClasspathResourceManager();

    /** Host: creates the client of that game directory and makes it the instance returned by func_71410_x(). */
    public Minecraft(File gameDir) {
        theMinecraft = this;
        this.field_71474_y = new GameSettings(gameDir);
        this.field_71446_o = new TextureManager(resourceManager);
        this.field_71466_p = new FontRenderer();
        this.field_71460_t = new EntityRenderer(this);
    }

    /** getMinecraft */
    public static Minecraft func_71410_x() {
        return theMinecraft;
    }

    /** getTextureManager */
    public TextureManager func_110434_K() {
        return field_71446_o;
    }

    /** getResourceManager */
    public IResourceManager func_110442_L() {
        return resourceManager;
    }

    /** refreshResources: resources come straight from the classpath, nothing to reload. */
    public void func_110436_a() {
    }

    /** displayGuiScreen */
    public void func_147108_a(GuiScreen screen) {
        this.field_71462_r = screen;
        // A null screen only clears the field and logs here, whereas the game's displayGuiScreen
        // opens the main menu in its place when no world is loaded.
        if (screen == null) {
            System.out.println("[screen] closed");
            return;
        }
        ScaledResolution res = new ScaledResolution(this, field_71443_c, field_71440_d);
        System.out.println("[screen] " + screen.getClass().getSimpleName() + " " + res.func_78326_a() + "x" + res.func_78328_b());
        screen.func_146280_a(this, res.func_78326_a(), res.func_78328_b());
    }

    /** isGamePaused */
    public boolean func_147113_T() {
        return field_71462_r != null && field_71462_r.func_73868_f();
    }

    /** addScheduledTask: runs the task at once. */
    public Object func_152344_a(Runnable task) {
        // The task always runs at once on the calling thread and null is returned, whereas the
        // game returns a ListenableFuture and queues the task when called off the main thread.
        task.run();
        return null;
    }

    /** Reads assets/&lt;domain&gt;/&lt;path&gt; from the classpath. */
    private static final class ClasspathResourceManager implements IResourceManager {
        @Override
        public IResource func_110536_a(ResourceLocation location) throws IOException {
            String text = String.valueOf(location);
            int colon = text.indexOf(':');
            String domain = colon >= 0 ? text.substring(0, colon) : "minecraft";
            String path = colon >= 0 ? text.substring(colon + 1) : text;
            String name = "assets/" + domain + "/" + path;
            InputStream in = null;
            ClassLoader context = Thread.currentThread().getContextClassLoader();
            if (context != null) {
                in = context.getResourceAsStream(name);
            }
            if (in == null) {
                in = Minecraft.class.getClassLoader().getResourceAsStream(name);
            }
            if (in == null) {
                throw new FileNotFoundException(text);
            }
            final InputStream stream = in;
            return new IResource() {
                @Override
                public InputStream func_110527_b() {
                    return stream;
                }
            };
        }
    }
}
