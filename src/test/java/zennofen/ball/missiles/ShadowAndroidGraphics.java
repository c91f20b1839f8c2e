// Stand-in for the device: it has OpenGL ES 2.0, and Robolectric has no EGL to ask.
package zennofen.ball.missiles;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
	@Implementation
	protected boolean checkGL20(){
		return true;
	}
}
