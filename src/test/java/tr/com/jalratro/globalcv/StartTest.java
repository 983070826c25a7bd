package tr.com.jalratro.globalcv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import tr.com.jalratro.globalcv.view.helper.ValuesHolder;
import tr.com.jalratro.globalcv.view.main.MainActivity;

public class StartTest extends AppTestBase {

    @Test
    public void splashOpensMainOnTheLetsStartScreen() {
        MainActivity main = launch();

        TextView steps = main.findViewById(R.id.textView2);
        TextView start = main.findViewById(R.id.btn_lets_start);
        assertEquals("6 easy steps", steps.getText().toString());
        assertEquals("Let's start", start.getText().toString());
        assertTrue(start.isShown());

        // The definitions come from the backend and are cached for the next start.
        awaitMain(() -> prefs().getString("allDefinitions", null) != null);
        assertTrue(prefs().getString("allDefinitions", "").contains("\"Other (enter a different degree)\""));
        assertEquals("Beginner", ValuesHolder.rootDefinition.model.languageLevels.get(0).name);
    }

    @Test
    public void updatePopUpShowsOnTheThirdLaunchOnlyForANewerVersion() {
        prefs().edit().putInt("appOpenCount", 2).commit();
        assertEquals(View.GONE, launch().findViewById(R.id.update).getVisibility());

        System.setProperty("remoteconfig.version_code", "25");
        prefs().edit().putInt("appOpenCount", 2).commit();
        assertEquals(View.VISIBLE, launch().findViewById(R.id.update).getVisibility());

        prefs().edit().putInt("appOpenCount", 3).commit();
        assertEquals(View.GONE, launch().findViewById(R.id.update).getVisibility());
    }
}
