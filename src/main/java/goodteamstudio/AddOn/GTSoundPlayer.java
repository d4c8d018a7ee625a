/*
 * Stores the limits array it is handed without copying it, so later changes by the caller show
 * through here.
 */
package goodteamstudio.AddOn;

/**
 * Keeps the per-effect limits of the game's sound effects, which the engine's native side plays.
 */
public class GTSoundPlayer {

	private float[] sfxLimited;

	/**
	 * One limit per sound effect, indexed by the effect's number.
	 */
	public void setSfxLimited(float[] limits) {
		sfxLimited = limits;
	}
}
