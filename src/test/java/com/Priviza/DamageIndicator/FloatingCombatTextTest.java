package com.Priviza.DamageIndicator;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FloatingCombatTextTest {
	
	private static final String AT = " at 1.0,1.0,0.0\n";
	
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	
	/**
	 * Starts the stand-in server with the plug-in and this config.yml (or the one there), lets alice
	 * (with floating.toggle) join at 0 and a zombie spawn at 1, plays the lines and returns what it
	 * printed.
	 */
	private String play(String config, String... lines) throws Exception {
		Path file = plugins.getRoot().toPath().resolve("DamageIndicator/config.yml");
		if (config != null) {
			Files.createDirectories(file.getParent());
			Files.writeString(file, config);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// The players and the console print to System.out, so it is captured here; the finally
		// block restores it even when a line throws.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Server server = new Server(plugins.getRoot());
			server.load(new File("target/classes"));
			server.play("join alice 0 floating.toggle");
			server.play("spawn zombie 1");
			for (String line : lines) {
				server.play(line);
			}
		} finally {
			System.setOut(console);
		}
		return out.toString("UTF-8");
	}
	
	@Test
	public void hitShowsToAttackerAloneForTwentyTicksAndStartSavesConfig() throws Exception {
		String seen = "alice sees §c-5" + AT;
		// With the default config a hit of 4.5 shows as -5, and bob at x=3 never sees it. Alice
		// still sees it after tick 19 but not after tick 20, which gives exactly two sightings.
		assertEquals(seen + seen, play(null, "join bob 3", "hit alice zombie 4.5", "look alice", "look bob", "tick 19", "look alice", "tick 1", "look alice"));
		String saved = Files.readString(plugins.getRoot().toPath().resolve("DamageIndicator/config.yml"));
		assertEquals("alice sees §c-4.5" + AT, play(saved.replace("false", "true"), "hit alice zombie 4.5", "look alice"));
	}
	
	@Test
	public void arrowShowsToPlayerShooterOnly() throws Exception {
		assertEquals("alice sees §c-3" + AT, play(null, "spawn skeleton 2", "shoot skeleton zombie 2", "shoot alice zombie 3", "look alice"));
	}
	
	@Test
	public void healShowsToNearbyPlayersWithIndicatorsOn() throws Exception {
		// Bob, 50 blocks from the zombie, sees its heal, but carol at 51 does not. Dave is near
		// but has switched indicators off. Alice's own +1 shows over her at 0, and bob, 51 away
		// from her, misses it.
		assertEquals("[dave] §cDamage indicators are now disabled.\nalice sees §a+2" + AT + "alice sees §a+1 at 0.0,1.0,0.0\nbob sees §a+2" + AT,
				play(null, "join bob 51", "join carol 52", "join dave 2 floating.toggle", "dave /dmgtoggle", "heal zombie 2", "heal alice 1", "look alice", "look bob", "look carol", "look dave"));
	}
	
	@Test
	public void toggleAnswersEachSender() throws Exception {
		assertEquals("[alice] §cDamage indicators are now disabled.\n[alice] §aDamage indicators are now enabled.\n"
				+ "[bob] §cPermission§e floating.toggle §crequired.\n[console] §7ERROR §4Console cannot run this command!\n",
				play(null, "join bob 3", "alice /dmgtoggle", "hit alice zombie 1", "look alice", "alice /dmgtoggle", "bob /dmgtoggle", "console /dmgtoggle"));
		// Bob has no permission yet gets the disabled-server reply, so the displaydamage check
		// comes before the permission check.
		assertEquals("[bob] §cDisplay indicators aren't enabled on this server!\n", play("displaydamage: false\n", "join bob 0", "bob /dmgtoggle"));
	}
	
	@Test
	public void settingsShapeTheText() throws Exception {
		// Tick 20 removes the first text before the heal, so look reports only one text at a time.
		assertEquals("alice sees §c-4.5" + AT + "alice sees §a+2.0" + AT, play("damage-format: ''\ndisplaydamage: true\ndisplayhealth: true\nusedecimals: true\n",
				"hit alice zombie 4.5", "look alice", "tick 20", "heal zombie 2", "look alice"));
		// Only &l and &2 become section signs and &x is left as is. The hit shows nothing because
		// this config has no displaydamage key.
		assertEquals("alice sees &x§l§2+2" + AT, play("health-format: '&x&l&2+{$regen}'\ndisplayhealth: true\n", "hit alice zombie 4.5", "heal zombie 2", "look alice"));
	}
	
}
