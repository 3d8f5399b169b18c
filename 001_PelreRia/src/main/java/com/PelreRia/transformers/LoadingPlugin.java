/*
 * Forge loading plugin for 1.7.10 that registers no transformers, mod container, setup class or
 * access transformer; its only work happens in injectData.
 */
package com.PelreRia.transformers;

import cpw.mods.fml.relauncher.IFMLLoadingPlugin;

import java.util.Map;

@IFMLLoadingPlugin.MCVersion("1.7.10")
@IFMLLoadingPlugin.TransformerExclusions(value = {"com.PelreRia.transformers"})
public class LoadingPlugin implements IFMLLoadingPlugin
{
    
    
    private static final String[] transformers = { };
    
    public String[] getASMTransformerClass()
    {
        return transformers;
    }
    
    public String getModContainerClass()
    {
        return null;
    }
    
    public String getSetupClass()
    {
        return null;
    }
    
    @Override
    public void injectData(Map<String, Object> data)
    {
        ASMHandler.obfuscated = (Boolean)Boolean.class.cast(data.get((Object)"runtimeDeobfuscationEnabled"));
        Translate.obfuscatedEnv = (Boolean)Boolean.class.cast(data.get((Object)"runtimeDeobfuscationEnabled"));
        // The splash file is rewritten at load time and restored by a shutdown hook, so the themed
        // settings last for one run.
        SplashConfigUpdater.main();
        Runtime.getRuntime().addShutdownHook(new Thread(()-> SplashConfigUpdater.end()));
    }
    
    @Override public String getAccessTransformerClass(){return null;}

}
