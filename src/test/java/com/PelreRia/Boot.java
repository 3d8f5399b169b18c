package com.PelreRia;

import java.io.File;
import java.nio.file.Files;

import launcher.Launcher;

/** Starts the program through the launcher, as the host does: one world, the op "Player". */
public class Boot {
	public static Launcher start(boolean server) {
		try {
			// Each start gets a new temp folder, so each test class starts with a fresh config and
			// world.
			File dir = Files.createTempDirectory("crow").toFile();
			Launcher host = new Launcher(server, dir);
			host.start("com.PelreRia.main.mainRegistry");
			return host;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
