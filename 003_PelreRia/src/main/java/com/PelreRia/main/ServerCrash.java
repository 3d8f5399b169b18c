package com.PelreRia.main;

/**
 * Registered on the client's FML bus; no code shows what it handles, so it has no handlers.
 */
public class ServerCrash {
}
