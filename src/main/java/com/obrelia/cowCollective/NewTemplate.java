package com.obrelia.cowCollective;

import com.obrelia.cowCollective.cow.CowTracker;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NewTemplate implements ModInitializer {
	/**
	 * Also used as the logger name, so log lines carry this id.
	 */
	public static final String MOD_ID = "epitex";

	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
        // Tracking must be registered during mod initialization so entities that load afterwards
        // are counted.
        CowTracker.register();
        LOGGER.info("Hello Fabric world!");
	}
}
