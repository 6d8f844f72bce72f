// Stand-in for the running game: a player and a mob each act once.
package net.minecraft;

public class Game implements Runnable {
    public void run() {
        for (class_1309 entity : new class_1309[] {new class_1657(), new class_1309()}) {
            entity.method_5783(new class_3414("step"), 1, 1);
            entity.method_6013(new class_1282());
            entity.method_6050();
            entity.method_36549();
        }
    }
}
