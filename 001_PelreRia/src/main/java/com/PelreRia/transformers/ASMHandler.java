package com.PelreRia.transformers;

/**
 * Holds the launcher's runtimeDeobfuscationEnabled flag, set by LoadingPlugin.injectData; the
 * plugin has no transformers that read it.
 */
public class ASMHandler {
    /**
     * Boxed, so it reads null until assigned, and unboxing it then throws.
     */
    public static Boolean obfuscated;
}
