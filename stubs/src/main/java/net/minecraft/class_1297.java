// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    String name() {
        return this instanceof class_1657 ? "player" : "mob";
    }

    /**
     * Volume and pitch are ignored here; Minecraft's Entity plays the sound with them.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) {
        System.out.println(name() + " plays " + sound.id());
    }
}
