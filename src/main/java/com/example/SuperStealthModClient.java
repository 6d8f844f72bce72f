/*
 * Client-only entry point whose startup hook is empty, so no client-side setup runs here.
 */
package com.example;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class SuperStealthModClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
