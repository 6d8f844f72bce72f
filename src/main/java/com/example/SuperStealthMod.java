/*
 * Common mod entry point whose startup work is only logging one line through a logger named by the
 * mod id.
 */
package com.example;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuperStealthMod implements ModInitializer {
	public static final String MOD_ID = "super-stealth-mod";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
