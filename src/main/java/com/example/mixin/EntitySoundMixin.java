package com.example.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_3414;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Every class_1297 call to method_5783 passes through this check, so only class_1657 instances
 * keep their sound.
 */
@Mixin(class_1297.class)
public abstract class EntitySoundMixin {

    /**
     * Intercepta cualquier llamada a Entity.playSound ('method_5783')
     * y la cancela si la entidad no es un jugador.
     * Si es un jugador, permite que el método original se ejecute.
     */
    @Inject(method = "method_5783", at = @At("HEAD"), cancellable = true)
    private void onPlaySound(
            class_3414 sound,
            float volume,
            float pitch,
            CallbackInfo ci) {

        // Si 'this' NO es una instancia de class_1657 (jugador),
        // cancelamos la ejecución del método y, por ende, el sonido.
        if (!((Object) this instanceof class_1657)) {
            // Cancelling at HEAD skips the entire original body, so volume and pitch are never
            // used for other entities.
            ci.cancel();
        }
        // Si es un jugador, el método original (y el sonido) se ejecutará normalmente.
    }
}
