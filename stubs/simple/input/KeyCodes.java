package simple.input;

/** Stand-in for the simple framework: the key codes of the soft keys. */
public final class KeyCodes {
	public static final int LEFT_SOFTKEY = -6;
	public static final int RIGHT_SOFTKEY = -7;
}
