package com.example.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Client-only, so anything cancelled here still runs normally on a dedicated server.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    /**
     * Intercepta el método onTickStatusEffects ('method_6050') en el cliente.
     * Por ahora no modifica su ejecución.
     */
    @Inject(method = "method_6050", at = @At("HEAD"), cancellable = true)
    protected void onTickStatusEffects(CallbackInfo ci) {
        // Sin efecto: la comprobación no hace nada todavía
        if (!((Object) this instanceof class_1657)) {

        }
    }

    /**
     * Cancela siempre la ejecución de 'method_36549' de LivingEntity
     * para eliminar las partículas que emite.
     */
    @Inject(method = "method_36549", at = @At("HEAD"), cancellable = true)
    private void removeParticles(CallbackInfo ci) {
        // Unconditional. Unlike the other injections, this one also cancels method_36549 for
        // class_1657 instances.
        ci.cancel();
    }
}
