// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    /**
     * The damage source is ignored here; Minecraft picks the hurt sound from it.
     */
    public void method_6013(class_1282 source) {
        System.out.println(name() + " plays hurt sound");
    }

    public void method_6050() {
        System.out.println(name() + " ticks status effects");
    }

    public void method_36549() {
        System.out.println(name() + " adds death particles");
    }
}
