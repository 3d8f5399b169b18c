package com.PelreRia.transformers;

/**
 * Holds the same runtimeDeobfuscationEnabled flag for name translation, set by
 * LoadingPlugin.injectData; nothing reads it.
 */
public class Translate {
    /**
     * Boxed, so it reads null until assigned, and unboxing it then throws.
     */
    public static Boolean obfuscatedEnv;
}
