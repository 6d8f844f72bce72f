// Stand-in for Fabric Loader, with its Mixin service: loads the mod, then runs the game stand-in.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class Host extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
	static IMixinTransformerFactory factory;
	static final Map<IPropertyKey, Object> properties = new HashMap<>();

	public static void main(String[] args) throws Exception {
		JsonObject mod = new JsonParser().parse(new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"))).getAsJsonObject();
		MixinBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(args[0].equals("server") ? Side.SERVER : Side.CLIENT);
		for (JsonElement config : mod.getAsJsonArray("mixins")) {
			Mixins.addConfiguration(config.getAsString());
		}
		call(mod, "main", ModInitializer.class);
		if (!args[0].equals("server")) {
			call(mod, "client", ClientModInitializer.class);
		}
		if (args[0].equals("datagen")) {
			call(mod, "fabric-datagen", DataGeneratorEntrypoint.class, new FabricDataGenerator());
		}
		var transformer = factory.createTransformer();
		ClassLoader game = new ClassLoader() {
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				// Only net.minecraft classes pass through the Mixin transformer into this loader;
				// mod classes come from the parent loader untransformed, unlike Fabric's Knot
				// loader, which applies mixins to mod classes too.
				if (!name.startsWith("net.minecraft.")) {
					return super.loadClass(name, resolve);
				}
				byte[] bytes = transformer.transformClassBytes(name, name, bytes(name));
				return defineClass(name, bytes, 0, bytes.length);
			}
		};
		((Runnable) game.loadClass("net.minecraft.Game").getDeclaredConstructor().newInstance()).run();
	}

	static void call(JsonObject mod, String key, Class<?> type, Object... args) throws Exception {
		for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
			type.getMethods()[0].invoke(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance(), args);
		}
	}

	static byte[] bytes(String name) throws ClassNotFoundException {
		try {
			return ClassLoader.getSystemResourceAsStream(name.replace('.', '/') + ".class").readAllBytes();
		} catch (Exception e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	public void offer(IMixinInternal internal) {
		if (internal instanceof IMixinTransformerFactory transformerFactory) {
			factory = transformerFactory;
		}
	}

	public void wire(Phase phase, IConsumer<Phase> next) {
		next.accept(Phase.DEFAULT);
	}

	public String getName() {
		return "Host";
	}

	public boolean isValid() {
		return true;
	}

	/**
	 * Gives null, whereas Fabric's Mixin service returns itself as the class provider.
	 */
	public IClassProvider getClassProvider() {
		return null;
	}

	public IClassBytecodeProvider getBytecodeProvider() {
		return this;
	}

	public ITransformerProvider getTransformerProvider() {
		return null;
	}

	public IClassTracker getClassTracker() {
		return null;
	}

	public IMixinAuditTrail getAuditTrail() {
		return null;
	}

	public Collection<String> getPlatformAgents() {
		return List.of();
	}

	public IContainerHandle getPrimaryContainer() {
		return new ContainerHandleVirtual("Host");
	}

	public InputStream getResourceAsStream(String name) {
		return ClassLoader.getSystemResourceAsStream(name);
	}

	public ClassNode getClassNode(String name) throws ClassNotFoundException {
		return getClassNode(name, true, 0);
	}

	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException {
		return getClassNode(name, runTransformers, 0);
	}

	/**
	 * runTransformers is ignored and raw classpath bytes are always parsed, though the Mixin
	 * interface uses it to ask for transformed bytes.
	 */
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
		ClassNode node = new ClassNode();
		new ClassReader(bytes(name)).accept(node, readerFlags);
		return node;
	}

	public IPropertyKey resolveKey(String name) {
		return new IPropertyKey() {};
	}

	public <T> T getProperty(IPropertyKey key) {
		return getProperty(key, null);
	}

	public void setProperty(IPropertyKey key, Object value) {
		properties.put(key, value);
	}

	public <T> T getProperty(IPropertyKey key, T defaultValue) {
		return (T) properties.getOrDefault(key, defaultValue);
	}

	public String getPropertyString(IPropertyKey key, String defaultValue) {
		return getProperty(key, defaultValue);
	}
}
