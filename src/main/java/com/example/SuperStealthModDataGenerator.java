package com.example;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

/**
 * Runs only in data generation mode. The body is empty, so no providers are registered and nothing
 * is generated.
 */
@Environment(EnvType.CLIENT)
public class SuperStealthModDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		/**
		 * This is the entrypoint for the data generation mode.
		 */
	}
}
