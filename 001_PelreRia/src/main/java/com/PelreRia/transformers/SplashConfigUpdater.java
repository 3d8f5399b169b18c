/*
 * Swaps the Forge splash screen settings file for a themed one at startup and writes a fixed
 * default one at shutdown. main writes config/splash.properties with a randomly picked
 * forgeTexture and background, and end overwrites the same file; both use Properties.store and
 * only print IO failures. Two static helpers draw a textured quad through the Tessellator,
 * dividing texture coordinates by 256.
 */
package com.PelreRia.transformers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.Random;

import net.minecraft.client.renderer.Tessellator;

public class SplashConfigUpdater {
    /**
     * One entry is picked uniformly per startup and written as forgeTexture.
     */
    private static final String[] GIFS=new String[]{
            "crow:textures/gui/title/gif1.gif",
            "crow:textures/gui/title/gif2.gif",
            "crow:textures/gui/title/gif3.gif",
            "crow:textures/gui/title/gif4.gif",
            "crow:textures/gui/title/gif5.gif",
            "crow:textures/gui/title/gif6.gif"
    };
    /**
     * All seven entries hold the same value, so the random pick in createSplashConfig always
     * yields that color whatever index is drawn.
     */
    private static final String[] BACKGROUNDS=new String[]{
            "0xFFFAFA",
            "0xFFFAFA",
            "0xFFFAFA",
            "0xFFFAFA",
            "0xFFFAFA",
            "0xFFFAFA",
            "0xFFFAFA"
    };
    
    /**
     * Writes fixed values rather than a saved copy, so whatever the file held before startup is
     * replaced by these defaults.
     */
    public static void restoreSplashConfig(){
        
        Properties properties=new Properties();
        properties.setProperty("logoTexture","textures/gui/title/mojang.png");
        properties.setProperty("background","0xFFFFFF");
        properties.setProperty("font","0x0");
        properties.setProperty("barBackground","0xFFFFFF");
        properties.setProperty("barBorder","0xC0C0C0");
        properties.setProperty("rotate","false");
        properties.setProperty("bar","0xCB3D35");
        properties.setProperty("enabled","true");
        properties.setProperty("resourcePackPath","resources");
        properties.setProperty("logoOffset","0");
        properties.setProperty("forgeTexture","fml:textures/gui/forge.gif");
        properties.setProperty("fontTexture","textures/font/ascii.png");

        // Relative path resolved against the working directory; if the config folder does not
        // exist the stream constructor throws and the error is only printed, leaving the file
        // unwritten.
        File configFilePath=new File("config/splash.properties");
        
        try(FileOutputStream fos=new FileOutputStream(configFilePath)){
            properties.store(fos,"Splash screen properties");
        }catch(IOException ioException){
            ioException.printStackTrace();
        }
        
    }
    
    public static void createSplashConfig(){
        Random rand=new Random();
        // nextInt(bound) returns 0 to bound-1, so every index is in range; with six gifs a draw of
        // 3 selects gif4.
        String selectedGif=GIFS[rand.nextInt(GIFS.length)];
        String selectedBackground=BACKGROUNDS[rand.nextInt(BACKGROUNDS.length)];
        
        Properties properties=new Properties();
        properties.setProperty("logoTexture","crow:textures/gui/title/narutoDark.png");
        properties.setProperty("background",selectedBackground);
        properties.setProperty("font","0x7dc8ff");
        properties.setProperty("barBackground","0x5584AC");
        properties.setProperty("barBorder","0xC0C0C0");
        properties.setProperty("rotate","false");
        properties.setProperty("bar","0xCB3D35");
        properties.setProperty("enabled","true");
        properties.setProperty("resourcePackPath","resources");
        properties.setProperty("logoOffset","0");
        properties.setProperty("forgeTexture",selectedGif);
        properties.setProperty("fontTexture","textures/font/ascii.png");
    
        System.out.println("gif: "+selectedGif);
        File configFilePath=new File("config/splash.properties");
        
        try(FileOutputStream fos=new FileOutputStream(configFilePath)){
            properties.store(fos,"Splash screen properties");
        }catch(IOException ioException){
            ioException.printStackTrace();
        }
        
        
    }
    
    
    public static void main(){
        createSplashConfig();
    }
    
    public static void end(){
        restoreSplashConfig();
    }
    
    /**
     * Draws a width by height quad at x,y using a texture region of the same size starting at u,v.
     * f and f1 equal 1/256, so u=16, width=32 maps to texture coordinates 0.0625 to 0.1875.
     */
    public static void scaledTessellator(int x, int y, int u, int v, int width, int height)
    {
        float f = 0.00390625F;
        float f1 = 0.00390625F;
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        // Vertices run bottom-left, bottom-right, top-right, top-left at depth 0, each paired with
        // the matching texture corner.
        tessellator.func_78374_a((double)(x + 0), (double)(y + height), 0.0, (double)((float)(u + 0) * f), (double)((float)(v + height) * f1));
        tessellator.func_78374_a((double)(x + width), (double)(y + height), 0.0, (double)((float)(u + width) * f), (double)((float)(v + height) * f1));
        tessellator.func_78374_a((double)(x + width), (double)(y + 0), 0.0, (double)((float)(u + width) * f), (double)((float)(v + 0) * f1));
        tessellator.func_78374_a((double)(x + 0), (double)(y + 0), 0.0, (double)((float)(u + 0) * f), (double)((float)(v + 0) * f1));
        tessellator.func_78381_a();
    }
    
    /**
     * Unlike scaledTessellator, drawn size and texture region size are separate, so a region can
     * be stretched: textureWidth 64 drawn at drawWidth 128 doubles it horizontally.
     */
    public static void drawRect(double x, double y, double drawWidth, double drawHeight, double textureX, double textureY, double textureWidth, double textureHeight){
        // Same 1/256 factor as f in scaledTessellator, so texture coordinates assume a 256-unit
        // texture.
        float texScale=1/256f;
        Tessellator tessellator= Tessellator.field_78398_a;
        tessellator.func_78382_b();
    
        tessellator.func_78374_a((double)(x),              (double)(y+drawHeight), 0.0, (double)((textureX) * texScale), (double)((textureY+textureHeight) * texScale));
        tessellator.func_78374_a((double)(x+drawWidth),    (double)(y+drawHeight), 0.0, (double)((textureX+textureWidth) * texScale), (double)((textureY+textureHeight) * texScale));
        tessellator.func_78374_a((double)(x+drawWidth),    (double)(y),            0.0, (double)((textureX+textureWidth) * texScale), (double)((textureY) * texScale));
        tessellator.func_78374_a((double)(x),              (double)(y),            0.0, (double)((textureX) * texScale), (double)((textureY) * texScale));
    
        tessellator.func_78381_a();
    }
    
}
