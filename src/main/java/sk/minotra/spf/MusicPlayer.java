/*
 * Loops /music.mid on the default MIDI sequencer until stop closes it; a failure while starting is
 * only printed.
 */
package sk.minotra.spf;

import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequencer;

/** Loops the game's music on the default MIDI sequencer. */
final class MusicPlayer {
	static Sequencer sequencer;

	static void play() {
		try {
			sequencer = MidiSystem.getSequencer();
			sequencer.open();
			sequencer.setSequence(MusicPlayer.class.getResourceAsStream("/music.mid"));
			sequencer.setLoopCount(Sequencer.LOOP_CONTINUOUSLY);
			sequencer.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	static void stop() {
		// Null before the first play, so stop then does nothing.
		if (sequencer != null)
			sequencer.close();
	}
}
