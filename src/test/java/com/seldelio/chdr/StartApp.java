/*
 * Launches the app against the test backend and builds whichever screen the launcher opens. It
 * prints the backend URL, that screen's class and its visible texts, then renders the screen to a
 * PNG file. Robolectric's native graphics mode makes drawing into the bitmap produce real pixels.
 */
package com.seldelio.chdr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start command (not a test: surefire runs it only by name): starts the backend
 * stand-in and the app at its launcher, prints the text of the screen the user lands on and
 * saves it as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException, ClassNotFoundException {
        Intent landing = Running.launch();
        // The landing screen is built from its class name, so the same code works whether login or
        // the main screen comes up.
        Class<? extends Activity> type = Class.forName(landing.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(type, landing).setup().get();
        System.out.println("backend stand-in: " + Running.server().url());
        System.out.println("landed on: " + type.getName());
        print(screen.getWindow().getDecorView());

        View root = screen.getWindow().getDecorView();
        // Sized from the decor view that setup has laid out; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must exist, or opening the file throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved: target/start-screen.png");
    }

    /**
     * Walks the view tree depth first. A visible TextView prints its text, or its hint in brackets
     * when the text is empty, and prints nothing when it has neither. Only the view's own
     * visibility is checked, so a TextView inside a hidden parent still prints.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0 || text.getHint() != null) {
                System.out.println(text.getText().length() > 0 ? "  " + text.getText() : "  [" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
