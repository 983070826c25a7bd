package tr.com.jalratro.globalcv;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import tr.com.jalratro.globalcv.view.helper.ValuesHolder;
import tr.com.jalratro.globalcv.view.main.MainActivity;

/**
 * The start of the app in its host, not a test: starts the backend replacement (stubs/server),
 * launches the splash, lets its delay run, opens the main activity it starts, waits for the
 * definitions from the backend, prints the texts on screen and saves a screenshot to
 * target/screens/start.png. Run with: mvn -B test -Dtest=AppStart
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        MainActivity main = launch();
        // The definitions land in preferences only once the backend has answered, so the counts
        // below are read after that.
        awaitMain(() -> prefs().getString("allDefinitions", null) != null);
        System.out.println("Definitions from " + System.getProperty("remoteconfig.base_url") + ": "
                + ValuesHolder.rootDefinition.model.degrees.size() + " degrees, "
                + ValuesHolder.rootDefinition.model.skills.size() + " skills, "
                + ValuesHolder.rootDefinition.model.languages.size() + " languages");

        View root = main.getWindow().getDecorView();
        printTexts(root);
        // Exact specs of 1080 by 1920 size the window like a phone screen; without measure and
        // layout the decor view has no size and draws nothing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/start.png");
        // The folder is missing on a clean build, and the stream below would fail without it.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A hidden view is skipped with all its children, so only text on screen is printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
