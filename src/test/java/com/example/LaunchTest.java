/*
 * Launches the loader host in a separate JVM per side and compares its whole output with the
 * expected trace.
 */
package com.example;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LaunchTest {
	static final String CLIENT = "[main] INFO super-stealth-mod - Hello Fabric world!\nplayer plays step\nplayer plays hurt sound\nplayer ticks status effects\nmob ticks status effects\n";

	static String launch(String side) throws Exception {
		Process host = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.Host", side).redirectErrorStream(true).start();
		return new String(host.getInputStream().readAllBytes());
	}

	@Test
	public void client() throws Exception {
		assertEquals(CLIENT, launch("client"));
	}

	@Test
	public void server() throws Exception {
		// $0 keeps each matched tick line and $1 reuses its entity, so the player and mob lines
		// each gain an adds death particles line.
		assertEquals(CLIENT.replaceAll("(\\w+) ticks status effects\n", "$0$1 adds death particles\n"), launch("server"));
	}

	@Test
	public void datagen() throws Exception {
		assertEquals(CLIENT, launch("datagen"));
	}
}
