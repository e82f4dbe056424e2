// Stand-in for App Inventor's runtime: Form, the activity of one screen.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.LinkedHashSet;

public abstract class Form extends Activity implements Component {
    // The screen's vertical arrangement, and the component names registered for each event.
    LinearLayout viewLayout;
    final HashMap<String, LinkedHashSet<String>> registeredEvents = new HashMap<>();

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        viewLayout = new LinearLayout(this);
        viewLayout.setOrientation(LinearLayout.VERTICAL);
        setContentView(viewLayout);
        $define();
    }

    public abstract void $define();

    public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);

    public Form getDispatchDelegate() { return this; }

    /** The back key goes to Android unless a BackPressed handler took it. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && EventDispatcher.dispatchEvent(this, "BackPressed") || super.onKeyDown(keyCode, event);
    }

    // The designer properties. AlignHorizontal: 1 left, 2 right, 3 center; AlignVertical: 1 top, 2 center, 3 bottom.
    public void Title(String title) { setTitle(title); }
    public void BackgroundColor(int argb) { viewLayout.setBackgroundColor(argb); }
    public void AlignHorizontal(int alignment) { viewLayout.setHorizontalGravity(new int[] {0, Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL}[alignment]); }
    public void AlignVertical(int alignment) { viewLayout.setVerticalGravity(new int[] {0, Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM}[alignment]); }

    public void ScreenOrientation(String orientation) {
        // App Inventor also maps other values, such as "sensor" and "user"; here every other value
        // gives unspecified.
        setRequestedOrientation(orientation.equals("portrait") ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : orientation.equals("landscape") ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
