/*
 * Drives the plugin end to end on the stubbed server: each test writes config.yml into a temporary
 * plugins folder, loads the plugin, joins alice with every playerightclick permission and bob with
 * none, then clicks or runs /prc and compares, in order, the lines each player's got list
 * collected.
 */
package ro.teldenor.plugin;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

class PlayerRightClickCommandTest {

	/**
	 * The three title packets the clicker gets under the default Title settings: times first, then
	 * subtitle, then title.
	 */
	static final String TIMES = "<- title times: 3 10 3", SUBTITLE = "<- subtitle: §b§lSubtitle", TITLE = "<- title: §bTitle is enabled";
	@TempDir
	File plugins;
	Path config;
	Bukkit server;
	Player alice, bob;

	void start(String yml) throws Exception {
		// config.yml must exist before load, because load runs onEnable, which reads it.
		config = Files.createDirectories(plugins.toPath().resolve("PlayerRightClickCommand")).resolve("config.yml");
		Files.write(config, yml.getBytes("UTF-8"));
		server = Bukkit.load(plugins);
		alice = server.join("alice");
		for (String part : "command sound message actionbarmessage title reload".split(" "))
			alice.permissions.add("playerightclick." + part);
		bob = server.join("bob");
	}

	@Test
	void enableWritesEveryDefaultAndKeepsSetValues() throws Exception {
		start("CooldownCommands: 5\n");
		assertEquals("{CooldownCommands=5, Commands=[say Hello <target>], PlaySound={enabled=true, Sound=ENTITY_CHICKEN_EGG, VolumeOfSound=3, PitchOfSound=3}, NoPermissionsMessage=&4No permissions, "
				+ "ActionBarMessage={enabled=true, Message=&a&lMesaj}, Messages=[Hello <target>], Title={enabled=true, fadeIn=3, stay=10, fadeOut=3, title=&bTitle is enabled, subtitle=&b&lSubtitle}}",
				new Yaml().load(Files.newInputStream(config)).toString());
	}

	@Test
	void clickRunsEveryPart() throws Exception {
		start("Commands: ['say &a<player> <target>']\nMessages: ['<player> &b<target>']\nPlaySound: {Sound: BLOCK_NOTE_PLING, VolumeOfSound: 2}\n"
				+ "ActionBarMessage: {Message: '<player> &a<target>'}\nTitle: {subtitle: '&b<target>'}\n");
		server.click("alice", "bob");
		// The clicker gets the command, chat and title lines, and the clicked player gets the
		// sound and action bar; pitch 3.0 comes from the unset default.
		assertEquals(asList("issued server command: /say §aalice bob", "<- chat: alice §bbob", TIMES, "<- subtitle: §bbob", TITLE), alice.got);
		assertEquals(asList("<- sound: BLOCK_NOTE_PLING at alice, volume 2.0, pitch 3.0", "<- action bar: alice §abob"), bob.got);
	}

	@Test
	void cooldownSkipsCommandsSoundAndMessagesForItsTicks() throws Exception {
		start("CooldownCommands: 5\n");
		server.click("alice", "bob");
		alice.got.clear();
		bob.got.clear();
		// Four ticks is one short of the five-tick cooldown, so the next click only sends the
		// title and the action bar.
		server.tick(4);
		server.click("alice", "bob");
		assertEquals(asList(TIMES, SUBTITLE, TITLE), alice.got);
		assertEquals(asList("<- action bar: §a§lMesaj"), bob.got);
		server.tick(1);
		server.click("alice", "bob");
		// Index 3 comes right after the three title lines, so the command is the first thing sent
		// once the cooldown ends.
		assertEquals("issued server command: /say Hello bob", alice.got.get(3));
	}

	@Test
	void withoutPermissionsEachPartRefusesAndNoCooldownStarts() throws Exception {
		start("");
		server.click("bob", "alice");
		server.click("alice", "cow");
		assertEquals(Collections.nCopies(5, "<- chat: §4No permissions"), bob.got);
		assertEquals(0, alice.got.size());
		bob.permissions.add("playerightclick.command");
		server.click("bob", "alice");
		// Index 5 follows the five refusals, so the command runs at once, with no tick passed.
		assertEquals("issued server command: /say Hello alice", bob.got.get(5));
	}

	@Test
	void partsSwitchedOffSendNothing() throws Exception {
		start("PlaySound: {enabled: false}\nActionBarMessage: {enabled: false}\nTitle: {enabled: false}\n");
		server.click("alice", "bob");
		assertEquals(asList("issued server command: /say Hello bob", "<- chat: Hello bob"), alice.got);
		assertEquals(0, bob.got.size());
	}

	@Test
	void prcListsRefusesAndReloads() throws Exception {
		start("");
		alice.performCommand("prc");
		bob.performCommand("prc");
		assertEquals(asList("issued server command: /prc", "<- chat: §d[\u2756]§8 PlayerRightClickCommand §b[\u2756]Commands list §d[\u2756]§8", "<- chat: §d[\u2756]§8/prc reload §ato reload the plugin"), alice.got);
		assertEquals("<- chat: §8[§d\u2756§8]§cYou don't have permissions.", bob.got.get(1));
		// Only the Messages entry begins with "- Hello"; the command item begins with "- say", so
		// the commands are unchanged.
		Files.write(config, new String(Files.readAllBytes(config), "UTF-8").replace("- Hello", "- Bye").getBytes("UTF-8"));
		// Reloads as a sender that holds every permission and drops its replies, so alice's list
		// gets nothing from it.
		server.commands.get("prc").executor.onCommand(new CommandSender() {
			public boolean hasPermission(String permission) {
				return true;
			}

			public void sendMessage(String message) {
			}
		}, null, "prc", new String[] { "reload" });
		server.click("alice", "bob");
		alice.performCommand("prc reload");
		// The list starts at index 4 because index 3 is the unchanged command line; the reload
		// reply to a player arrives as an action bar.
		assertEquals(asList("<- chat: Bye bob", TIMES, SUBTITLE, TITLE, "issued server command: /prc reload", "<- action bar: Config has been reloaded!"), alice.got.subList(4, 10));
	}
}
