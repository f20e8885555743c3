package sk.minotra.spf;

import java.util.Scanner;

/** Reads the texts of the chosen language: a KEY=text line each. */
final class Resources {
	static void load() {
		Scanner in = new Scanner(Resources.class.getResourceAsStream("/" + GameState.selectedOption + ".txt"), "UTF-8");
		while (in.hasNextLine()) {
			String[] line = in.nextLine().split("=", 2);
			MyApplication.texts.put(line[0], line[1]);
		}
		in.close();
	}
}
