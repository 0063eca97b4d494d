// Stand-in for the Cocos2d-x engine's GL view (org.cocos2dx.lib), which no registry serves: a
// GLSurfaceView with no renderer and no GL thread, so each queued event runs at once, in order.
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
    }

    @Override
    public void queueEvent(Runnable event) {
        // Runs now, while GLSurfaceView defers it to its GL thread.
        event.run();
    }
}
