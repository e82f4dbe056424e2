// Stand-in for App Inventor's component runtime: Component, what every component of a screen is.
package com.google.appinventor.components.runtime;

public interface Component {
    Form getDispatchDelegate();
}
