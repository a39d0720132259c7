package com.jalrorio.vphone;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrorio.vphone.ui.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The start command (README): runs the app in its host, Robolectric, against the server
 * stand-in on 127.0.0.1, launches MainActivity and writes what the screen shows to
 * target/start/ (screen.txt and main.png). Left out of the test run; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @BeforeClass
    public static void startServer() {
        // ZApplication asks the server for its config as it is created, before the test runs
        System.out.println("server stand-in: " + TestServer.get().baseUrl());
    }

    @Test
    public void start() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // share_addr is set once the config answer has reached the main looper. Drawing before
        // then would show a screen without it.
        Wait.until(() -> ZApplication.getInstance().getProcess().getAppConfig().share_addr != null);
        View root = main.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        Path out = Paths.get("target", "start");
        Files.createDirectories(out);
        Files.write(out.resolve("screen.txt"), texts.toString().getBytes(StandardCharsets.UTF_8));
        System.out.print("main screen:\n" + texts);
        // The bitmap takes the decor view's laid-out size. createBitmap rejects a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream png = new FileOutputStream(out.resolve("main.png").toFile())) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("written: " + out.resolve("screen.txt") + ", " + out.resolve("main.png"));
    }

    /**
     * Collects text depth-first in child order. A hidden view is skipped along with all of its
     * children. A TextView with empty text falls back to its hint, and nothing is added when both
     * are empty.
     */
    private static void collect(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                texts.append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
