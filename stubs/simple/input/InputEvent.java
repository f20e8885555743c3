package simple.input;

/** Stand-in for the simple framework: a key press or release. */
public class InputEvent {
	public int keyCode, gameAction;

	public InputEvent(int keyCode, int gameAction) {
		this.keyCode = keyCode;
		this.gameAction = gameAction;
	}
}
