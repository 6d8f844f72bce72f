package com.example.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Same pattern as EntitySoundMixin, but on method_6013 of class_1309. The source argument is never
 * read.
 */
@Mixin(class_1309.class)
public abstract class LivingHurtSoundMixin {

    /**
     * Intercepta el método de LivingEntity 'method_6013'
     * para que no se reproduzca el sonido de daño si la entidad no es un jugador.
     */
    @Inject(method = "method_6013", at = @At("HEAD"), cancellable = true)
    protected void stopHurtSound(class_1282 source, CallbackInfo ci) {
        // Si la instancia (this) NO es un jugador
        if (!((Object) this instanceof class_1657)) {
            // Cancelamos la ejecución. El cuerpo del método original no se ejecuta,
            // por lo que no se reproduce el sonido.
            ci.cancel();
        }
        // Si es un jugador, el sonido se mantiene.
    }
}
