/*
 * Starts the app as the launcher would and dumps what ends up on screen. It resolves the launch
 * activity from the package manager, builds it, advances the main looper two seconds, prints every
 * visible non-empty text in view-tree order, and renders the decor view to target/screen.png.
 * Nothing is asserted; the method fails only if a step throws. NATIVE graphics mode is what makes
 * drawing produce real pixels in the saved picture.
 */
package com.telvotec.rocks.gemstone.stoneidentify;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as the system would, with Robolectric as the host: creates the manifest's
 * InitializationProvider, launches the launcher activity, lets it settle, prints the texts on the
 * screen and saves a picture of it to target/screen.png. Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class,
                "com.telvotec.rocks.gemstone.stoneidentify.androidx-startup");
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the activity declared for MAIN/LAUNCHER and returns
        // null if there is none; the next statement would then throw a NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Loads the class by its manifest name; asSubclass throws ClassCastException if that class
        // is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Two seconds of looper time lets posted and delayed work due within that window run
        // before the screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        View root = activity.getWindow().getDecorView();
        System.out.println("== " + launcher.getSimpleName());
        printTexts(root);
        // The bitmap takes the decor view's laid-out size; a width or height of zero would make
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, resolved against the working directory, so the target folder must
        // already exist when the file is opened.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Both INVISIBLE and GONE views are skipped along with their whole subtree, so only text a
        // user could see is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and other TextView subclasses also pass this check, so their labels are printed
        // too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
