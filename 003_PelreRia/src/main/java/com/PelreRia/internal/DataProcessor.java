package com.PelreRia.internal;

/**
 * Registered on the FML bus on both sides; no code shows what it handles, so it has no handlers.
 */
public class DataProcessor {
}
