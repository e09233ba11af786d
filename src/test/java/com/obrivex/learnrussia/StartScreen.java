/*
 * launch queries the package manager for every activity answering a main launcher intent in this
 * package. It builds the exact match with Robolectric through setup(), which creates, starts and
 * resumes it. The other tests get their screens from launch. The start test walks the view tree
 * depth-first for printing. Native graphics mode is what makes the drawn bitmap hold real pixels.
 */
package com.obrivex.learnrussia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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

/**
 * Does the launcher's part: {@code mvn test -Dtest=StartScreen -Dscreen=Pa2Activity} opens that
 * screen from its launcher entry in the manifest, prints the text it shows and writes
 * target/Pa2Activity.png. The test command leaves this class out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    /** Starts the activity that the app's launcher entry for {@code screen} names. */
    static Activity launch(String screen) throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        for (ResolveInfo entry : context.getPackageManager().queryIntentActivities(intent, 0)) {
            String name = entry.activityInfo.name;
            // Only an exact match of package name plus simple name counts, so a screen in a
            // subpackage or one without a launcher entry reaches the exception below.
            if (name.equals(context.getPackageName() + "." + screen)) {
                // Naming the class makes the intent explicit, and the started screen receives it
                // as its own intent.
                intent.setClassName(context, name);
                return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
                        .setup().get();
            }
        }
        throw new IllegalArgumentException("No launcher entry for " + screen);
    }

    @Test
    public void start() throws Exception {
        String screen = System.getProperty("screen", "Pag1Activity");
        View root = launch(screen).getWindow().getDecorView();
        print(root);
        // createBitmap rejects a zero width or height, so this relies on setup() having laid the
        // window out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream fails if target does
        // not exist.
        File file = new File("target", screen + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + file);
    }

    private static void print(View view) {
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
