// Stand-in for the Cocos2d-x engine's activity (org.cocos2dx.lib), which no registry serves: it shows
// a Cocos2dxGLSurfaceView and keeps the background music's paused state. No engine, no sound.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {

    private Cocos2dxGLSurfaceView mGLSurfaceView;
    private boolean mBackgroundMusicPaused = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGLSurfaceView = new Cocos2dxGLSurfaceView(this);
        setContentView(mGLSurfaceView);
    }

    public Cocos2dxGLSurfaceView getGLSurfaceView() {
        return mGLSurfaceView;
    }

    public void pauseBackgroundMusic() {
        mBackgroundMusicPaused = true;
    }

    public void resumeBackgroundMusic() {
        mBackgroundMusicPaused = false;
    }

    public boolean isBackgroundMusicPaused() {
        return mBackgroundMusicPaused;
    }
}
