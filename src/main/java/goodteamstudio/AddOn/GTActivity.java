/*
 * Sets up the game's screen. onCreate first creates the sound player, then makes a plain view
 * filled with dark green the activity's content view. Subclasses reach the player through the
 * protected field.
 */
package goodteamstudio.AddOn;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

/**
 * The base activity of the game: it sets up the game's content and holds the sound player.
 */
public class GTActivity extends Activity {

	protected GTSoundPlayer soundPlayer;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		soundPlayer = new GTSoundPlayer();

		// In the game this is the cocos2d-x GL view; the engine and its renderer are not part of this
		// project, so a plain view of the game's area stands in for it.
		View gameView = new View(this);
		gameView.setBackgroundColor(Color.rgb(16, 48, 16));
		setContentView(gameView);
	}
}
