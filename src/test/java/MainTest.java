/*
 * Drives the plugin end to end by feeding chat lines to a StandInServer as the player Steve and
 * checking his last reply. Before each test a new server enables the plugin in a fresh temporary
 * folder, so config.yml and Steve's op and flight flags never carry over between tests.
 */
import static org.junit.Assert.*;

import de.Elvera.ElveraPlugin.Main;
import java.io.File;
import java.nio.file.Files;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private StandInServer server;
	private Player steve = new Player("Steve");
	private File config;

	@Before
	public void enable() {
		server = new StandInServer(folder.getRoot());
		config = new File(folder.getRoot(), "ElveraPlugin/config.yml");
	}

	private String reply(String line) {
		server.run(steve, line);
		// A leftover ampersand would mean a colour code went untranslated, and turning § back into
		// & lets the expected strings use & codes.
		assertFalse(steve.lastMessage.contains("&"));
		return steve.lastMessage.replace('\u00a7', '&');
	}

	@Test
	public void enableWritesConfig() {
		assertEquals("&aFly an.", YamlConfiguration.loadConfiguration(config).getString("Fly.aktiviert"));
		assertSame(server.plugin, Main.getInstance());
	}

	@Test
	public void teamspeakAndInfo() {
		assertEquals("&aTS: &eelvera.de, Steve", reply("/teamspeak"));
		assertEquals("&aHallo Steve!", reply("/info"));
		// A sender that is not a Player must be handled without an exception; the test passes as
		// long as this call returns.
		server.run(new CommandSender() {}, "/info");
	}

	@Test
	public void fly() {
		assertEquals("&cKeine Rechte!", reply("/fly"));
		steve.op = true;
		assertEquals("&aFly an.", reply("/fly"));
		steve.flying = true;
		assertEquals("&cFly aus.", reply("/fly"));
		assertFalse(steve.allowFlight || steve.flying);
		assertEquals("&cBenutze: /fly", reply("/fly something"));
	}

	@Test
	public void elvera() throws Exception {
		assertEquals("&c/elvera reload", reply("/elvera"));
		// Overwrites the file with only a Teamspeak message, so the new text can only come from
		// rereading the disk.
		Files.writeString(config.toPath(), "Messages:\n  Teamspeak: '&bNeu'");
		assertEquals("&aNeu geladen.", reply("/elvera reload"));
		assertEquals("&bNeu", reply("/teamspeak"));
	}
}
