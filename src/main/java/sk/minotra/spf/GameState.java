package sk.minotra.spf;

/** What the player has chosen. */
final class GameState {
	static String[] options = { "en", "de", "fr", "es", "it" };
	static int selectedIndex;
	static String selectedOption;
	static boolean musicEnabled;

	// The game proper, which these would set up, is not in this code.
	static void prepare() {}

	static void start() {}
}
