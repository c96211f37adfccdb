// Stands in for the server that runs the plugin.
import de.Elvera.ElveraPlugin.Main;
import java.io.File;
import java.util.Arrays;
import java.util.Scanner;
import org.bukkit.command.*;
import org.bukkit.entity.Player;

public class StandInServer {
	public final Main plugin = new Main();

	public StandInServer(File pluginsFolder) {
		plugin.dataFolder = new File(pluginsFolder, "ElveraPlugin");
		plugin.onEnable();
	}

	public void run(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		if (words[0].isEmpty()) {
			return;
		}
		String label = words[0].substring(1);
		// Every label reaches this plugin's onCommand, whereas Bukkit passes on only commands the
		// plugin registered.
		plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) {
		StandInServer server = new StandInServer(new File("plugins"));
		Player player = new Player(args[0]);
		player.op = args.length > 1;
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.run(player, in.nextLine());
		}
		server.plugin.onDisable();
	}
}
