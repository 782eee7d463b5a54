package start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.obritec.android.R;
import com.obritec.android.ui.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import stub.StubServer;

/**
 * The start example (README): does the device's part and no more. Starts the stub back end, lets
 * Robolectric create the real App from the manifest, launches MainActivity through its launcher
 * intent, lets the splash route, then prints the screen reached and writes a PNG of it.
 * Run: mvn -q -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.returning=true]
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        StubServer server = new StubServer(Integer.getInteger("stub.port", 0));
        server.start();
        System.setProperty("obritec.baseUrl", "http://127.0.0.1:" + server.port() + "/");
        try {
            // -Dstart.returning=true starts twice: the second start is that of a returning user.
            MainActivity activity = null;
            NavDestination destination = null;
            for (int run = Boolean.getBoolean("start.returning") ? 2 : 1; run > 0; run--) {
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
            activity = controller.get();
            NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
            for (int i = 0; i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                destination = host.getNavController().getCurrentDestination();
                if (destination != null && destination.getId() != R.id.splash) break;
                Thread.sleep(100);
            }
            for (int i = 0; i < 20; i++) { // the screen's own loading
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
            System.out.println("Reached: " + activity.getResources().getResourceEntryName(destination.getId())
                    + (screen != null ? " (" + screen.getClass().getName() + ")" : ""));
            }
            View root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            File png = new File("target/screenshots/start.png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
