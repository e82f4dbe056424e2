// Stand-in for App Inventor's runtime: Component, what every component of a screen is.
package com.google.appinventor.components.runtime;

public interface Component {
    Form getDispatchDelegate();
}
