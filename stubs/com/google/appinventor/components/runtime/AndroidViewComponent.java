// Stand-in for App Inventor's runtime: AndroidViewComponent, a component shown in a text view.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public abstract class AndroidViewComponent implements Component {
    protected final TextView view;

    protected AndroidViewComponent(Form container, TextView view) {
        this.view = view;
        container.viewLayout.addView(view);
    }

    public Form getDispatchDelegate() { return (Form) view.getContext(); }
    public View getView() { return view; }

    // The designer properties. TextAlignment: 0 left, 1 center, 2 right.
    public void Text(String text) { view.setText(text); }
    public void FontSize(float size) { view.setTextSize(size); }
    public void FontBold(boolean bold) { fontStyle(Typeface.BOLD, bold); }
    public void FontItalic(boolean italic) { fontStyle(Typeface.ITALIC, italic); }
    public void TextColor(int argb) { view.setTextColor(argb); }
    public void BackgroundColor(int argb) { view.setBackgroundColor(argb); }
    public void TextAlignment(int alignment) { view.setGravity(new int[] {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT}[alignment]); }
    public void Width(int width) { view.getLayoutParams().width = size(width); }
    public void Height(int height) { view.getLayoutParams().height = size(height); }
    public void Visible(boolean visible) { view.setVisibility(visible ? View.VISIBLE : View.GONE); }
    public boolean Visible() { return view.getVisibility() == View.VISIBLE; }

    private void fontStyle(int style, boolean on) {
        view.setTypeface(Typeface.defaultFromStyle(on ? view.getTypefaceStyle() | style : view.getTypefaceStyle() & ~style));
    }

    /** Pixels, or -1 automatic and -2 fill parent: Android's two swapped. */
    private static int size(int length) {
        // This maps -1 to -2 and -2 to -1, but any other negative length, such as -1050, becomes
        // pixels here (1047), whereas App Inventor reads -1000 and below as percentages.
        return length < 0 ? -3 - length : length;
    }
}
